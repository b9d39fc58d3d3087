package unnamed

import com.bravevel.thepiratebayproxy.App
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Measures every proxy over HTTP and keeps those that answer, fastest first.
 */
object SpeedFilter : Function<List<Proxy>, SingleSource<List<Proxy>>> {
    override fun apply(proxies: List<Proxy>): SingleSource<List<Proxy>> = Single.fromCallable {
        proxies.mapNotNull { it.measure(App.okHttpClient) }.sortedBy { it.responseTime }
    }
}
