/*
 * Checks the home screen's buttons by the intents their clicks start. start and exit open their
 * screens, and back goes to the exit screen. share sends a chooser whose text ends with the app
 * name and store link. rate prefers the market scheme and falls back to the web page. Each game
 * tile opens the games page from loads.
 */
package com.bellatix.tarakmaheta

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.resources.common.loads
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FirstKotlinActivityTest : AppTest() {
    private val details = "details?id=com.bellatix.tarakmaheta"

    @Test
    fun startExitAndBackReachTheirScreens() {
        val home = open(FirstKotlinActivity::class.java)
        home.clickOpens(R.id.start, SecondKotlinActivity::class.java)
        home.clickOpens(R.id.exit, LastKotlinActivity::class.java)
        // clickOpens above already drained its own starts, so this list holds only what back
        // started.
        home.onBackPressed()
        assertEquals(listOf(LastKotlinActivity::class.java.name), started().map { it.component?.className })
    }

    @Test
    fun shareSendsTheStoreLinkWithTheAppName() {
        val home = open(FirstKotlinActivity::class.java)
        val chooser = home.click(R.id.share).single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the end is compared, so any text ahead of the app name may change freely.
        val link = home.getString(R.string.app_name) + " Download Here :  https://play.google.com/store/apps/$details"
        assertTrue(text, text.endsWith(link))
    }

    @Test
    fun rateOpensTheStoreAppOrElseTheStoreWebPage() {
        val home = open(FirstKotlinActivity::class.java)
        // With activity checks on, starting an intent that nothing resolves throws, so what rate
        // opens depends on the viewers registered below.
        shadowOf(app).checkActivities(true)
        fun installViewerOf(scheme: String) {
            val viewer = ComponentName("com.example.$scheme", "Viewer")
            shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
            shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme(scheme)
            })
        }
        installViewerOf("http")
        // With only an http viewer the market intent can't resolve, so rate falls back to the web
        // page.
        assertEquals(listOf("http://play.google.com/store/apps/$details"), home.click(R.id.rate).map { it.dataString })
        installViewerOf("market")
        // Once a market viewer exists as well, the market link wins.
        assertEquals(listOf("market://$details"), home.click(R.id.rate).map { it.dataString })
    }

    @Test
    fun everyGameTileOpensTheGamesPage() {
        val home = open(FirstKotlinActivity::class.java)
        for (tile in listOf(R.id.btn2, R.id.btn21, R.id.gamezope, R.id.gamezope1)) {
            // single() fails if a tile starts nothing or more than one screen.
            val page = home.click(tile).single()
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(loads.gamesUrl, page.dataString)
        }
    }
}
