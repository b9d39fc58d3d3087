package unnamed

import com.nytimes.android.external.store3.base.Fetcher
import io.reactivex.Single

/** Store fetcher of the selected proxy. */
class ProxyFetcher(private val single: Single<ProxyInfo>) : Fetcher<ProxyInfo, Unit> {
    override fun fetch(key: Unit): Single<ProxyInfo> = single
}
