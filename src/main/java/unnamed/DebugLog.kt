package unnamed

import android.app.Activity
import android.util.Log

/**
 * Debug lines of a screen, written to the app's log under the screen's name.
 */
object DebugLog {
    fun log(activity: Activity, message: String) {
        Logger.log(Log.DEBUG, activity.javaClass.simpleName + ": " + message, null)
    }
}
