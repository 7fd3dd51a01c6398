/*
 * Displays one title and description pair taken from two parallel arrays of string resource ids,
 * indexed by AdConfig.selectedLevel when the screen is created. The text is filled before the ad
 * block runs, so a failure swallowed there leaves the text in place.
 */
package com.bellatix.tarakmaheta

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.NativeAdLayout
import ads.helper.util.AdManager
import ads.helper.util.AdConfig

/**
 * Shows one title and description pair chosen by AdConfig.selectedLevel, then loads ads the same
 * way as the other screens.
 */
class SixKotlinActivity : AppCompatActivity() {
    /**
     * This array runs parallel to descResIds, and entry i of each array forms one pair. Both
     * arrays must keep 13 entries in the same order. For example, index 7 pairs R.string.a1 with
     * R.string.aa1.
     */
    var titleResIds= intArrayOf(R.string.a,R.string.b,R.string.c,R.string.d,R.string.e,R.string.f,R.string.g,R.string.a1,R.string.b2,R.string.c3,R.string.d4,R.string.e5,R.string.f6)
    var descResIds= intArrayOf(R.string.aa,R.string.bb,R.string.cc,R.string.dd,R.string.ee,R.string.ff,R.string.gg,R.string.aa1,R.string.bb2,R.string.cc3,R.string.dd4,R.string.ee5,R.string.ff6)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_six_kotlin)
        val tvTitle = findViewById<TextView>(R.id.ab)
        val tvDesc = findViewById<TextView>(R.id.desc)
        // selectedLevel must be between 0 and 12, the index range of both arrays. This lookup sits
        // outside the try below, so an out-of-range value throws ArrayIndexOutOfBoundsException
        // from onCreate.
        val position = AdConfig.selectedLevel
        tvTitle.setText(titleResIds[position])
        tvDesc.setText(descResIds[position])
        // When adType is exactly "1", all six containers go to AdManager. Any other value or null
        // only makes startappnative and startappbannerlayout visible, and every Throwable is
        // swallowed.
        try {
            if (AdConfig.adType != null) {
                if (AdConfig.adType == "1") {
                    val mNativeAdContainer = findViewById<View>(R.id.admobNative) as FrameLayout
                    val mNativeAdContainerfb = findViewById<View>(R.id.fbNative) as NativeAdLayout
                    val startAppNative = findViewById<View>(R.id.startappnative) as LinearLayout
                    val mAdContainer = findViewById<View>(R.id.ad_view_container) as FrameLayout
                    val bannerContainer = findViewById<View>(R.id.banner_container) as LinearLayout
                    val startAppBanner = findViewById<View>(R.id.startappbannerlayout) as LinearLayout
                    AdManager.getInstance().showNative(this, mNativeAdContainer, mNativeAdContainerfb, startAppNative)
                    AdManager.getInstance().showBanner(this, mAdContainer, bannerContainer, startAppBanner)
                } else {
                    val startAppNative = findViewById<View>(R.id.startappnative) as LinearLayout
                    startAppNative.visibility = View.VISIBLE
                    val startAppBanner = findViewById<View>(R.id.startappbannerlayout) as LinearLayout
                    startAppBanner.visibility = View.VISIBLE
                }
            } else {
                val startAppNative = findViewById<View>(R.id.startappnative) as LinearLayout
                startAppNative.visibility = View.VISIBLE
                val startAppBanner = findViewById<View>(R.id.startappbannerlayout) as LinearLayout
                startAppBanner.visibility = View.VISIBLE
            }
        } catch (e: Throwable) {
        }
    }
}
