/*
 * Checks App's start-up against TestBackend. It covers which proxy URL App settles on, the switch
 * to the fallback backend and the restart cycle when no proxy answers. It also covers the timed
 * list refresh, logging of Rx errors with no subscriber and sort type change events. setUp resets
 * TestBackend's fields and App's retry count before each test, so a change such as primaryDown or
 * proxyList does not leak into the next test.
 */
package com.bravevel.thepiratebayproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import com.bravevel.thepiratebayproxy.ui.proxylist.ProxyListActivity;
import unnamed.Preferences;
import unnamed.SortType;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private App app;

    @BeforeClass
    public static void backend() throws Exception {
        // The servers exist before Robolectric creates App for the first test, so App finds their
        // addresses.
        TestBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        app = App.Companion.getInstance();
        App.Companion.resetRetryCount();
    }

    @Test
    public void startPicksTheFirstProxyThatAnswers() {
        // The default list puts a dead URL first, so the mirror is picked as the first that
        // answers.
        assertEquals(TestBackend.mirrorUrl(), app.getSite().blockingGet().getProxy().getUrl());
        assertEquals(TestBackend.mirrorUrl(), app.getSite().blockingGet().getUrl());
    }

    @Test
    public void primaryBackendDownUsesTheFallbacksList() {
        // The primary now answers 503, so initStores must ask the fallback exactly once.
        TestBackend.primaryDown = true;
        int fallbackCalls = TestBackend.fallback.getRequestCount();
        app.initStores();
        assertEquals(TestBackend.mirrorUrl(), app.getSite().blockingGet().getUrl());
        assertEquals(fallbackCalls + 1, TestBackend.fallback.getRequestCount());
    }

    @Test
    public void noProxyAnsweringRestartsUpToThreeTimes() {
        // Only the dead URL is listed, so every proxy probe fails.
        TestBackend.proxyList = "[{\"url\":\"" + TestBackend.deadUrl + "\"}]";
        app.initStores();
        app.preloadData();
        // preloadData's failure counts the first restart at once.
        assertEquals(1, App.Companion.getRetryCount());
        shadowOf(Looper.getMainLooper()).idle();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The restart is scheduled through AlarmManager rather than run directly.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        for (int retry = 2; retry <= 4; retry++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Each 200 ms of looper time brings one more restart. The counts go 2, then 3, then 4
            // % 4 = 0 on the fourth.
            assertEquals(retry % 4, App.Companion.getRetryCount());
        }
        // the fourth failure stops restarting and lets the user pick a proxy
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, App.Companion.getRetryCount());
        // Once the count is back to 0, the app opens ProxyListActivity instead of restarting.
        assertEquals(ProxyListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dailyRefreshLoadsTheListAgain() {
        int calls = TestBackend.primary.getRequestCount();
        // Ten seconds on the computation TestScheduler fire the refresh timer, so at least one
        // more list request reaches the primary.
        TestBackend.time.advanceTimeBy(10, TimeUnit.SECONDS);
        assertTrue(TestBackend.primary.getRequestCount() > calls);
    }

    @Test
    public void rxErrorsWithoutSubscriberAreLogged() {
        RxJavaPlugins.onError(new IllegalStateException("late"));
        // The error must be logged at ERROR level under the TPBProxy tag, with its message in the
        // text and no throwable attached.
        assertTrue(ShadowLog.getLogsForTag("TPBProxy").stream().anyMatch(l -> l.type == Log.ERROR && l.throwable == null && l.msg.contains("late")));
    }

    @Test
    public void sortTypeChangesAreEmitted() {
        // The stream emits the stored id on subscription, expected to be values()[0]'s, and then
        // each new one.
        TestObserver<Integer> changes = Preferences.sortTypeChanges().test();
        Preferences.setSortType(SortType.values()[2]);
        changes.assertValues(SortType.values()[0].id, SortType.values()[2].id);
        assertEquals(SortType.values()[2].id, Preferences.sortTypeId());
    }
}
