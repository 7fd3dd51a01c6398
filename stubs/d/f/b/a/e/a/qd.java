// Stand-in for the Google Mobile Ads SDK, which no registry serves: the mediation adapter creator.
package d.f.b.a.e.a;

public final class qd {
}
