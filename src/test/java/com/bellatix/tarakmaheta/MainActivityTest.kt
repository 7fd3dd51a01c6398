/*
 * Runs the launcher with the process lifecycle in place, as on a real start. The ad load must be
 * reported once as 1, home must open, and the launcher must finish.
 */
package com.bellatix.tarakmaheta

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {
    @Test
    fun launcherOpensHomeAfterTheAdBroadcast() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The broadcast reaches the receiver through the looper, so home starts only once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        // -1 would mark a broadcast without the extra.
        val adsshow = shadowOf(app).broadcastIntents.map { it.getIntExtra("adsshow", -1) }
        assertEquals(listOf(1), adsshow)
        assertEquals(listOf(FirstKotlinActivity::class.java.name), started().map { it.component?.className })
        assertTrue(main.get().isFinishing)

        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
    }
}
