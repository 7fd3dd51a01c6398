// Stand-in for the ad manager of the ad networks, which can't be had here: it shows no ad and only
// does what the screens rely on, opening the next screen and showing the StartApp slots.
package ads.helper.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

public final class AdManager {
    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Opens the screen that the interstitial would open once it is closed. */
    public void showInterstitial(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public void showNative(Activity activity, FrameLayout admobNative, NativeAdLayout fbNative, LinearLayout startAppNative) {
        startAppNative.setVisibility(View.VISIBLE);
    }

    public void showBanner(Activity activity, FrameLayout adViewContainer, LinearLayout bannerContainer, LinearLayout startAppBanner) {
        startAppBanner.setVisibility(View.VISIBLE);
    }
}
