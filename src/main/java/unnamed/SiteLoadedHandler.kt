package unnamed

import android.util.Log
import com.bravevel.thepiratebayproxy.App
import io.reactivex.functions.Consumer

/**
 * Takes the site that start-up resolved: the retries of the error path start over.
 */
class SiteLoadedHandler(private val app: App) : Consumer<SiteInfo> {
    override fun accept(site: SiteInfo) {
        App.resetRetryCount()
        Logger.log(Log.INFO, "site ${site.url}", null)
    }
}
