package unnamed

/**
 * Log lines of the app's parts, each under its part's name, through [Logger].
 */
object AppLog {
    @JvmStatic
    fun log(level: Int, message: String, error: Throwable?, tag: String) {
        Logger.log(level, "$tag: $message", error)
    }
}
