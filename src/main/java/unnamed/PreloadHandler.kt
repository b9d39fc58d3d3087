package unnamed

import android.util.Log
import com.nytimes.android.external.store3.base.impl.Store
import io.reactivex.functions.Consumer

/**
 * Takes a preloaded value: it now sits in [store]'s memory cache. With [logValue] the value is
 * also written to the log.
 */
class PreloadHandler<T>(private val store: Store<T, Unit>, private val logValue: Boolean) : Consumer<T> {
    override fun accept(value: T) {
        Logger.log(Log.INFO, if (logValue) "preloaded $value" else "preloaded", null)
    }
}
