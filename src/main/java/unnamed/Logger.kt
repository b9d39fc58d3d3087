package unnamed

import android.util.Log

/**
 * The app's log: lines go to android.util.Log under one tag when the filter lets their level
 * through.
 */
object Logger {
    private var tag = "App"
    private var filter: (Int) -> Boolean = { true }

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun setFilter(filter: (Int) -> Boolean) {
        this.filter = filter
    }

    @JvmStatic
    fun log(level: Int, message: String, error: Throwable?) {
        if (filter(level)) {
            Log.println(level, tag, if (error == null) message else message + "\n" + Log.getStackTraceString(error))
        }
    }
}
