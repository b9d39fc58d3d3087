/*
 * Consumer that ignores the Disposable it receives and turns on the swipe-refresh spinner of the
 * list activity. LoadErrorConsumer turns the spinner off when a load fails.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravevel.thepiratebayproxy.ui.proxylist.ProxyListActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A load has started: the refresh spinner shows.
 */
public final class LoadStartAction implements Consumer<Disposable> {
    public final ProxyListActivity activity;

    public LoadStartAction(ProxyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) {
        ((SwipeRefreshLayout) activity.findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(true);
    }
}
