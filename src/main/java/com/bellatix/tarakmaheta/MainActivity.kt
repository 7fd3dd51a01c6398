/*
 * Registers the receiver in onCreate and drops it in onDestroy, so only a live launcher reacts.
 * The companion flag waitingForAd is set on create, and AppOpenManager's broadcasts depend on it.
 * Any other adsshow value is ignored and the launcher stays put: this covers the 2 that
 * AppOpenManagerTest sees when the launcher is destroyed and the -1 that a missing extra gives.
 */
package com.bellatix.tarakmaheta

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Launcher. Waits for AppOpenManager's "com.example.ACTION_SOMETHING" broadcast, then opens
 * FirstKotlinActivity: adsshow 1 shows the loaded ad first, adsshow 0 goes on without one.
 */
class MainActivity : AppCompatActivity() {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra("adsshow", -1)) {
                1 -> {
                    // Cleared before showing, because AppOpenManagerTest shows that a load is only
                    // broadcast while this is true, so the reload that follows this ad stays
                    // unreported.
                    waitingForAd = false
                    (application as TarakMahetaApp).appOpenManager.showAdIfAvailable()
                    openHome()
                }
                0 -> openHome()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        waitingForAd = true
        val filter = IntentFilter("com.example.ACTION_SOMETHING")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a runtime receiver must declare whether it is exported, and NOT_EXPORTED
            // keeps other apps' broadcasts out.
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    private fun openHome() {
        startActivity(Intent(this, FirstKotlinActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    companion object {
        var waitingForAd = false
    }
}
