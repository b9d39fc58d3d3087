package unnamed

import android.app.Activity
import com.heyzap.sdk.ads.RewardedVideoAd

/**
 * The rewarded video of a screen: loaded ahead, shown on request; a video watched to the end
 * runs the request's reward. After each video the next one is loaded.
 */
class RewardedVideo(private val host: Host) : AdManager.Listener {
    /** A screen that shows rewarded videos. */
    interface Host : AdHostContract.Host {
        var rewardedVideo: RewardedVideo
        fun onRewardedVideoLoaded()
    }

    /** What a shown video grants when it is watched to the end. */
    fun interface Request {
        fun onReward()
    }

    private val adManager = AdManager(this)
    private var request: Request? = null

    fun load() = adManager.fetch()

    fun isLoaded(): Boolean = adManager.isAvailable()

    fun show(request: Request) {
        this.request = request
        adManager.show(host as Activity)
    }

    override fun onAdLoaded() = host.onRewardedVideoLoaded()

    override fun onAdCompleted() {
        request?.onReward()
        request = null
    }

    override fun onAdHidden(ad: RewardedVideoAd) {
        request = null
        load()
    }
}
