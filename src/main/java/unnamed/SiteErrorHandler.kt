package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bravevel.thepiratebayproxy.App
import io.reactivex.functions.Consumer

/**
 * Start-up resolved no site: the app restarts to try again, up to [MAX_RETRIES] times.
 */
class SiteErrorHandler(private val app: App) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.log(Log.WARN, "no site: $error", null)
        if (App.incrementRetryCount() <= MAX_RETRIES) {
            // scheduleRestart needs a looper thread; this runs on the io scheduler
            Handler(Looper.getMainLooper()).post { App.scheduleRestart() }
        } else {
            App.resetRetryCount()
        }
    }

    companion object {
        const val MAX_RETRIES = 3
    }
}
