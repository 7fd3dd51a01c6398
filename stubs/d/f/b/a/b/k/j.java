// Stand-in for the Google Mobile Ads SDK, which no registry serves: its null check.
package d.f.b.a.b.k;

public final class j {
    public static <T> T f(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
