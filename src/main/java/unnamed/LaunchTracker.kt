package unnamed

import com.bravevel.thepiratebayproxy.App

/** Counts the browser's launches. */
object LaunchTracker {
    @JvmStatic
    fun track(): Int = App.incrementLaunchCount()
}
