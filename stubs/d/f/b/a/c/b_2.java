// Stand-in for the Google Mobile Ads SDK, which no registry serves: the wrapper of the activity
// that an ad is shown over.
package d.f.b.a.c;

import android.app.Activity;

public final class b_2 {
    public final Activity a;

    public b_2(Activity activity) {
        a = activity;
    }
}
