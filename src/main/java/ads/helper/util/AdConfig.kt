package ads.helper.util

/**
 * The ad config that every screen reads. Nothing loads it from a server here, so it starts as the
 * plain working settings: ads on, interstitials on, games shown.
 */
object AdConfig {
    /** "1" hands the ad slots to AdManager; null also skips the interstitials. */
    var adType: String? = "1"

    /** "1" opens screens directly instead of through AdManager.showInterstitial, with StartApp ads. */
    var adMode: String? = "0"

    /** "0" skips the interstitial on the navigations that check it. */
    var interstitialFlag: String? = "1"

    /** "0" hides the game tiles. */
    var gameFlag: String? = "1"

    /** Index of the level that SixKotlinActivity shows, set by LevelClickListener. */
    var selectedLevel: Int = 0
}
