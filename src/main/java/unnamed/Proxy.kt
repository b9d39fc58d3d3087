package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request

/** The app's names for a proxy in its start-up chain and in the browser. */
typealias ProxyInfo = Proxy
typealias ProxySite = Proxy

/**
 * A proxy mirror of the site: its address, its country, and the response time measured by
 * [measure] (-1 until measured).
 */
data class Proxy(val url: String, val country: String = "", val responseTime: Long = -1) : java.io.Serializable {

    /** Loads the proxy's page; gives a copy with the time it took, or null when it does not answer. */
    fun measure(client: OkHttpClient): Proxy? {
        val start = System.currentTimeMillis()
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) copy(responseTime = System.currentTimeMillis() - start) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
