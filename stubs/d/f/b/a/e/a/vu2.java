// Stand-in for the Google Mobile Ads SDK, which no registry serves: its singleton, whose b makes ad
// managers.
package d.f.b.a.e.a;

public final class vu2 {
    public static final vu2 j = new vu2();

    public final Factory b = new Factory();

    public static final class Factory {
        public t a(String adUnitId) {
            return new t(adUnitId);
        }
    }
}
