package unnamed

import com.bravevel.thepiratebayproxy.App
import com.bravevel.thepiratebayproxy.R
import io.reactivex.Single

/**
 * The ad settings the banner works from.
 */
class AdConfigProvider {
    fun getAdUnitId(): String = App.instance.getString(R.string.admob_banner_unit_id)

    fun isAdFree(): Boolean = Preferences.isAdRemoved()

    fun fetchConfig(): Single<AdState> = AdConfig.remoteConfigLoader().get(Unit).map { it }

    /** The banner's provider: the one the test dialog chose, else AdMob. */
    fun getAdType(): Int = AdConfig.bannerProviderId() ?: AdProvider.ADMOB.id

    fun getTestDevices(): List<String> = App.instance.resources.getStringArray(R.array.admob_test_devices).toList()
}
