// Stand-in for the Google Mobile Ads SDK, which no registry serves: its singleton, whose b makes ad
// managers.
package d.f.b.a.e.a;

import android.content.Context;

public final class vu2 {
    public static final vu2 j = new vu2();

    public final Factory b = new Factory();

    public static final class Factory {
        public t a(Context context, yt2 size, String adUnitId, qd adapterCreator) {
            return new t(adUnitId);
        }
    }
}
