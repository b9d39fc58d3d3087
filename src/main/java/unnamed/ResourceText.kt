package unnamed

import com.bravevel.thepiratebayproxy.App

/** A string resource formatted with its arguments. */
object ResourceText {
    @JvmStatic
    fun format(res: Int, vararg args: Any?): String = App.instance.getString(res, *args)
}
