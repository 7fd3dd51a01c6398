// Stand-in for the Google Mobile Ads SDK, which no registry serves: the orientation of an app-open
// ad.
package d.f.b.a.e.a;

public final class fu2 {
    public fu2(int orientation) {
    }
}
