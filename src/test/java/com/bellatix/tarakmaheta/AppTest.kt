/*
 * Gives the Robolectric screen tests their shared helpers. resetConfig puts the static switches
 * back before each test, and open builds a screen fully set up. click returns the intents that a
 * click started, and clickOpens follows a click to the one screen it should start. Started intents
 * wait in the shadow application's queue until read, so started() drains them, and a test calls it
 * to begin from an empty queue.
 */
package com.bellatix.tarakmaheta

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import ads.helper.util.AdConfig
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs a test in the app as Robolectric starts it, from the plain working ad config. Each test's
 * Application adds its AppOpenManager to the static ProcessLifecycleOwner: it is taken off again
 * afterwards, so that no later test's foregrounding reaches it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Robolectric creates the Application class named in the manifest, so this cast fails if the
     * manifest names another one.
     */
    val app: TarakMahetaApp get() = RuntimeEnvironment.getApplication() as TarakMahetaApp

    @Before
    fun resetConfig() {
        AdConfig.adType = "1"
        AdConfig.adMode = "0"
        AdConfig.interstitialFlag = "1"
        AdConfig.gameFlag = "1"
        AdConfig.selectedLevel = 0
        // Static as well: left true, it would make AppOpenManager broadcast its loads in the next
        // test.
        MainActivity.waitingForAd = false
    }

    @After
    fun releaseAppOpenManager() = ProcessLifecycleOwner.get().lifecycle.removeObserver(app.appOpenManager)

    /**
     * setup runs create, start, postCreate, resume and visible, so the returned screen has its
     * views and click listeners in place.
     */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Every screen started since the last call, in order. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    fun Activity.click(id: Int): List<Intent> {
        findViewById<View>(id).performClick()
        return started()
    }

    /** Clicks the view and opens the one screen that it started. */
    fun <T : Activity> Activity.clickOpens(id: Int, type: Class<T>): T {
        val intents = click(id)
        // Passes only on exactly one start of exactly that class; none, two or another screen
        // fails with the list of intents.
        check(intents.map { it.component?.className } == listOf(type.name)) { "started $intents" }
        return open(type, intents[0])
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
