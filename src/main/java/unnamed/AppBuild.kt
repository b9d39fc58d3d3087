package unnamed

import com.bravevel.thepiratebayproxy.App
import com.bravevel.thepiratebayproxy.R

/**
 * The build's settings (res/values/config.xml): whether it is a test build, and its flavor.
 */
object AppBuild {
    class Flavor(val name: String) {
        fun isMyRelease(): Boolean = name == "myRelease"
    }

    @JvmStatic
    fun isTestBuild(): Boolean = App.instance.resources.getBoolean(R.bool.test_build)

    @JvmStatic
    fun flavor(): Flavor = Flavor(App.instance.getString(R.string.build_flavor))
}
