/*
 * Row-click function of the proxy list. It starts the browser with the intent BrowserActivity
 * builds for the tapped proxy, using the list activity it holds.
 */
package unnamed;

import com.bravevel.thepiratebayproxy.ui.browser.BrowserActivity;
import com.bravevel.thepiratebayproxy.ui.proxylist.ProxyListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tapped proxy opens in the browser.
 */
public final class ItemClickListener implements Function1<Proxy, Unit> {
    public final ProxyListActivity activity;

    public ItemClickListener(ProxyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Proxy proxy) {
        activity.startActivity(BrowserActivity.Companion.createIntent(proxy));
        return Unit.INSTANCE;
    }
}
