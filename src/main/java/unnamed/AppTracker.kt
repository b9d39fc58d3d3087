/*
 * Registers one activity lifecycle callback on the application. It logs the resumed activity's
 * simple class name at INFO level through Logger, so a return to a screen is logged too, not only
 * its first showing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/**
 * Writes each screen the user reaches to the app's log.
 */
object AppTracker {
    @JvmStatic
    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = Logger.log(Log.INFO, "screen " + activity.javaClass.simpleName, null)
            // The other callbacks are empty because the interface requires all of them.
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
