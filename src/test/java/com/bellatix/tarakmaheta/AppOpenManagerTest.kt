/*
 * Drives the application's AppOpenManager directly and reads its broadcasts back as adsshow
 * values. The ad loader t.B fails the load on an empty ad unit id and otherwise loads at once. The
 * tests cover when a load is broadcast, a failed load while MainActivity is current, the reload
 * after a shown ad, and the four-hour age limit.
 */
package com.bellatix.tarakmaheta

import android.os.Looper
import app.resources.common.loads
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class AppOpenManagerTest : AppTest() {
    /**
     * Read when JUnit builds the test instance, once per test, and restored afterwards, since the
     * companion's value outlives a single test.
     */
    private val appOpenId = loads.appOpenId
    private val manager get() = app.appOpenManager

    @After
    fun restoreAppOpenId() {
        loads.appOpenId = appOpenId
    }

    /**
     * -1 marks a broadcast without the extra; the list holds every broadcast since the test began,
     * in order.
     */
    private fun adsshow() = shadowOf(app).broadcastIntents.map { it.getIntExtra("adsshow", -1) }

    /**
     * Reached by reflection with access checks off, so renaming loadAd or giving it parameters
     * fails only when this test runs.
     */
    private fun loadAd() = AppOpenManager::class.java.getDeclaredMethod("loadAd").run {
        isAccessible = true
        invoke(manager)
    }

    @Test
    fun aLoadIsReportedOnlyWhileMainActivityWaits() {
        // waitingForAd is false from resetConfig, so the ad loads but nothing is broadcast.
        manager.showAdIfAvailable()
        assertNotNull(manager.appOpenAd)
        assertEquals(listOf<Int>(), adsshow())

        // Clearing the ad forces a fresh load, this time while MainActivity waits, so it is
        // reported as 1.
        manager.appOpenAd = null
        MainActivity.waitingForAd = true
        manager.showAdIfAvailable()
        assertEquals(listOf(1), adsshow())
    }

    @Test
    fun aFailedLoadSendsZeroWhileMainActivityIsCurrentAndItGoesOnHome() {
        loads.appOpenId = ""
        val first = Robolectric.buildActivity(FirstKotlinActivity::class.java).setup()
        manager.showAdIfAvailable()
        assertEquals(listOf<Int>(), adsshow())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Drains the starts so far, so the later check sees only what the failed load leads to.
        started()
        // Another screen's destroy neither ends the wait nor takes MainActivity off as current.
        first.pause().stop().destroy()
        manager.showAdIfAvailable()
        // Broadcasts reach MainActivity's receiver through the main looper, so only idling lets it
        // open FirstKotlinActivity.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0), adsshow())
        assertEquals(listOf(FirstKotlinActivity::class.java.name), started().map { it.component?.className })

        // MainActivity's own destroy ends the wait, also after the home screen has become current.
        val home = open(FirstKotlinActivity::class.java)
        main.pause().stop().destroy()
        assertEquals(listOf(0, 2), adsshow())
        assertFalse(MainActivity.waitingForAd)
        assertSame(home, manager.currentActivity)
    }

    @Test
    fun aLoadedAdIsShownAndTheNextLoadedAfterItIsDismissed() {
        open(FirstKotlinActivity::class.java)
        manager.showAdIfAvailable()
        val ad = manager.appOpenAd
        // Clearing the log keeps only what the second call writes: the show, then the reload that
        // the dismissal causes.
        ShadowLog.clear()

        manager.showAdIfAvailable()
        assertEquals(listOf("Will show ad.", "App-Open Ad Loaded"), ShadowLog.getLogsForTag("AppOpenManager").map { it.msg })
        assertNotNull(manager.appOpenAd)
        // A different object shows that the dismissal loaded a new ad rather than keeping the
        // shown one.
        assertNotSame(ad, manager.appOpenAd)
    }

    @Test
    fun anAdYoungerThanFourHoursIsNotRequestedAgain() {
        manager.showAdIfAvailable()
        val ad = manager.appOpenAd
        // 4 × 60 × 60 × 1000 = 14,400,000 ms.
        val fourHours = 4 * 60 * 60 * 1000L

        // One minute short of four hours old, the ad still counts as fresh, so loadAd keeps the
        // same object.
        manager.loadTime = Date().time - fourHours + 60_000
        loadAd()
        assertSame(ad, manager.appOpenAd)

        // One minute past four hours, loadAd replaces it.
        manager.loadTime = Date().time - fourHours - 60_000
        loadAd()
        assertNotSame(ad, manager.appOpenAd)
    }
}
