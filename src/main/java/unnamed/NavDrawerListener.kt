/*
 * Writes a DEBUG line through Logger when the drawer finishes opening or closing. Slide and state
 * changes are ignored, but the interface needs all four methods.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Logs the navigation drawer opening and closing.
 */
class NavDrawerListener : DrawerLayout.DrawerListener {
    override fun onDrawerOpened(drawerView: View) = Logger.log(Log.DEBUG, "drawer opened", null)

    override fun onDrawerClosed(drawerView: View) = Logger.log(Log.DEBUG, "drawer closed", null)

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerStateChanged(newState: Int) {}
}
