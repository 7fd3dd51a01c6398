// Stand-in for the Google Mobile Ads SDK, which no registry serves: the full-screen content
// callback of an ad.
package d.f.b.a.a;

public abstract class l {
    /** The ad was dismissed. */
    public abstract void a();

    /** The ad failed to show. */
    public abstract void b(a_2 error);

    /** The ad was shown. */
    public abstract void c();
}
