/*
 * Turns a click on one of seven level buttons into a launch of SixKotlinActivity, after saving the
 * chosen level in AdConfig.selectedLevel. Each branch uses AdConfig to choose between
 * showInterstitial with the intent and a plain startActivity. Levels 1, 3 and 5 first check
 * interstitialFlag and skip the ad when it is "0"; levels 0, 2, 4 and 6 never read that flag. A
 * level outside 0 to 6 matches no branch, so the click does nothing.
 */
package com.bellatix.tarakmaheta

import android.content.Intent
import android.view.View
import ads.helper.util.AdConfig
import ads.helper.util.AdManager

/**
 * The activity is typed as FourthKotlinActivity, so this listener can only be built with that
 * screen as the launcher.
 */
class LevelClickListener(private val level: Int, private val activity: FourthKotlinActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (level) {
            0 -> {
                // selectedLevel is set before either launch path runs, so it already holds 0 by
                // the time the interstitial or the next activity starts.
                AdConfig.selectedLevel = 0
                val i: Intent = Intent(activity, SixKotlinActivity::class.java)
                // A non-null adType with an adMode other than "1" routes through showInterstitial,
                // which receives the intent to start. An adMode of "1" or a null adType starts the
                // activity directly. Example: adType "1" with adMode "0" shows the interstitial,
                // while adMode "1" skips it.
                if (AdConfig.adType != null) {
                    if (!AdConfig.adMode.equals("1")) {
                        AdManager.getInstance().showInterstitial(activity, i)
                    } else {
                        // Intent(i) starts a copy of the intent rather than i itself, with the
                        // same target.
                        activity.startActivity(Intent(i))
                    }
                } else {
                    activity.startActivity(Intent(i))
                }
            }

            1 -> {
                AdConfig.selectedLevel = 1
                val i: Intent = Intent(activity, SixKotlinActivity::class.java)
                // Here an interstitialFlag of "0" bypasses the adType and adMode checks entirely.
                // Level 1 then opens with no ad even when level 0 would show one under the same
                // settings.
                if (AdConfig.interstitialFlag == "0") {
                    activity.startActivity(i)
                } else {
                    if (AdConfig.adType != null) {
                        if (!AdConfig.adMode.equals("1")) {
                            AdManager.getInstance().showInterstitial(activity, i)
                        } else {
                            activity.startActivity(Intent(i))
                        }
                    } else {
                        activity.startActivity(Intent(i))
                    }
                }
            }

            2 -> {
                AdConfig.selectedLevel = 2
                val i: Intent = Intent(activity, SixKotlinActivity::class.java)
                if (AdConfig.adType != null) {
                    if (!AdConfig.adMode.equals("1")) {
                        AdManager.getInstance().showInterstitial(activity, i)
                    } else {
                        activity.startActivity(Intent(i))
                    }
                } else {
                    activity.startActivity(Intent(i))
                }
            }

            3 -> {
                AdConfig.selectedLevel = 3
                val i: Intent = Intent(activity, SixKotlinActivity::class.java)
                // Same rule as level 1: a flag of "0" means a direct start for level 3.
                if (AdConfig.interstitialFlag == "0") {
                    activity.startActivity(i)
                } else {
                    if (AdConfig.adType != null) {
                        if (!AdConfig.adMode.equals("1")) {
                            AdManager.getInstance().showInterstitial(activity, i)
                        } else {
                            activity.startActivity(Intent(i))
                        }
                    } else {
                        activity.startActivity(Intent(i))
                    }
                }
            }

            4 -> {
                AdConfig.selectedLevel = 4
                val i: Intent = Intent(activity, SixKotlinActivity::class.java)
                if (AdConfig.adType != null) {
                    if (!AdConfig.adMode.equals("1")) {
                        AdManager.getInstance().showInterstitial(activity, i)
                    } else {
                        activity.startActivity(Intent(i))
                    }
                } else {
                    activity.startActivity(Intent(i))
                }
            }

            5 -> {
                AdConfig.selectedLevel = 5
                val i: Intent = Intent(activity, SixKotlinActivity::class.java)
                if (AdConfig.interstitialFlag == "0") {
                    activity.startActivity(i)
                } else {
                    if (AdConfig.adType != null) {
                        if (!AdConfig.adMode.equals("1")) {
                            AdManager.getInstance().showInterstitial(activity, i)
                        } else {
                            activity.startActivity(Intent(i))
                        }
                    } else {
                        activity.startActivity(Intent(i))
                    }
                }
            }

            6 -> {
                AdConfig.selectedLevel = 6
                val i: Intent = Intent(activity, SixKotlinActivity::class.java)
                // Level 6 follows the even-level path and ignores interstitialFlag.
                if (AdConfig.adType != null) {
                    if (!AdConfig.adMode.equals("1")) {
                        AdManager.getInstance().showInterstitial(activity, i)
                    } else {
                        activity.startActivity(Intent(i))
                    }
                } else {
                    activity.startActivity(Intent(i))
                }
            }
        }
     }
}
