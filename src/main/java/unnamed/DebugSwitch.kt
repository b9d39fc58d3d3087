package unnamed

/**
 * Turns the debug tools on or off; the choice is kept in Preferences, so it holds from the next
 * start on.
 */
object DebugSwitch {
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        Preferences.setDebugEnabled(enabled)
    }
}
