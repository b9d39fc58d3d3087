package unnamed;

import android.content.DialogInterface;

import com.bravevel.thepiratebayproxy.ui.proxylist.ProxyListActivity;

/**
 * The error dialog's Cancel closes it and leaves the list as it is.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final ProxyListActivity activity;

    public CancelClickListener(ProxyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
