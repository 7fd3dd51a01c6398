// Stand-in for the StartApp SDK's interstitial, which can't be had here: it shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        // Only writes a debug log here, unlike StartApp's own showAd, which shows an interstitial.
        Log.d("StartAppAd", "No ad network here: no ad shown over " + context);
    }
}
