package unnamed

import android.content.Intent

/**
 * The extras that screens hand each other: the proxy the browser is to show.
 */
object IntentExtras {
    private const val PROXY = "proxy"

    @JvmStatic
    fun putProxy(intent: Intent, proxy: Proxy) {
        intent.putExtra(PROXY, proxy)
    }

    /** The proxy put by [putProxy], or null when the intent carries none. */
    @JvmStatic
    fun getProxy(intent: Intent?): Proxy? = intent?.getSerializableExtra(PROXY) as? Proxy
}
