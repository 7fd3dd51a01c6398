/*
 * Keeps one app-open ad ready and shows it each time the whole app comes to the foreground.
 * Construction registers the instance for every activity's lifecycle and for the process
 * lifecycle. The activity callbacks keep currentActivity pointing at the last started or resumed
 * screen, and the process ON_START calls showAdIfAvailable. That method either shows the stored ad
 * over currentActivity or, when none is fresh, starts loadAd. The load callback stores the ad with
 * its timestamp, the dismissal callback clears it and loads the next one, and load results and
 * MainActivity's destruction go out as broadcasts whose adsshow extra is 1, 0 or 2.
 */
package com.bellatix.tarakmaheta

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import d.f.b.a.a.l
import d.f.b.a.a.m
import d.f.b.a.a.u.a_2
import d.f.b.a.b.k.j
import d.f.b.a.c.b_2
import d.f.b.a.e.a.eo2
import d.f.b.a.e.a.fo2
import d.f.b.a.e.a.fu2
import d.f.b.a.e.a.l1
import d.f.b.a.e.a.m1
import d.f.b.a.e.a.nu2
import d.f.b.a.e.a.qd
import d.f.b.a.e.a.t
import d.f.b.a.e.a.vu2
import d.f.b.a.e.a.xt2
import d.f.b.a.e.a.yt2

import java.util.Date

class AppOpenManager(val application: Application) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * The loaded ad; null until a load succeeds, and null again after it is dismissed.
     */
    var appOpenAd: a_2? = null
    var loadCallback: a_2.a_3? = null
    var currentActivity: Activity? = null
    /**
     * Wall-clock milliseconds of the last successful load, which isAdAvailable uses to age the ad.
     */
    var loadTime: Long = 0

    /**
     * Activities that started before this instance existed stay untracked until one of them starts
     * or resumes again.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun loadAd() {
        // A stored ad younger than four hours is kept, so calling this again does not replace it.
        if (isAdAvailable)  return

        loadCallback = object : a_2.a_3() {
            override fun b(ad: Any) {
                appOpenAd = ad as a_2?
                loadTime = Date().time

                Log.d("AppOpenManager", "App-Open Ad Loaded")

                // adsshow 1 is broadcast only while MainActivity has waitingForAd set; otherwise
                // the ad is just kept for the next show.
                if (MainActivity.waitingForAd) {
                    val intent = Intent()
                    intent.setAction("com.example.ACTION_SOMETHING")
                    intent.putExtra("adsshow", 1)
                    application.sendBroadcast(intent)
                }
            }

            override fun a(error: m) {
                // On failure, adsshow 0 goes out only if the tracked activity is MainActivity;
                // localClassName drops the package prefix, so this matches an activity of that
                // name in the app's own package.
                if (currentActivity != null && currentActivity!!.localClassName == "MainActivity") {
                    val intent = Intent()
                    intent.setAction("com.example.ACTION_SOMETHING")
                    intent.putExtra("adsshow", 0)
                    application.sendBroadcast(intent)
                }
            }
        }

        // Build the request with the test device and hand it to the ads SDK together with the load callback.
        val requestBuilder = l1()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = m1(requestBuilder)
        val adUnitId = app.resources.common.loads.appOpenId
        j.f(application, "Context cannot be null.")
        j.f(adUnitId, "adUnitId cannot be null.")
        val adapterCreator = qd()
        val requestFactory = xt2.a
        try {
            val adSize = yt2.c()
            val clientFactory = vu2.j.b!!
            val adManager = nu2(clientFactory, application, adSize, adUnitId, adapterCreator).d(application, false) as t?
            val orientation = fu2(1)
            if (adManager != null) {
                adManager.t1(orientation)
                adManager.n3(eo2(loadCallback, adUnitId))
                adManager.B(requestFactory.a(application, request))
            }
        } catch (e: RemoteException) {
            app.resources.common.loads.logError("#007 Could not call remote method.", e)
        }
    }

    /**
     * True when an ad is stored and is under 1000*60*60*4 = 14,400,000 ms old; an ad loaded at
     * 10:00 counts until just before 14:00, after which showAdIfAvailable loads a fresh one.
     */
    private val isAdAvailable: Boolean
        get() = appOpenAd != null && Date().time - loadTime < 1000 * 60 * 60 * 4

    // region Activity Lifecycle methods
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("AppOpenManager", "onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("AppOpenManager", "onActivityStarted")
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d("AppOpenManager", "onActivityResumed")
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("AppOpenManager", "onActivityStopped")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("AppOpenManager", "onActivityPaused")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("AppOpenManager", "onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.localClassName == "MainActivity") {
            val intent = Intent()
            intent.setAction("com.example.ACTION_SOMETHING")
            intent.putExtra("adsshow", 2)
            application.sendBroadcast(intent)

            // Clearing waitingForAd stops a later successful load from broadcasting adsshow 1.
            MainActivity.waitingForAd = false
        }
        // Cleared only when the destroyed activity is the current one, until the next start or
        // resume sets it.
        if (currentActivity === activity) currentActivity = null
    } // endregion

    /** Shows the ad if one isn't already showing. */
    fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable) {
            Log.d("AppOpenManager", "Will show ad.")
            val fullScreenContentCallback = object : l() {
                override fun a() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    // Preloads the next ad; isAdAvailable is now false, so the early return in
                    // loadAd does not apply.
                    loadAd()
                }

                override fun b(error: d.f.b.a.a.a_2) {}

                override fun c() {
                    // Set once the ad is on screen, which blocks a second show until dismissal
                    // clears it.
                    isShowingAd = true
                }
            }

            // Non-null here because isAdAvailable was just checked.
            val ad = appOpenAd!!
            (ad as fo2).b.a = fullScreenContentCallback
            val activity = currentActivity
            try {
                ad.a.Z1(b_2(activity), ad.b)
            } catch (e: RemoteException) {
                app.resources.common.loads.logError("#007 Could not call remote method.", e)
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.")
            // Also reached while an ad is showing; loadAd then returns at once if the held ad is
            // still fresh.
            loadAd()
        }
    }

    /**
     * Process-wide ON_START, so this fires when the app as a whole returns to the foreground, not
     * on each switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
        Log.d("AppOpenManager", "onStart")
    }

    companion object {
        /**
         * Held in the companion, so the showing state is shared by every instance.
         */
        private var isShowingAd = false
    }
}
