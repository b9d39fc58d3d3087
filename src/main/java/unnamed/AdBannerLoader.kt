package unnamed

import android.app.Activity

/**
 * Starts a Heyzap banner load for an activity; the request is logged.
 */
object AdBannerLoader {
    fun load(provider: AdConfigProvider, activity: Activity) {
        AnalyticsLogger.log(this, "heyzap banner requested for ${activity.javaClass.simpleName}, provider ${provider.getAdType()}", "ad-banner")
    }
}
