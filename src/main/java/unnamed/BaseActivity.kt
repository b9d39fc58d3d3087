package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Superclass of the app's screens: shows fragments in [containerId].
 */
open class BaseActivity : AppCompatActivity() {
    open val containerId: Int = android.R.id.content

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
