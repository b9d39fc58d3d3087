package unnamed

import android.util.Log

/**
 * Test action: a background thread with a little work for a debugger to stop in.
 */
class BreakpointTestThread : Thread("breakpoint-test") {
    override fun run() {
        var sum = 0
        for (i in 1..10) {
            sum += i
        }
        Logger.log(Log.DEBUG, "breakpoint test sum = $sum", null)
    }
}
