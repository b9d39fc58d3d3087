package unnamed

import android.util.Log

/**
 * Diagnostics option 0 logs warnings and errors only; any other option logs everything.
 */
object Diagnostics {
    private var option = 0

    @JvmStatic
    fun setup(option: Int) {
        this.option = option
    }

    @JvmStatic
    fun minLevel(): Int = if (option == 0) Log.WARN else Log.VERBOSE
}
