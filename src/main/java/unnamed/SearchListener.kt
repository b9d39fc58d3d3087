package unnamed

import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.widget.SearchView

/**
 * The search action: a submitted query shows the current site's results in a fragment tagged
 * "search" over the browser; collapsing the action removes it.
 */
class SearchListener(private val activity: BaseActivity) : MenuItem.OnActionExpandListener, SearchView.OnQueryTextListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        removeResults()
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        removeResults()
        val fragment = SitePageFragment().apply { arguments = SitePageFragment.createArguments("/search/" + Uri.encode(query)) }
        activity.supportFragmentManager.beginTransaction().add(activity.containerId, fragment, TAG).commit()
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean = false

    private fun removeResults() {
        val fragments = activity.supportFragmentManager
        fragments.findFragmentByTag(TAG)?.let { fragments.beginTransaction().remove(it).commitNow() }
    }

    companion object {
        const val TAG = "search"
    }
}
