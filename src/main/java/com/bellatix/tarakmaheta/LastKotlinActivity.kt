/*
 * Shows a screen with the same ad setup as FourthKotlinActivity and binds its two buttons to
 * ExitDialogClickListener. The ad block sits in a catch that swallows any Throwable, so a failed
 * lookup or ad call still leaves both buttons wired. The "no" button gets index 0, which starts
 * FirstKotlinActivity. The "yes" button gets index 1, which calls finishAffinity.
 */
package com.bellatix.tarakmaheta

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.NativeAdLayout
import ads.helper.util.AdConfig
import ads.helper.util.AdManager

class LastKotlinActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_last_kotlin)
        try {
            // Only adType "1" passes the six containers to AdManager. A null or different adType
            // just makes startappnative and startappbannerlayout visible.
            if (AdConfig.adType != null) {
                if (AdConfig.adType == "1") {
                    val admobNative: FrameLayout = findViewById<FrameLayout>(R.id.admobNative)
                    val fbNative: NativeAdLayout = findViewById<NativeAdLayout>(R.id.fbNative)
                    val startappnative: LinearLayout = findViewById<LinearLayout>(R.id.startappnative)
                    val adViewContainer: FrameLayout = findViewById<FrameLayout>(R.id.ad_view_container)
                    val bannerContainer: LinearLayout = findViewById<LinearLayout>(R.id.banner_container)
                    val startappbannerlayout: LinearLayout = findViewById<LinearLayout>(R.id.startappbannerlayout)
                    AdManager.getInstance().showNative(this, admobNative, fbNative, startappnative)
                    AdManager.getInstance().showBanner(
                        this,
                        adViewContainer,
                        bannerContainer,
                        startappbannerlayout
                    )
                } else {
                    findViewById<LinearLayout>(R.id.startappnative).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.startappbannerlayout).setVisibility(View.VISIBLE)
                }
            } else {
                findViewById<LinearLayout>(R.id.startappnative).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.startappbannerlayout).setVisibility(View.VISIBLE)
            }
        } catch (e: Throwable) {
        }
        val btnNo: Button = findViewById<Button>(R.id.no)
        val btnYes: Button = findViewById<Button>(R.id.yes)
        // The index is the only thing ExitDialogClickListener branches on, so swapping 0 and 1
        // here swaps the two outcomes.
        btnNo.setOnClickListener(ExitDialogClickListener(0, this))
        btnYes.setOnClickListener(ExitDialogClickListener(1, this))
    }
}
