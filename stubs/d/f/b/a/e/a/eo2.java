// Stand-in for the Google Mobile Ads SDK, which no registry serves: the listener of an app-open ad
// load.
package d.f.b.a.e.a;

import d.f.b.a.a.u.a_2;

public final class eo2 {
    public final a_2.a_3 a;

    public eo2(a_2.a_3 callback, String adUnitId) {
        a = callback;
    }
}
