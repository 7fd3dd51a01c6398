/*
 * Home screen that fills its ad slots, routes its buttons to the next screens and decides which
 * game entries appear. Ad behaviour hangs on AdConfig. When adType and adMode allow it, AdManager
 * fills the native and banner containers and shows an interstitial that carries the next screen's
 * intent. Otherwise the StartApp layouts are revealed, and navigation shows a StartApp ad before
 * starting the activity directly. Start leads to SecondKotlinActivity, exit and back lead to
 * LastKotlinActivity, the four game buttons all call openGame, and share and rate point at this
 * package's store listing.
 */
package com.bellatix.tarakmaheta

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import ads.helper.util.AdConfig
import ads.helper.util.AdManager

import com.facebook.ads.NativeAdLayout
import com.startapp.android.publish.adsCommon.StartAppAd

class FirstKotlinActivity : AppCompatActivity() {
    /**
     * Back opens LastKotlinActivity instead of finishing; on the interstitial branch the intent
     * goes to AdManager and is not started here.
     */
    override fun onBackPressed() {
        // Assigning intent calls setIntent, so this activity's own intent is replaced by the one
        // for LastKotlinActivity; super.onBackPressed is not called, so this activity stays open
        // beneath the next one.
        intent = Intent(this, LastKotlinActivity::class.java)
        if (AdConfig.adType != null) {
            // A null adMode compares unequal to "1", so it takes the AdManager branch.
            if (!AdConfig.adMode.equals("1")) {
                AdManager.getInstance().showInterstitial(this, intent)
            } else {
                // startActivity follows right away in the same call, so the StartApp ad and the
                // next screen are requested together.
                StartAppAd.showAd(this)
                startActivity(Intent(this, LastKotlinActivity::class.java))
            }
        } else {
            StartAppAd.showAd(this)
            startActivity(Intent(this, LastKotlinActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_kotlin)
        // Any throwable in the ad setup is swallowed, so the button wiring below still runs.
        try {
            if (AdConfig.adType != null) {
                // Native and banner ads load only when adType is "1" and adMode isn't
                // "1"; every other case just shows the fallback layouts.
                if (AdConfig.adType == "1") {
                    if (AdConfig.adMode != "1") {
                        val admobNative = findViewById<FrameLayout>(R.id.admobNative)
                        val fbNative = findViewById<NativeAdLayout>(R.id.fbNative)
                        val startappnative = findViewById<LinearLayout>(R.id.startappnative)
                        val adViewContainer = findViewById<FrameLayout>(R.id.ad_view_container)
                        val bannerContainer = findViewById<LinearLayout>(R.id.banner_container)
                        val startappbannerlayout = findViewById<LinearLayout>(R.id.startappbannerlayout)
                        // The three native containers go to showNative and the three banner
                        // containers to showBanner, in the order they were found above.
                        AdManager.getInstance().showNative(this, admobNative, fbNative, startappnative)
                        AdManager.getInstance().showBanner(this, adViewContainer, bannerContainer, startappbannerlayout)
                    } else {
                        (findViewById<View>(R.id.startappnative) as LinearLayout).visibility = View.VISIBLE
                        (findViewById<View>(R.id.startappbannerlayout) as LinearLayout).visibility = View.VISIBLE
                    }
                } else {
                    (findViewById<View>(R.id.startappnative) as LinearLayout).visibility = View.VISIBLE
                    (findViewById<View>(R.id.startappbannerlayout) as LinearLayout).visibility = View.VISIBLE
                }
            } else {
                (findViewById<View>(R.id.startappnative) as LinearLayout).visibility = View.VISIBLE
                (findViewById<View>(R.id.startappbannerlayout) as LinearLayout).visibility = View.VISIBLE
            }
        } catch (e: Throwable) {
        }
        val start = findViewById<LinearLayout>(R.id.start)
        start.setOnClickListener {
            // Unlike exit and back, the direct path here shows no StartApp ad first.
            val intent = Intent(this@FirstKotlinActivity, SecondKotlinActivity::class.java)
            if (AdConfig.adType != null) {
                if (!AdConfig.adMode.equals("1")) {
                    AdManager.getInstance().showInterstitial(this@FirstKotlinActivity, intent)
                } else {
                    // Starts a copy of the prepared intent.
                    startActivity(Intent(intent))
                }
            } else {
                startActivity(Intent(intent))
            }
        }
        val btn2 = findViewById<LinearLayout>(R.id.btn2);
        btn2.setOnClickListener {
            // btn2, btn21, gamezope and gamezope1 all make this same openGame call.
            app.resources.common.loads.openGame(this)
        }

        val btn21 = findViewById<LinearLayout>(R.id.btn21);
        btn21.setOnClickListener {
            app.resources.common.loads.openGame(this)
        }

        val gamezope = findViewById<LinearLayout>(R.id.gamezope);
        gamezope.setOnClickListener {
            app.resources.common.loads.openGame(this)
        }

        val gamezope1 = findViewById<LinearLayout>(R.id.gamezope1)
        gamezope1.setOnClickListener {
            app.resources.common.loads.openGame(this)
        }

        val exit = findViewById<LinearLayout>(R.id.exit)
        exit.setOnClickListener {
            // Same routing as onBackPressed, but with a local intent, so the activity's own intent
            // is left unchanged.
            val intent = Intent(this@FirstKotlinActivity, LastKotlinActivity::class.java)
            if (AdConfig.adType != null) {
                if (AdConfig.adMode != "1") {
                    AdManager.getInstance().showInterstitial(this@FirstKotlinActivity, intent)
                } else {
                    StartAppAd.showAd(this@FirstKotlinActivity)
                    startActivity(intent)
                }
            } else {
                StartAppAd.showAd(this@FirstKotlinActivity)
                startActivity(intent)
            }
        }
        val share = findViewById<LinearLayout>(R.id.share)
        share.setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            // The share text is the app name followed by the store URL, and packageName is
            // appended as the id, so the link ends with the running app's package name.
            val ShareSub = "\t\n            " + this@FirstKotlinActivity.getString(R.string.app_name) + " Download Here :  https://play.google.com/store/apps/details?id="
            sharingIntent.putExtra(Intent.EXTRA_TEXT, ShareSub + packageName)
            // createChooser lets the user pick the target app on every share.
            startActivity(Intent.createChooser(sharingIntent, "Share Via"))
        }
        val gamecontainer1 = findViewById<LinearLayout>(R.id.gamecontainer1)
        val gamecontainer2 = findViewById<LinearLayout>(R.id.gamecontainer2)
        // Game entries start hidden and are shown whenever gameFlag isn't "0", a null value
        // included.
        gamezope.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        gamecontainer1.visibility = View.GONE
        gamecontainer2.visibility = View.GONE
        gamezope1.setVisibility(View.GONE);
        btn21.setVisibility(View.GONE);
        try {
            // Both branches set all six views, so the result does not depend on the hidden
            // defaults set above.
            if (AdConfig.gameFlag == "0") {
                gamezope.setVisibility(View.GONE);
                gamecontainer1.visibility = View.GONE
                gamecontainer2.visibility = View.GONE
                btn2.setVisibility(View.GONE);

                gamezope1.setVisibility(View.GONE);
                btn21.setVisibility(View.GONE);

            } else {
                gamezope.setVisibility(View.VISIBLE);
                gamecontainer1.visibility = View.VISIBLE
                gamecontainer2.visibility = View.VISIBLE
                btn2.setVisibility(View.VISIBLE);

                gamezope1.setVisibility(View.VISIBLE);
                btn21.setVisibility(View.VISIBLE);
            }
        } catch (e: Exception) {
            // Any error while reading gameFlag leaves every game entry hidden.
            gamezope.setVisibility(View.GONE);
            gamecontainer1.visibility = View.GONE
            gamecontainer2.visibility = View.GONE
            btn2.setVisibility(View.GONE);

            gamezope1.setVisibility(View.GONE);
            btn21.setVisibility(View.GONE);
        }
        findViewById<LinearLayout>(R.id.rate).setOnClickListener {
            // The market scheme targets an installed store app; the catch below covers devices
            // without one.
            val uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // No store app installed: open the store page in a browser instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }
}
