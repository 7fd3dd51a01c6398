// Stand-in for the Google Mobile Ads SDK, which no registry serves: the ad request.
package d.f.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public final class m1 {
    public final Set<String> testDevices;

    public m1(l1 builder) {
        testDevices = new HashSet<>(builder.d);
    }
}
