package unnamed;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravevel.thepiratebayproxy.ui.proxylist.ProxyListActivity;

import io.reactivex.functions.Consumer;

/**
 * The list could not be loaded: the spinner stops and the error dialog offers a retry.
 */
public final class LoadErrorConsumer implements Consumer<Throwable> {
    public final ProxyListActivity activity;

    public LoadErrorConsumer(ProxyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        Logger.log(Log.WARN, "proxy list failed: " + error, null);
        ((SwipeRefreshLayout) activity.findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(false);
        ProxyListActivity.showLoadError(activity);
    }
}
