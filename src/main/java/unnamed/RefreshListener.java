/*
 * Each pull on the swipe layout hands the held activity to ProxyListActivity.reloadProxies, which
 * does the reloading.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravevel.thepiratebayproxy.ui.proxylist.ProxyListActivity;

/**
 * Pull to refresh reloads the list.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProxyListActivity activity;

    public RefreshListener(ProxyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ProxyListActivity.reloadProxies(activity);
    }
}
