/*
 * Sets up a level-select screen in one pass of onCreate. It fills ad slots according to AdConfig,
 * binds seven level buttons to LevelClickListener with indices 0 to 6, and shows or hides a group
 * of game views from AdConfig.gameFlag. All lookups come after setContentView, because every view
 * id belongs to that layout. The ad block has its own catch, so a failure there still lets the
 * buttons below be wired. The game views are hidden first and are only revealed once the flag has
 * been read.
 */
package com.bellatix.tarakmaheta

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.NativeAdLayout
import ads.helper.util.AdConfig
import ads.helper.util.AdManager

class FourthKotlinActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fourth_kotlin)
        // Any Throwable from the view lookups or AdManager calls is dropped here. The ad slots
        // then stay as the layout left them, and onCreate goes on to wire the buttons.
        try {
            // Only adType "1" hands containers to AdManager. A null adType, or any other value,
            // instead makes the startappnative and startappbannerlayout containers visible.
            if (AdConfig.adType != null) {
                if (AdConfig.adType == "1") {
                    val admobNative: FrameLayout = findViewById<FrameLayout>(R.id.admobNative)
                    val fbNative: NativeAdLayout = findViewById<NativeAdLayout>(R.id.fbNative)
                    val startappnative: LinearLayout = findViewById<LinearLayout>(R.id.startappnative)
                    val adViewContainer: FrameLayout = findViewById<FrameLayout>(R.id.ad_view_container)
                    val bannerContainer: LinearLayout = findViewById<LinearLayout>(R.id.banner_container)
                    val startappbannerlayout: LinearLayout = findViewById<LinearLayout>(R.id.startappbannerlayout)
                    // The three native containers and the three banner containers are passed
                    // together, so which one of each gets filled is left to AdManager rather than
                    // chosen here.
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
        val btn1: LinearLayout = findViewById<LinearLayout>(R.id.btn1)
        val btn2: LinearLayout = findViewById<LinearLayout>(R.id.btn2)
        val btn3: LinearLayout = findViewById<LinearLayout>(R.id.btn3)
        val btn4: LinearLayout = findViewById<LinearLayout>(R.id.btn4)
        val btn5: LinearLayout = findViewById<LinearLayout>(R.id.btn5)
        val btn6: LinearLayout = findViewById<LinearLayout>(R.id.btn6)
        val btn7: LinearLayout = findViewById<LinearLayout>(R.id.btn7)
        val game8: LinearLayout = findViewById<LinearLayout>(R.id.game8)
        val game1: LinearLayout = findViewById<LinearLayout>(R.id.game1)
        val game2: LinearLayout = findViewById<LinearLayout>(R.id.game2)
        val game3: LinearLayout = findViewById<LinearLayout>(R.id.game3)
        val game4: LinearLayout = findViewById<LinearLayout>(R.id.game4)
        val game5: LinearLayout = findViewById<LinearLayout>(R.id.game5)
        val game6: LinearLayout = findViewById<LinearLayout>(R.id.game6)
        val game7: LinearLayout = findViewById<LinearLayout>(R.id.game7)
        val gamecontainer1: LinearLayout = findViewById<LinearLayout>(R.id.gamecontainer1)
        val gamecontainer2: LinearLayout = findViewById<LinearLayout>(R.id.gamecontainer2)
        val gamecontainer3: LinearLayout = findViewById<LinearLayout>(R.id.gamecontainer3)
        val gamecontainer4: LinearLayout = findViewById<LinearLayout>(R.id.gamecontainer4)
        // Each button's index is the level that LevelClickListener stores in
        // AdConfig.selectedLevel, so btn1 gives 0 and btn7 gives 6. Changing these numbers changes
        // which level each button opens.
        btn1.setOnClickListener(LevelClickListener(0, this))
        btn2.setOnClickListener(LevelClickListener(1, this))
        btn3.setOnClickListener(LevelClickListener(2, this))
        btn4.setOnClickListener(LevelClickListener(3, this))
        btn5.setOnClickListener(LevelClickListener(4, this))
        btn6.setOnClickListener(LevelClickListener(5, this))
        btn7.setOnClickListener(LevelClickListener(6, this))
        // All eight game views and the four containers start GONE. They stay hidden if the flag
        // check below takes the "0" branch or throws before reaching them.
        game8.setVisibility(View.GONE)
        game1.setVisibility(View.GONE)
        game2.setVisibility(View.GONE)
        game3.setVisibility(View.GONE)
        game4.setVisibility(View.GONE)
        game5.setVisibility(View.GONE)
        game6.setVisibility(View.GONE)
        game7.setVisibility(View.GONE)
        gamecontainer1.setVisibility(View.GONE)
        gamecontainer2.setVisibility(View.GONE)
        gamecontainer3.setVisibility(View.GONE)
        gamecontainer4.setVisibility(View.GONE)
        try {
            // A gameFlag of "0" keeps all twelve views GONE. Any other value makes every one of
            // them VISIBLE; for example, "1" shows game1 through game8 and gamecontainer1 through
            // gamecontainer4.
            if (AdConfig.gameFlag == "0") {
                game8.setVisibility(View.GONE)
                game1.setVisibility(View.GONE)
                game2.setVisibility(View.GONE)
                game3.setVisibility(View.GONE)
                game4.setVisibility(View.GONE)
                game5.setVisibility(View.GONE)
                game6.setVisibility(View.GONE)
                game7.setVisibility(View.GONE)
                gamecontainer1.setVisibility(View.GONE)
                gamecontainer2.setVisibility(View.GONE)
                gamecontainer3.setVisibility(View.GONE)
                gamecontainer4.setVisibility(View.GONE)
            } else {
                game8.setVisibility(View.VISIBLE)
                game1.setVisibility(View.VISIBLE)
                game2.setVisibility(View.VISIBLE)
                game3.setVisibility(View.VISIBLE)
                game4.setVisibility(View.VISIBLE)
                game5.setVisibility(View.VISIBLE)
                game6.setVisibility(View.VISIBLE)
                game7.setVisibility(View.VISIBLE)
                gamecontainer1.setVisibility(View.VISIBLE)
                gamecontainer2.setVisibility(View.VISIBLE)
                gamecontainer3.setVisibility(View.VISIBLE)
                gamecontainer4.setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
            game8.setVisibility(View.GONE)
            game1.setVisibility(View.GONE)
            game2.setVisibility(View.GONE)
            game3.setVisibility(View.GONE)
            game4.setVisibility(View.GONE)
            game5.setVisibility(View.GONE)
            game6.setVisibility(View.GONE)
            game7.setVisibility(View.GONE)
            gamecontainer1.setVisibility(View.GONE)
            gamecontainer2.setVisibility(View.GONE)
            gamecontainer3.setVisibility(View.GONE)
            gamecontainer4.setVisibility(View.GONE)
        }
    }
}
