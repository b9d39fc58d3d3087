package unnamed

/**
 * What the ad banner needs from the screen that hosts it.
 */
interface AdHostContract {
    interface Host {
        fun showRewardedVideo()
    }
}
