/*
 * Follows the app's own chain of screens. It builds the launcher activity from the package's
 * launch intent, lets the main looper run, and prints the visible texts. It then builds each
 * activity that was started, and stops when nothing more is queued. Setting up
 * ProcessLifecycleOwnerInitializer first gives the process lifecycle that AppOpenManager observes,
 * as on a real start.
 */
package com.bellatix.tarakmaheta

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command, `mvn -q test -Dtest=AppStart`: starts the app in Robolectric as the launcher
 * does and prints each screen that it opens by itself, with the texts that the screen shows. Its
 * name keeps it out of a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val screen = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println(type.simpleName + ": " + texts(screen.window.decorView).joinToString(" | "))
            // nextStartedActivity pops the oldest queued start, so every started screen is built
            // in start order, and null ends the loop.
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree, so a GONE game container prints nothing.
        view.visibility != View.VISIBLE -> listOf()
        // Buttons are TextViews, so their labels print too.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
