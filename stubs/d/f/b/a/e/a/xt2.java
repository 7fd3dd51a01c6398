// Stand-in for the Google Mobile Ads SDK, which no registry serves: the factory of requests as they
// are sent.
package d.f.b.a.e.a;

import android.content.Context;

public final class xt2 {
    public static final xt2 a = new xt2();

    public m1 a(Context context, m1 request) {
        return request;
    }
}
