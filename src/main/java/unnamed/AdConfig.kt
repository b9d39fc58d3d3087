package unnamed

import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import org.json.JSONObject

/**
 * The remote ad config: an [AdState], plus whether the user gets full access to every menu item.
 */
class AdConfig(allowedProviderIds: List<Int>, active: Boolean, delayMinutes: Long, private val fullAccess: Boolean)
    : AdState(allowedProviderIds, active, delayMinutes) {

    fun isFullAccess(): Boolean = fullAccess

    companion object {
        /** Backend paths of the config, tried in order. */
        private val SOURCES = listOf("config/ad.json")

        private val remoteStore: Store<AdConfig, Unit> by lazy {
            StoreBuilder.key<Unit, AdConfig>().fetcher(Fetcher<AdConfig, Unit> { AdConfigLoader(SOURCES).load() }).open()
        }

        /** AdMob only, the reward banner active every 30 minutes, no full access. */
        @JvmStatic
        fun defaultConfig(): AdConfig = AdConfig(listOf(AdProvider.ADMOB.id), true, 30, false)

        @JvmStatic
        fun remoteConfigLoader(): Store<AdConfig, Unit> = remoteStore

        @JvmStatic
        fun settings(): AdConfigProvider = AdConfigProvider()

        /** Provider ids chosen in the test dialog; null when none is chosen. */
        fun bannerProviderId(): Int? = Preferences.providerId("banner")

        fun setBannerProviderId(id: Int?) = Preferences.setProviderId("banner", id)

        fun interstitialProviderId(): Int? = Preferences.providerId("interstitial")

        fun setInterstitialProviderId(id: Int?) = Preferences.setProviderId("interstitial", id)

        fun rewardProviderId(): Int? = Preferences.providerId("reward")

        fun setRewardProviderId(id: Int?) = Preferences.setProviderId("reward", id)

        fun resetProviderIds() {
            setBannerProviderId(null)
            setInterstitialProviderId(null)
            setRewardProviderId(null)
        }

        /** A rewarded video watched to the end removes ads from now on, then [onReward] runs. */
        fun rewardedVideoRequest(onReward: () -> Unit): RewardedVideo.Request = RewardedVideo.Request {
            Preferences.setAdRemovalTime(System.currentTimeMillis())
            onReward()
        }

        /** {"allowedProviders": [0], "active": true, "delayMinutes": 30, "fullAccess": false} */
        fun parse(json: String): AdConfig = JSONObject(json).let { o ->
            val allowed = o.getJSONArray("allowedProviders")
            AdConfig((0 until allowed.length()).map { allowed.getInt(it) }, o.getBoolean("active"),
                    o.getLong("delayMinutes"), o.optBoolean("fullAccess"))
        }
    }
}
