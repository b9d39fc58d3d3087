package unnamed

import com.bravevel.thepiratebayproxy.App
import com.bravevel.thepiratebayproxy.R

/**
 * Which of the backend's proxy lists the app uses (a setting).
 */
object ProxyListSource {
    @JvmStatic
    fun fetch(): String = App.instance.getString(R.string.proxy_list_id)
}
