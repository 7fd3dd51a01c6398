// Stand-in for the Google Mobile Ads SDK, which no registry serves: the app-open ad, and its load
// callback.
package d.f.b.a.a.u;

import d.f.b.a.a.m;

public abstract class a_2 {
    public abstract static class a_3 {
        /** The ad loaded. */
        public abstract void b(Object ad);

        /** The ad failed to load. */
        public abstract void a(m error);
    }
}
