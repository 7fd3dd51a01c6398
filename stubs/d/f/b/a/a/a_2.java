// Stand-in for the Google Mobile Ads SDK, which no registry serves: an error in showing an ad.
package d.f.b.a.a;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
