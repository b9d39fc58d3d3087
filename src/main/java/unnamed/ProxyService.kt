package unnamed

import io.reactivex.Single

/**
 * The backend's proxy list, fetched the same way as at start-up.
 */
object ProxyService {
    fun fetchProxies(): Single<List<Proxy>> = ProxyListFetcher(ProxyListSource.fetch()).fetch(Unit)
}
