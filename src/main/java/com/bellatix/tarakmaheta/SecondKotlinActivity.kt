/*
 * Builds a menu screen in three stages run in a fixed order: ad setup, then button wiring, then
 * showing or hiding the game views. Every choice reads the shared static values in AdConfig when
 * it runs, so onClick sees the current flags at click time rather than those seen at creation.
 * ButtonClickListener keeps only a fixed index and the owning activity. onClick turns that index
 * into either a move to ThirdKotlinActivity, possibly through AdManager.showInterstitial, or a
 * visit to the store page. Ad setup sits inside a catch-all so that its failure cannot stop the
 * later stages.
 */
package com.bellatix.tarakmaheta

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.NativeAdLayout
import ads.helper.util.AdManager
import ads.helper.util.AdConfig

/**
 * Screen that loads ads according to AdConfig.adType, then wires three buttons to
 * ButtonClickListener and shows or hides the game views according to AdConfig.gameFlag.
 */
class SecondKotlinActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second_kotlin)
        // Any Throwable from ad setup is swallowed, including a failed cast of a missing view, so
        // the button wiring and game view setup below still run.
        try {
            if (AdConfig.adType != null) {
                // Only the exact string "1" hands containers to AdManager, native first and then
                // banner. Any other value, such as "2", and a null adType both only make the
                // startappnative and startappbannerlayout layouts visible.
                if (AdConfig.adType == "1") {
                    // All six containers are looked up before either AdManager call. A missing id
                    // makes its cast throw, and then neither showNative nor showBanner runs.
                    val mAdContainer = findViewById<View>(R.id.ad_view_container) as FrameLayout
                    val bannerContainer = findViewById<View>(R.id.banner_container) as LinearLayout
                    val startAppBanner = findViewById<View>(R.id.startappbannerlayout) as LinearLayout
                    val mNativeAdContainer = findViewById<View>(R.id.admobNative) as FrameLayout
                    val mNativeAdContainerfb = findViewById<View>(R.id.fbNative) as NativeAdLayout
                    val startAppNative = findViewById<View>(R.id.startappnative) as LinearLayout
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
        // These casts sit outside any try. A missing id or a view of another type throws here and
        // ends onCreate.
        val gamezope = findViewById<View>(R.id.gamezope) as LinearLayout
        val gamezope1 = findViewById<View>(R.id.gamezope1) as LinearLayout
        val btnselect = findViewById<View>(R.id.btnselect) as LinearLayout
        val start = findViewById<View>(R.id.start) as LinearLayout
        val btn2 = findViewById<View>(R.id.btn2) as LinearLayout
        val more = findViewById<View>(R.id.more) as LinearLayout
        val btn3 = findViewById<View>(R.id.btn3) as LinearLayout
        val htguide = findViewById<View>(R.id.htguide) as LinearLayout
        val gamecontainer1 = findViewById<View>(R.id.gamecontainer1) as LinearLayout
        val gamecontainer2 = findViewById<View>(R.id.gamecontainer2) as LinearLayout
        // The indexes here are 0 for start, 1 for more and 2 for htguide. The branches in onClick
        // test these exact numbers, so changing a number here means changing the matching branch.
        start.setOnClickListener(ButtonClickListener(0, this@SecondKotlinActivity))
        more.setOnClickListener(ButtonClickListener(1, this@SecondKotlinActivity))
        htguide.setOnClickListener(ButtonClickListener(2, this@SecondKotlinActivity))
        // Everything starts hidden, so these views stay GONE when the check below throws or
        // gameFlag is "0".
        gamezope.visibility = View.GONE
        gamezope1.visibility = View.GONE
        btnselect.visibility = View.GONE
        btn2.visibility = View.GONE
        btn3.visibility = View.GONE
        gamecontainer1.visibility = View.GONE
        gamecontainer2.visibility = View.GONE
        try {
            // Only the exact string "0" hides. A null gameFlag is not equal to "0", so it shows the
            // views.
            if (AdConfig.gameFlag != "0") {
                gamezope.visibility = View.VISIBLE
                gamezope1.visibility = View.VISIBLE
                gamecontainer1.visibility = View.VISIBLE
                gamecontainer2.visibility = View.VISIBLE
                btnselect.visibility = View.VISIBLE
                btn2.visibility = View.VISIBLE
                btn3.visibility = View.VISIBLE
            } else {
                gamezope.visibility = View.GONE
                gamezope1.visibility = View.GONE
                btnselect.visibility = View.GONE
                btn2.visibility = View.GONE
                btn3.visibility = View.GONE
                gamecontainer1.visibility = View.GONE
                gamecontainer2.visibility = View.GONE
            }
        } catch (e: Exception) {
            // An exception while reading gameFlag leaves all seven views GONE, the same result as
            // a gameFlag of "0".
            gamezope.visibility = View.GONE
            gamezope1.visibility = View.GONE
            btnselect.visibility = View.GONE
            btn2.visibility = View.GONE
            btn3.visibility = View.GONE
            gamecontainer1.visibility = View.GONE
            gamecontainer2.visibility = View.GONE
        }
    }

    /**
     * onClick acts only on index 0, 1 or 2, and any other index does nothing on click.
     */
    internal class ButtonClickListener(private val index: Int, private val activity: SecondKotlinActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            if (index == 0) {
                // On the interstitial path this intent is passed to AdManager.showInterstitial
                // instead of being started here.
                val intent = Intent(activity, ThirdKotlinActivity::class.java)
                // The interstitial is skipped when interstitialFlag is "0", adType is null, or
                // adMode is "1". Only in the remaining case does AdManager receive the intent.
                if (AdConfig.interstitialFlag == "0") {
                    activity.startActivity(intent)
                } else {
                    if (AdConfig.adType != null) {
                        // Intent(intent) starts a copy with the same target and extras.
                        if (AdConfig.adMode.equals("1")) {
                            activity.startActivity(Intent(intent))
                        } else {
                            AdManager.getInstance().showInterstitial(activity, intent)
                        }
                    } else {
                        activity.startActivity(Intent(intent))
                    }
                }
            } else if (index == 1) {
                // The store details page is chosen by appending activity.packageName as the id
                // query. For example, a package name of com.example.app gives id=com.example.app.
                // No ad is shown first.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                activity.startActivity(intent)
            } else if (index == 2) {
                // htguide behaves exactly like start, with the same target and the same
                // interstitial rules. The two branches differ only in which button triggers them.
                val intent = Intent(activity, ThirdKotlinActivity::class.java)
                if (AdConfig.interstitialFlag == "0") {
                    activity.startActivity(intent)
                } else {
                    if (AdConfig.adType != null) {
                        if (AdConfig.adMode.equals("1")) {
                            activity.startActivity(Intent(intent))
                        } else {
                            AdManager.getInstance().showInterstitial(activity, intent)
                        }
                    } else {
                        activity.startActivity(Intent(intent))
                    }
                }
            }
        }

    }


}
