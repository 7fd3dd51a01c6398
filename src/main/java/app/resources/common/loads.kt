/*
 * Keeps app-wide values in a companion object, so callers need no instance: a mutable app-open ad
 * unit id, which AppOpenManagerTest blanks and puts back, and the games page that openGame opens
 * through an ACTION_VIEW intent.
 */
package app.resources.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log

/** App-wide ad unit id, the games page and error logging. */
class loads {
    companion object {
        /** Ad unit id of the app-open ad that AppOpenManager requests. */
        var appOpenId: String = "ca-app-pub-3940256099942544/3419835294"

        /** The games page that every game tile opens. */
        val gamesUrl: String = "https://www.gamezop.com/"

        fun openGame(activity: Activity) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(gamesUrl)))
        }

        fun logError(message: String, e: Throwable) {
            // Logs at error level under the tag "loads", with the throwable's stack trace
            // attached.
            Log.e("loads", message, e)
        }
    }
}
