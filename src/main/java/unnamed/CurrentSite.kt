package unnamed

import android.app.Activity
import com.bravevel.thepiratebayproxy.App
import io.reactivex.Single

/**
 * The address of the site a screen shows: the proxy handed to the activity, else the app's
 * resolved site.
 */
object CurrentSite {
    @JvmStatic
    fun url(activity: Activity): Single<String> =
            IntentExtras.getProxy(activity.intent)?.let { Single.just(it.url) } ?: App.instance.site.map { it.url }
}
