package unnamed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bravevel.thepiratebayproxy.App
import com.bravevel.thepiratebayproxy.ui.proxylist.ProxyListActivity
import io.reactivex.functions.Consumer

/**
 * Start-up resolved no site: the app restarts to try again, up to [MAX_RETRIES] times; then the
 * proxy list opens for the user to pick a proxy by hand.
 */
class SiteErrorHandler(private val app: App) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.log(Log.WARN, "no site: $error", null)
        if (App.incrementRetryCount() <= MAX_RETRIES) {
            // scheduleRestart needs a looper thread; this runs on the io scheduler
            Handler(Looper.getMainLooper()).post { App.scheduleRestart() }
        } else {
            App.resetRetryCount()
            Handler(Looper.getMainLooper()).post {
                app.startActivity(Intent(app, ProxyListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    companion object {
        const val MAX_RETRIES = 3
    }
}
