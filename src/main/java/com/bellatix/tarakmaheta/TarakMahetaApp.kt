/*
 * Builds AppOpenManager in onCreate, before any activity exists; reading appOpenManager earlier
 * throws UninitializedPropertyAccessException.
 */
package com.bellatix.tarakmaheta

import android.app.Application

/** Creates the one AppOpenManager of the process and keeps it. */
class TarakMahetaApp : Application() {
    lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()
        appOpenManager = AppOpenManager(this)
    }
}
