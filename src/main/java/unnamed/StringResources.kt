package unnamed

import com.bravevel.thepiratebayproxy.App

/**
 * The app's string resources, for code without a context at hand.
 */
object StringResources {
    @JvmStatic
    fun getString(res: Int): String = App.instance.getString(res)
}
