/*
 * Robolectric tests of the browser activity. They cover which page it loads, the drawer and back
 * handling, that each drawer item does what its toolbar menu item does, the sort dialog, search,
 * and the test menu group and its actions. The open helper builds the activity and runs the main
 * looper for 100 ms. The item helper reads toolbar menu items, and select fires one and idles. The
 * dialog helper returns the latest dialog, and shownUrl reads the last URL loaded into a
 * fragment's WebView.
 */
package com.bravevel.thepiratebayproxy.ui.browser;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bravevel.thepiratebayproxy.R;
import com.bravevel.thepiratebayproxy.TestBackend;
import com.bravevel.thepiratebayproxy.view.ContainerActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AdConfig;
import unnamed.AdProvider;
import unnamed.AnalyticsTracker;
import unnamed.Diagnostics;
import unnamed.Preferences;
import unnamed.Proxy;
import unnamed.ResourceIds;
import unnamed.SortType;
import unnamed.TorrentPageFragment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private ActivityController<BrowserActivity> controller;
    private BrowserActivity activity;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Clearing the cached remote config makes each test read TestBackend.adConfig again, which
        // the later fullAccess test relies on.
        AdConfig.Companion.remoteConfigLoader().clear();
    }

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        // idleFor moves the looper clock 100 ms and runs tasks due in that span, not only those
        // due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private MenuItem item(int id) {
        // Items are read from the toolbar's menu, so visibility checks see what the toolbar shows.
        return ((Toolbar) activity.findViewById(ResourceIds.toolbar)).getMenu().findItem(id);
    }

    private void select(int id) {
        activity.onOptionsItemSelected(item(id));
        idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String shownUrl(Fragment page) {
        // The fragment's root view must be a WebView, or the cast throws.
        return shadowOf((WebView) page.getView()).getLastLoadedUrl();
    }

    private long rewardRequests() {
        // Counts every rewarded_video_request logged so far; callers compare the count before and
        // after an action.
        return AnalyticsTracker.logger.getFirebaseAnalytics().getEvents().stream().filter(e -> e.name.equals("rewarded_video_request")).count();
    }

    /** The chooser's wrapped intent, checking that one was started. */
    private Intent chosen() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void torrentPageOpened(String id) {
        // getNextStartedActivity removes the intent it returns, so each check consumes exactly one
        // started activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(TorrentPageFragment.class.getName(), intent.getStringExtra("class_name"));
        assertEquals("/torrent/" + id, intent.getBundleExtra("bundle_fragment").getString("path"));
    }

    @Test
    public void showsTheHandedProxyElseTheResolvedSite() {
        open(null);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The trailing slash is dropped before comparing, for example "a/b/" becomes "a/b".
        assertEquals(TestBackend.mirrorUrl().replaceAll("/$", ""), shownUrl(page));
        // A proxy handed in the intent is loaded as given even when its URL does not answer.
        open(BrowserActivity.Companion.createIntent(new Proxy(TestBackend.deadUrl, "", -1)));
        page = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(TestBackend.deadUrl.replaceAll("/$", ""), shownUrl(page));
    }

    /** Runs the drawer's slide, which moves on each frame. */
    private static void settle(DrawerLayout drawer) {
        // Twenty rounds of 100 ms idling, each followed by computeScroll, give the slide enough
        // frames to finish.
        for (int i = 0; i < 20; i++) {
            idle();
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerOpensFromTheToggleAndBackClosesItFirst() {
        open(null);
        DrawerLayout drawer = activity.findViewById(ResourceIds.drawerLayout);
        Toolbar toolbar = activity.findViewById(ResourceIds.toolbar);
        // Every ImageButton in the toolbar is clicked; the drawer toggle is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back only closes the open drawer; the activity finishes only on the second
        // back.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Each drawer item (in NavItem order) and its menu item do the same action. */
    @Test
    public void drawerItemsAndMenuItemsDoTheirActions() {
        open(null);
        RecyclerView nav = activity.findViewById(ResourceIds.navMenuRecycler);
        // An exact 600 by 3000 measure and layout lets the RecyclerView bind a child for every
        // NavItem; before layout it has no children.
        nav.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        nav.layout(0, 0, 600, 3000);
        assertEquals(NavItem.values().length, nav.getChildCount());
        // menuIds and checks are both indexed in NavItem order, so index i pairs drawer child i
        // with its menu item.
        int[] menuIds = {R.id.action_sort, R.id.test1, R.id.test2, R.id.remove_ad, R.id.action_bit_torrent_apps,
                R.id.action_check_update, R.id.action_email, R.id.action_report};
        Runnable[] checks = {
                () -> assertEquals(SortType.values().length, dialog().getListView().getCount()),
                () -> torrentPageOpened("30481810"),
                () -> torrentPageOpened("7390046"),
                null,
                () -> assertNotNull(dialog().findViewById(ResourceIds.uTorrentType)),
                () -> assertEquals(activity.getString(R.string.update_none), ShadowToast.getTextOfLatestToast()),
                () -> {
                    Intent mail = chosen();
                    assertEquals(Intent.ACTION_SENDTO + " mailto", mail.getAction() + " " + mail.getScheme());
                },
                () -> assertEquals(activity.getString(R.string.report_text, TestBackend.mirrorUrl()), chosen().getStringExtra(Intent.EXTRA_TEXT)),
        };
        for (int i = 0; i < checks.length; i++) {
            // Path 0 clicks drawer child i and path 1 selects the matching menu item, so every
            // check runs twice; a null check skips both paths.
            for (int path = 0; checks[i] != null && path < 2; path++) {
                // Resetting first makes dialog() and the toast text refer only to this round.
                ShadowDialog.reset();
                ShadowToast.reset();
                if (path == 0) {
                    nav.getChildAt(i).performClick();
                    idle();
                } else {
                    select(menuIds[i]);
                }
                checks[i].run();
            }
        }
        // remove ads: the loaded video is shown, then without one a toast; both are logged
        long requests = rewardRequests();
        assertTrue(activity.getRewardedVideo().isLoaded());
        nav.getChildAt(NavItem.REMOVE_ADS.ordinal()).performClick();
        assertFalse(activity.getRewardedVideo().isLoaded());
        assertNull(ShadowToast.getTextOfLatestToast());
        select(R.id.remove_ad);
        assertEquals(activity.getString(R.string.try_again_later), ShadowToast.getTextOfLatestToast());
        assertEquals(requests + 2, rewardRequests());
    }

    @Test
    public void sortDialogStoresTheChoiceAndRetitlesTheMenu() {
        open(null);
        select(R.id.action_sort);
        ListView list = dialog().getListView();
        for (int i = 0; i < list.getCount(); i++) {
            assertEquals(SortType.values()[i].displayName(), list.getAdapter().getItem(i));
        }
        // Position 2 picks the third SortType; its id is stored and the menu title becomes "Sort
        // by " plus its display name.
        list.performItemClick(null, 2, 2);
        idle();
        assertEquals(SortType.values()[2].id, Preferences.sortTypeId());
        assertEquals("Sort by " + SortType.values()[2].displayName(), item(R.id.action_sort).getTitle().toString());
    }

    @Test
    public void searchShowsResultsUntilCollapsed() {
        open(null);
        activity.getSearchMenuItem().expandActionView();
        // Passing true submits the query; the space in "ubuntu iso" appears as %20 in the search
        // URL after the mirror URL.
        activity.getSearchView().setQuery("ubuntu iso", true);
        idle();
        assertTrue(activity.isSearchShown());
        Fragment results = activity.getSupportFragmentManager().findFragmentByTag("search");
        assertEquals(TestBackend.mirrorUrl() + "search/ubuntu%20iso", shownUrl(results));
        activity.getSearchMenuItem().collapseActionView();
        idle();
        assertFalse(activity.isSearchShown());
    }

    @Test
    public void testGroupAndRemoveAdFollowConfigAndAdRemoval() {
        open(null);
        assertFalse(item(R.id.test1).isVisible());
        assertTrue(item(R.id.remove_ad).isVisible());
        Preferences.setAdRemovalTime(System.currentTimeMillis());
        // Pausing and resuming makes the activity re-read the removal time, which hides remove_ad.
        controller.pause().resume();
        idle();
        assertFalse(item(R.id.remove_ad).isVisible());
        select(R.id.test_reset_ad_removal);
        assertFalse(Preferences.isAdRemoved());
        assertTrue(item(R.id.remove_ad).isVisible());

        // A fullAccess config shows the test group, but only after the cache is cleared and the
        // activity is opened again.
        TestBackend.adConfig = "{\"allowedProviders\":[0],\"active\":true,\"delayMinutes\":5,\"fullAccess\":true}";
        AdConfig.Companion.remoteConfigLoader().clear();
        open(null);
        assertTrue(item(R.id.test1).isVisible());
        assertTrue(item(R.id.test_crash).isVisible());
    }

    @Test
    public void testActionsSetAdProvidersCrashAndRunTheBreakpointThread() throws Exception {
        open(null);
        // The Heyzap banner choice is set before the dialog opens, so the dialog shows it checked,
        // with reward off.
        AdConfig.Companion.setBannerProviderId(AdProvider.HEYZAP.getId());
        select(R.id.test_set_test_ad_config);
        assertTrue(((RadioButton) dialog().findViewById(ResourceIds.radioBannerHeyzap)).isChecked());
        assertTrue(((RadioButton) dialog().findViewById(ResourceIds.radioRewardOff)).isChecked());
        ((RadioButton) dialog().findViewById(ResourceIds.radioRewardAdmob)).setChecked(true);
        // The positive button saves the banner choice, no interstitial choice and AdMob for
        // rewards.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(AdProvider.HEYZAP.getId(), (int) AdConfig.Companion.bannerProviderId());
        assertNull(AdConfig.Companion.interstitialProviderId());
        assertEquals(AdProvider.ADMOB.getId(), (int) AdConfig.Companion.rewardProviderId());
        select(R.id.test_set_test_ad_config);
        // The negative button clears the saved choices back to null.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(AdConfig.Companion.bannerProviderId());
        assertNull(AdConfig.Companion.rewardProviderId());

        assertThrows(RuntimeException.class, () -> activity.onOptionsItemSelected(item(R.id.test_crash)));

        Diagnostics.setup(1);
        select(R.id.test_break_point);
        // The sum is logged from another thread, so the log is polled up to 50 times 20 ms before
        // the final assert.
        for (int i = 0; i < 50 && ShadowLog.getLogs().stream().noneMatch(l -> l.msg.equals("breakpoint test sum = 55")); i++) {
            Thread.sleep(20);
        }
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("breakpoint test sum = 55")));
    }
}
