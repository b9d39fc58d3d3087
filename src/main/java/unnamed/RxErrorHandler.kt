package unnamed

import android.util.Log
import com.bravevel.thepiratebayproxy.App
import io.reactivex.functions.Consumer

/**
 * Rx errors that reach no subscriber (such as a failure after a dispose) are logged instead of
 * crashing the app.
 */
class RxErrorHandler(private val app: App) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.log(Log.ERROR, "undeliverable Rx error", error)
    }
}
