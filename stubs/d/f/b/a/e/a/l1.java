// Stand-in for the Google Mobile Ads SDK, which no registry serves: the ad request builder.
package d.f.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public final class l1 {
    /** Ids of the test devices. */
    public final Set<String> d = new HashSet<>();
}
