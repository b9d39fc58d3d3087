package unnamed

/**
 * Loads a screen's rewarded video ahead of its use, unless ads are removed.
 */
object AdPreloader {
    @JvmStatic
    fun preload(settings: AdConfigProvider, host: RewardedVideo.Host) {
        if (!settings.isAdFree() && !host.rewardedVideo.isLoaded()) {
            host.rewardedVideo.load()
        }
    }
}
