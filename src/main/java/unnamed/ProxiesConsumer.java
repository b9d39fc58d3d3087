package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravevel.thepiratebayproxy.ui.proxylist.ProxyListActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the proxies that answered; when none did, the user is told that all are disconnected.
 */
public final class ProxiesConsumer implements Consumer<List<Proxy>> {
    public final ProxyListActivity activity;

    public ProxiesConsumer(ProxyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<Proxy> proxies) {
        ((SwipeRefreshLayout) activity.findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(false);
        if (proxies.isEmpty()) {
            ProxyListActivity.onDisconnected(activity);
        } else {
            ProxyListActivity.setProxies(activity, proxies);
        }
    }
}
