package unnamed

import com.bravevel.thepiratebayproxy.App
import io.reactivex.functions.Function
import okhttp3.Request

/**
 * Turns the selected proxy into the site: the address its page ends up at after redirects.
 */
class SiteResolver(private val app: App) : Function<ProxyInfo, SiteInfo> {
    override fun apply(proxy: ProxyInfo): SiteInfo =
            App.okHttpClient.newCall(Request.Builder().url(proxy.url).build()).execute().use {
                SiteInfo(proxy, it.request().url().toString())
            }
}
