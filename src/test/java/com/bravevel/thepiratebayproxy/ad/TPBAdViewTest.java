/*
 * Robolectric tests of the ad view in the browser activity. They cover which banner provider is
 * shown under a remote ad config, which config is used when every source fails, and how a watched
 * rewarded video hides the view until the removal time runs out or is reset. Each test starts the
 * test backend and clears the cached remote config and the static current ad, so nothing carries
 * over from an earlier test. The open helper builds the activity, and tick moves the backend clock
 * and then drains the main looper.
 */
package com.bravevel.thepiratebayproxy.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.bravevel.thepiratebayproxy.TestBackend;
import com.bravevel.thepiratebayproxy.ui.browser.BrowserActivity;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.RewardedVideoAd;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AdConfig;
import unnamed.AdProvider;
import unnamed.Preferences;
import unnamed.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class TPBAdViewTest {
    private BrowserActivity activity;
    private TPBAdView view;

    @Before
    public void setUp() throws Exception {
        // The cached remote config is cleared so the next load reads whatever TestBackend.adConfig
        // holds for this test, and currentAd is static so it would otherwise survive between
        // tests.
        TestBackend.start();
        AdConfig.Companion.remoteConfigLoader().clear();
        TPBAdView.currentAd = null;
    }

    private void open() {
        activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        view = activity.findViewById(ResourceIds.tpbAdView);
        // A zero-minute tick moves no time but still runs the work the activity posted during
        // setup.
        tick(0);
    }

    private void tick(int minutes) {
        // The clock moves first, so tasks delayed up to the new time are due when the looper is
        // idled.
        TestBackend.time.advanceTimeBy(minutes, TimeUnit.MINUTES);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int heyzapBanners() {
        int count = 0;
        // Only direct children are counted; a banner nested deeper would not be seen.
        for (int i = 0; i < view.getChildCount(); i++) {
            count += view.getChildAt(i) instanceof BannerAdView ? 1 : 0;
        }
        return count;
    }

    @Test
    public void allowedConfigLoadsTheAdMobBannerOnce() {
        open();
        tick(1);
        tick(1);
        // Two more minutes pass, yet the load count stays at 1, so later ticks do not reload the
        // AdMob banner.
        assertEquals(1, view.adView.loadCount);
        assertEquals(View.VISIBLE, view.adView.getVisibility());
        assertEquals(0, heyzapBanners());
    }

    @Test
    public void disallowedConfigShowsOneHeyzapBanner() {
        // An empty allowedProviders list rules out AdMob, so the AdMob view stays gone and one
        // Heyzap banner is added instead.
        TestBackend.adConfig = "{\"allowedProviders\":[],\"active\":true,\"delayMinutes\":5}";
        open();
        tick(1);
        assertEquals(0, view.adView.loadCount);
        assertEquals(View.GONE, view.adView.getVisibility());
        assertEquals(1, heyzapBanners());
        // the test dialog's choice of Heyzap wins over an AdMob config
        TestBackend.adConfig = "{\"allowedProviders\":[0],\"active\":true,\"delayMinutes\":5}";
        // Without clearing the cache the earlier config would still be used and the provider-0
        // config would never be read.
        AdConfig.Companion.remoteConfigLoader().clear();
        AdConfig.Companion.setBannerProviderId(AdProvider.HEYZAP.getId());
        tick(1);
        assertEquals(0, view.adView.loadCount);
    }

    @Test
    public void everySourceFailingGivesTheDefaultConfig() {
        // With a null config the backend answers no source, so the loader must fall back.
        TestBackend.adConfig = null;
        // blockingGet waits for the RxJava result, so the test reads the final config and not a
        // pending one.
        AdConfig config = AdConfig.Companion.remoteConfigLoader().get(kotlin.Unit.INSTANCE).blockingGet();
        AdConfig fallback = AdConfig.Companion.defaultConfig();
        assertEquals(fallback.getAllowedProviderIds(), config.getAllowedProviderIds());
        assertEquals(fallback.getDelayMinutes(), config.getDelayMinutes());
        assertFalse(config.isFullAccess());
    }

    @Test
    public void watchedRewardedVideoRemovesAdsUntilExpiryOrReset() {
        open();
        assertTrue(activity.rewardedVideo.isLoaded());
        View rewardBanner = view.findViewById(ResourceIds.rewardBanner);
        assertNotNull(rewardBanner);
        rewardBanner.performClick();
        // Closing with false means the video was not watched to its reward, so ads must stay.
        RewardedVideoAd.shown.close(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Preferences.isAdRemoved());

        tick(0);
        view.findViewById(ResourceIds.rewardBanner).performClick();
        // Closing with true is the rewarded case: ads are removed, the view is hidden and its
        // reward banner is taken out.
        RewardedVideoAd.shown.close(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Preferences.isAdRemoved());
        assertEquals(View.GONE, view.getVisibility());
        assertNull(view.findViewById(ResourceIds.rewardBanner));

        // A removal time exactly AD_REMOVAL_MILLIS in the past counts as expired, so after one
        // tick the view shows again.
        Preferences.setAdRemovalTime(System.currentTimeMillis() - Preferences.AD_REMOVAL_MILLIS);
        tick(1);
        assertEquals(View.VISIBLE, view.getVisibility());

        Preferences.setAdRemovalTime(System.currentTimeMillis());
        tick(1);
        assertEquals(View.GONE, view.getVisibility());
        // resetAdRemoval makes the view visible again on its own, without waiting for a tick.
        activity.resetAdRemoval();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
