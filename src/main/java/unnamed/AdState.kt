package unnamed

/**
 * What the ad config allows: which providers may fill the AdMob banner, whether the reward banner
 * is active, and how many minutes apart it shows.
 */
open class AdState(val allowedProviderIds: List<Int>, private val active: Boolean, val delayMinutes: Long) {
    fun isAllowed(providerId: Int): Boolean = providerId in allowedProviderIds

    fun isActive(): Boolean = active
}
