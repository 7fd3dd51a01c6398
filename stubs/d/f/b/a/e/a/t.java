// Stand-in for the Google Mobile Ads SDK, which no registry serves: the ad manager that loads one
// ad.
package d.f.b.a.e.a;

import d.f.b.a.a.m;

public final class t {
    private final String adUnitId;
    private eo2 listener;

    t(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** An app-open ad of this stand-in looks the same in either orientation. */
    public void t1(fu2 orientation) {
    }

    public void n3(eo2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request and answers through the listener set by n3. */
    public void B(m1 request) {
        if (adUnitId.isEmpty()) {
            listener.a.a(new m("No ad unit id."));
        } else {
            listener.a.b(new fo2());
        }
    }
}
