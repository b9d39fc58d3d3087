package unnamed

import com.bravevel.thepiratebayproxy.App
import com.bravevel.thepiratebayproxy.R

/**
 * Base URLs of the app's backend. They are settings: res/values/config.xml, or the system
 * properties api.primaryUrl and api.fallbackUrl, which win when set.
 */
object ApiConfig {
    @JvmStatic
    fun primaryUrl(): String = System.getProperty("api.primaryUrl") ?: App.instance.getString(R.string.api_primary_url)

    @JvmStatic
    fun fallbackUrl(): String = System.getProperty("api.fallbackUrl") ?: App.instance.getString(R.string.api_fallback_url)
}
