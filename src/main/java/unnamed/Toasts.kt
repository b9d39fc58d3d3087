package unnamed

import android.widget.Toast
import com.bravevel.thepiratebayproxy.App

/** Short toasts of string resources. */
object Toasts {
    @JvmStatic
    fun show(res: Int) {
        Toast.makeText(App.instance, res, Toast.LENGTH_SHORT).show()
    }
}
