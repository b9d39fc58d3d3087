/*
 * Opens DeepLinkHandleActivity with an action and a link, and checks which activities it starts. A
 * torrent VIEW link starts the browser and then a container holding TorrentPageFragment for that
 * id. Other paths, and a non-VIEW action, start nothing. Every open also checks that the handler
 * finishes during setup and has cleared its intent after a pause and resume.
 */
package com.bravevel.thepiratebayproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.bravevel.thepiratebayproxy.ui.browser.BrowserActivity;
import com.bravevel.thepiratebayproxy.view.ContainerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import unnamed.TorrentPageFragment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandleActivityTest {
    private ShadowActivity open(String action, String link) {
        ActivityController<DeepLinkHandleActivity> controller = Robolectric.buildActivity(DeepLinkHandleActivity.class,
                new Intent(action, Uri.parse(link))).setup();
        // The handler must finish in its first pass, whatever the link.
        assertTrue(controller.get().isFinishing());
        controller.pause().resume();
        // The intent is gone after another resume, so the same link cannot be handled twice.
        assertNull(controller.get().getIntent());
        return shadowOf(controller.get());
    }

    @Test
    public void torrentLinkOpensItsPageOverTheBrowser() {
        ShadowActivity shadow = open(Intent.ACTION_VIEW, "http://127.0.0.1:8491/torrent/123");
        // the latest start comes first
        Intent page = shadow.getNextStartedActivity();
        Intent browser = shadow.getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(ContainerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(TorrentPageFragment.class.getName(), page.getStringExtra("class_name"));
        // Bundles lack value equality, so their toString forms are compared. The id 123 must reach
        // createArguments unchanged.
        assertEquals(TorrentPageFragment.createArguments("123").toString(), page.getBundleExtra("bundle_fragment").toString());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void otherLinksAndActionsStartNothing() {
        // A bare /torrent with no id is ignored, like every other path.
        for (String link : new String[] {"/torrent", "/top/48h", "/search/x", "/recent", "/category/1", "/other", "/"}) {
            assertNull(link, open(Intent.ACTION_VIEW, "http://127.0.0.1:8491" + link).getNextStartedActivity());
        }
        // The same torrent link under ACTION_SEND starts nothing, so only VIEW is handled.
        assertNull(open(Intent.ACTION_SEND, "http://127.0.0.1:8491/torrent/123").getNextStartedActivity());
    }
}
