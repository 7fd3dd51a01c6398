/*
 * Builds a menu screen in three ordered stages: ad setup by AdConfig.adType, wiring four buttons
 * to ButtonClickListener, then showing or hiding seven game views by AdConfig.gameFlag. All
 * choices read shared static AdConfig values at the moment they run, so clicks follow the current
 * flags. ButtonClickListener keeps only an index and the activity. onClick maps that index to
 * FourthKotlinActivity, FiveKotlinActivity or the store page, and routes the activity targets
 * through AdManager.showInterstitial unless the flags send them straight there. Ad setup runs
 * inside a catch-all so that its failure never blocks the later stages.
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

class ThirdKotlinActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_third_kotlin)
        // Any Throwable here is swallowed, whether from a missing ad view or from AdManager, so
        // the rest of onCreate keeps running.
        try {
            if (AdConfig.adType != null) {
                // Exactly "1" passes all six containers to AdManager, native first, then banner.
                // Any other string, such as "0", and a null adType both only make startappnative
                // and startappbannerlayout visible.
                if (AdConfig.adType == "1") {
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
        // These casts are outside any try. A missing id or a view of another type throws here and
        // ends onCreate before any listener is set.
        val htguide = findViewById<View>(R.id.htguide) as LinearLayout
        val gamezope = findViewById<View>(R.id.gamezope) as LinearLayout
        val gamezope1 = findViewById<View>(R.id.gamezope1) as LinearLayout
        val btnselect = findViewById<View>(R.id.btnselect) as LinearLayout
        val start = findViewById<View>(R.id.start) as LinearLayout
        val btn2 = findViewById<View>(R.id.btn2) as LinearLayout
        val more = findViewById<View>(R.id.more) as LinearLayout
        val btn3 = findViewById<View>(R.id.btn3) as LinearLayout
        val hindi = findViewById<View>(R.id.hindi) as LinearLayout
        val gamecontainer1 = findViewById<View>(R.id.gamecontainer1) as LinearLayout
        val gamecontainer2 = findViewById<View>(R.id.gamecontainer2) as LinearLayout
        // The index order differs from SecondKotlinActivity: here 0 is start, 1 is htguide, 2 is
        // more and 3 is hindi. The branches in onClick follow these numbers.
        start.setOnClickListener(ButtonClickListener(0, this@ThirdKotlinActivity))
        htguide.setOnClickListener(ButtonClickListener(1, this@ThirdKotlinActivity))
        more.setOnClickListener(ButtonClickListener(2, this@ThirdKotlinActivity))
        hindi.setOnClickListener(ButtonClickListener(3, this@ThirdKotlinActivity))
        // These start hidden, so a thrown check or a gameFlag of "0" leaves them GONE.
        gamezope1.visibility = View.GONE
        gamezope.visibility = View.GONE
        btnselect.visibility = View.GONE
        btn2.visibility = View.GONE
        btn3.visibility = View.GONE
        gamecontainer1.visibility = View.GONE
        gamecontainer2.visibility = View.GONE
        try {
            // A gameFlag of "1" or null makes all seven views VISIBLE, and the GONE set above is
            // then overwritten.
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
     * onClick acts only on indexes 0 to 3, and any other index does nothing.
     */
    internal class ButtonClickListener(private val index: Int, private val activity: ThirdKotlinActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            if (index == 0) {
                // Indexes 0 and 1 both lead to FourthKotlinActivity under the same interstitial
                // rules, so the two branches differ only in which button triggers them.
                val intent = Intent(activity, FourthKotlinActivity::class.java)
                // The interstitial path runs only when interstitialFlag is not "0", adType is not
                // null and adMode is not "1". In every other case the activity starts straight
                // away.
                if (AdConfig.interstitialFlag == "0") {
                    activity.startActivity(intent)
                } else {
                    if (AdConfig.adType != null) {
                        if (AdConfig.adMode.equals("1")) {
                            activity.startActivity(Intent(intent))
                        } else {
                            // On this path the activity is not started here, and the intent goes
                            // to AdManager.showInterstitial instead.
                            AdManager.getInstance().showInterstitial(activity, intent)
                        }
                    } else {
                        activity.startActivity(Intent(intent))
                    }
                }
            } else if (index == 1) {
                val intent = Intent(activity, FourthKotlinActivity::class.java)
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
            } else if (index == 2) {
                // The more button opens the store details page built from activity.packageName
                // through an ACTION_VIEW intent, and no interstitial is shown first.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                activity.startActivity(intent)
            } else if (index == 3) {
                // The hindi button uses this branch. The same interstitial rules apply, with
                // FiveKotlinActivity as the target.
                val intent = Intent(activity, FiveKotlinActivity::class.java)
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
