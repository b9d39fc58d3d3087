package unnamed

import com.nytimes.android.external.store3.base.impl.Store

/**
 * Stores that start-up warms before they are needed.
 */
object StoreRegistry {
    /** The remote ad config, which the browser's menu and banner read. */
    @JvmStatic
    fun preloadStore(): Store<AdConfig, Unit> = AdConfig.remoteConfigLoader()
}
