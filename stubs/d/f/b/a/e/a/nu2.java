// Stand-in for the Google Mobile Ads SDK, which no registry serves: the builder of an ad manager.
package d.f.b.a.e.a;

import android.content.Context;

public final class nu2 {
    private final vu2.Factory factory;
    private final String adUnitId;

    public nu2(vu2.Factory factory, Context context, yt2 size, String adUnitId, qd adapterCreator) {
        this.factory = factory;
        this.adUnitId = adUnitId;
    }

    public t d(Context context, boolean remote) {
        return factory.a(adUnitId);
    }
}
