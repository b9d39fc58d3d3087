package unnamed

import com.nytimes.android.external.store3.base.Fetcher
import io.reactivex.Single
import org.json.JSONArray

/**
 * Downloads the proxy list [listId] from the backend: a JSON array of {"url", "country"}.
 */
class ProxyListFetcher(private val listId: String) : Fetcher<List<ProxyInfo>, Unit> {
    override fun fetch(key: Unit): Single<List<ProxyInfo>> = Single.fromCallable {
        val json = JSONArray(Injector.service.get("proxies/$listId.json"))
        (0 until json.length()).map { json.getJSONObject(it) }.map { Proxy(it.getString("url"), it.optString("country")) }
    }
}
