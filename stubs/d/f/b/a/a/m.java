// Stand-in for the Google Mobile Ads SDK, which no registry serves: an error in loading an ad.
package d.f.b.a.a;

public class m {
    public final String message;

    public m(String message) {
        this.message = message;
    }
}
