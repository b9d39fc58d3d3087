/*
 * Robolectric tests of the proxy list screen. They check that only proxies that answer are listed,
 * that tapping one opens the browser with it, that a failed load offers a retry that reloads, and
 * that a list with no answering proxy shows the disconnected dialog. The open helper builds the
 * activity and drains the main looper so the load has finished before the asserts.
 */
package com.bravevel.thepiratebayproxy.ui.proxylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bravevel.thepiratebayproxy.R;
import com.bravevel.thepiratebayproxy.TestBackend;
import com.bravevel.thepiratebayproxy.ui.browser.BrowserActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.IntentExtras;
import unnamed.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class ProxyListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    private ProxyListActivity open() {
        ProxyListActivity activity = Robolectric.buildActivity(ProxyListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String dialogMessage() {
        // Reads the message text of the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void listsTheProxiesThatAnswerAndATapOpensTheBrowser() {
        ProxyListActivity activity = open();
        // The backend's list yields a single answering proxy, and the refresh spinner must have
        // stopped.
        assertEquals(1, activity.adapter.getItems().size());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(ResourceIds.swipeRefreshLayout)).isRefreshing());
        RecyclerView list = activity.findViewById(ResourceIds.recyclerView);
        // A measure with zero specs plus an explicit 1000 by 1000 layout lets the RecyclerView
        // create its first child.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(TestBackend.mirrorUrl(), ((TextView) list.getChildAt(0).findViewById(ResourceIds.url)).getText().toString());
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped item's proxy travels in the intent extras, with the mirror URL.
        assertEquals(TestBackend.mirrorUrl(), IntentExtras.getProxy(intent).getUrl());
    }

    @Test
    public void failedLoadOffersRetryThatReloads() throws Exception {
        // A null proxy list makes the load fail, which shows the something_wrong dialog.
        TestBackend.proxyList = null;
        ProxyListActivity activity = open();
        assertEquals(activity.getString(R.string.something_wrong), dialogMessage());
        // Starting the backend again before the retry lets the reload find the one answering
        // proxy.
        TestBackend.start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.adapter.getItems().size());
    }

    @Test
    public void noProxyAnsweringShowsDisconnected() {
        // The only listed proxy does not answer, so the adapter stays empty and the disconnected
        // dialog is shown.
        TestBackend.proxyList = "[{\"url\":\"" + TestBackend.deadUrl + "\"}]";
        ProxyListActivity activity = open();
        assertEquals(activity.getString(R.string.dialog_all_proxy_disconnected), dialogMessage());
        assertEquals(0, activity.adapter.getItems().size());
    }
}
