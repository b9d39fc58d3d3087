package unnamed

import com.bravevel.thepiratebayproxy.App
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Tries the proxies in list order over HTTP and gives the first that answers; fails with
 * NoSuchElementException when none does.
 */
class ProxySelector(private val app: App) : Function<List<ProxyInfo>, SingleSource<ProxyInfo>> {
    override fun apply(proxies: List<ProxyInfo>): SingleSource<ProxyInfo> = Single.fromCallable {
        proxies.asSequence().mapNotNull { it.measure(App.okHttpClient) }.firstOrNull()
                ?: throw NoSuchElementException("none of ${proxies.size} proxies answers")
    }
}
