// Stand-in for the Google Mobile Ads SDK, which no registry serves: an ad size.
package d.f.b.a.e.a;

public final class yt2 {
    /** The app-open ad size. */
    public static yt2 c() {
        return new yt2();
    }
}
