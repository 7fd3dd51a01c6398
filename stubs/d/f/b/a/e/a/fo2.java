// Stand-in for the Google Mobile Ads SDK, which no registry serves: a loaded app-open ad. Showing
// it over an activity reports it shown, then dismissed; over none, failed to show.
package d.f.b.a.e.a;

import d.f.b.a.a.l;
import d.f.b.a.c.b_2;

public final class fo2 extends d.f.b.a.a.u.a_2 {
    public final Presenter a = new Presenter();
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public l a;
    }

    public static final class Presenter {
        public void Z1(b_2 wrapper, Callbacks callbacks) {
            if (wrapper.a == null) {
                callbacks.a.b(new d.f.b.a.a.a_2("No activity to show the ad over."));
                return;
            }
            callbacks.a.c();
            callbacks.a.a();
        }
    }
}
