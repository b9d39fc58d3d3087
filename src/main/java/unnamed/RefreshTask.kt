package unnamed

import com.bravevel.thepiratebayproxy.App
import io.reactivex.functions.Consumer

/**
 * Each tick builds the stores anew and loads them again, so the proxy list, proxy and site are
 * fresh.
 */
class RefreshTask(private val app: App) : Consumer<Long> {
    override fun accept(tick: Long) {
        app.initStores()
        app.preloadData()
    }
}
