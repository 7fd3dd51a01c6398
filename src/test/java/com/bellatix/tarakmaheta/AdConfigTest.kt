/*
 * Checks the AdConfig switches from the screens' side, each case starting from resetConfig's
 * defaults. Four navigations must each start exactly one screen, under three settings that bypass
 * the interstitial and under the default that goes through AdManager. The game container must be
 * visible for every gameFlag except "0".
 */
package com.bellatix.tarakmaheta

import android.view.View
import ads.helper.util.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class AdConfigTest : AppTest() {
    @Test
    fun aNavigationOpensItsScreenOnceStraightOrThroughAdManager() {
        val straight = listOf({ AdConfig.interstitialFlag = "0" }, { AdConfig.adMode = "1" }, { AdConfig.adType = null })
        val throughAdManager = {}
        for (config in straight + throughAdManager) {
            // Called by hand because @Before runs once per test, not once per loop pass; without
            // it adMode "1" would carry into the null adType pass.
            resetConfig()
            config()
            open(FirstKotlinActivity::class.java).clickOpens(R.id.exit, LastKotlinActivity::class.java)
            open(SecondKotlinActivity::class.java).clickOpens(R.id.start, ThirdKotlinActivity::class.java)
            open(ThirdKotlinActivity::class.java).clickOpens(R.id.hindi, FiveKotlinActivity::class.java)
            open(FourthKotlinActivity::class.java).clickOpens(R.id.btn2, SixKotlinActivity::class.java)
        }
    }

    @Test
    fun onlyGameFlagZeroHidesTheGameTiles() {
        val screens = listOf(FirstKotlinActivity::class.java, SecondKotlinActivity::class.java,
            ThirdKotlinActivity::class.java, FourthKotlinActivity::class.java)
        // null is tried too, so that only the string "0" hides the tiles, not a missing value.
        for (flag in listOf("0", "1", null)) {
            AdConfig.gameFlag = flag
            for (screen in screens) {
                val shown = open(screen).findViewById<View>(R.id.gamecontainer1).visibility == View.VISIBLE
                assertEquals("gameFlag $flag on ${screen.simpleName}", flag != "0", shown)
            }
        }
    }
}
