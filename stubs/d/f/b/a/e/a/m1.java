// Stand-in for the Google Mobile Ads SDK, which no registry serves: the ad request.
package d.f.b.a.e.a;

public final class m1 {
    public m1(l1 builder) {
    }
}
