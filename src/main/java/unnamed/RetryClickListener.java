/*
 * Each press of the dialog button runs ProxyListActivity.reloadProxies for the held activity;
 * neither the dialog nor the button index is read.
 */
package unnamed;

import android.content.DialogInterface;

import com.bravevel.thepiratebayproxy.ui.proxylist.ProxyListActivity;

/**
 * The error dialog's Retry loads the list again.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final ProxyListActivity activity;

    public RetryClickListener(ProxyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProxyListActivity.reloadProxies(activity);
    }
}
