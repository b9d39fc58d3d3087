/*
 * Runs three network adapters end to end under Robolectric. For each, it sets what the network's
 * SDK class will serve, then builds the adapter and starts it with a configuration map. It then
 * fetches an interstitial and a rewarded ad, plus a banner for MoPubAdapter, and shows each with
 * an optional viewer action. ADS_FAIL makes a network serve keys or units that differ from the
 * configuration, and ADS_SKIP_VIDEO drops the watch-to-end viewer. start, show and display drain
 * the main looper between steps, so callbacks have run before results are read and printed.
 */
package com.heyzap.sdk.ironsource.example;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.MoreExecutors;
import com.heyzap.common.lifecycle.*;
import com.heyzap.internal.Constants.AdUnit;
import com.heyzap.internal.Constants.AuctionType;
import com.heyzap.internal.Constants.CreativeType;
import com.heyzap.mediation.adapter.AdapterConfiguration;
import com.heyzap.mediation.adapter.NetworkAdapter;
import com.heyzap.mediation.core.BaseAdapter;
import com.heyzap.mediation.core.fetch.DisplayableAd;
import com.heyzap.mediation.core.fetch.FetchResult;
import com.heyzap.mediation.display.*;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ironsource.*;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.common.MoPub;
import com.tapjoy.Tapjoy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The mediation host's part for the three adapters, against the stand-in networks of stubs/.
 * ADS_FAIL=ironsource,mopub,tapjoy: those networks do not serve the configured key or units.
 * ADS_SKIP_VIDEO=1: the viewer closes rewarded videos before their end.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersExample {
    /**
     * String.valueOf turns an unset variable into "null". contains then needs no null check and
     * matches no network name.
     */
    private final String fail = String.valueOf(System.getenv("ADS_FAIL"));
    /**
     * Only whether the variable is set counts; any value, even 0, closes rewarded videos early.
     */
    private final boolean watch = System.getenv("ADS_SKIP_VIDEO") == null;
    /**
     * These are the two ad kinds fetched from every adapter; MoPubAdapter gets them wrapped by
     * request.
     */
    private final FetchOptions interstitial = new FetchOptions(CreativeType.STATIC, EnumSet.of(AdUnit.INTERSTITIAL));
    private final FetchOptions rewarded = new FetchOptions(CreativeType.INCENTIVIZED, EnumSet.of(AdUnit.INCENTIVIZED));

    @Test
    public void run() throws Exception {
        // With ironsource in ADS_FAIL, the served app id no longer matches the configured is-app.
        IronSource.serve(fail.contains("ironsource") ? "other-app" : "is-app", "Interstitial", "RewardedVideo");
        IronSourceAdapter ironSource = new IronSourceAdapter();
        // start returns false only on a configuration error. A start that fails later still
        // returns true, and the fetches run.
        if (start(ironSource, ImmutableMap.of("app_id", "is-app", "interstitial_ad_unit_id", "Interstitial", "incentivized_ad_unit_id", "RewardedVideo"))) {
            show("interstitial", ironSource.fetchAd(interstitial), IronSource::clickShownAd);
            show("rewarded", ironSource.fetchAd(rewarded), watch ? IronSource::watchShownVideoToEnd : null);
        }

        // The prefix swaps all three unit ids at once, for example other-interstitial served
        // against a configured mp-interstitial.
        String mp = fail.contains("mopub") ? "other-" : "mp-";
        MoPub.serve(mp + "interstitial", mp + "rewarded", mp + "banner");
        MoPubAdapter moPub = new MoPubAdapter();
        if (start(moPub, ImmutableMap.of("interstitial_ad_unit_id", "mp-interstitial", "incentivized_ad_unit_id", "mp-rewarded", "banner_ad_unit_id", "mp-banner"))) {
            // This adapter's fetch takes a FetchRequest built by request, not the bare options.
            show("interstitial", moPub.fetchAd(request(interstitial)), MoPub::clickShownAd);
            show("rewarded", moPub.fetchAd(request(rewarded)), watch ? MoPub::watchShownVideoToEnd : null);
            // The banner fetch reuses the first request recorded in fetchRequests instead of
            // building a new one.
            show("banner", moPub.fetchAd(moPub.fetchRequests.get(0)), null);
        }

        Tapjoy.serve(fail.contains("tapjoy") ? "other-key" : "tj-key", "tj-interstitial", "tj-rewarded");
        TapjoyAdapter tapjoy = new TapjoyAdapter();
        if (start(tapjoy, ImmutableMap.of("sdk_key", "tj-key", "interstitial_placement_name", "tj-interstitial", "incentivized_placement_name", "tj-rewarded"))) {
            // No viewer acts, so the interstitial just runs to its close.
            show("interstitial", tapjoy.fetchAd(interstitial), null);
            show("rewarded", tapjoy.fetchAd(rewarded), watch ? Tapjoy::watchShownVideoToEnd : null);
        }
    }

    private static FetchRequest request(FetchOptions options) {
        // The network name is fixed to mopub because only MoPubAdapter is given requests.
        FetchRequest.Builder request = FetchRequest.builder("mopub", options.creativeType, AuctionType.MONETIZATION);
        request.adUnits = options.adUnits;
        return request.build();
    }

    /** Checks the SDK, hands in the configuration and an Activity, validates and initializes. */
    private boolean start(NetworkAdapter adapter, Map<String, String> values) throws Exception {
        System.out.println(adapter.getNetworkName() + " SDK " + adapter.getSdkVersion() + " present: " + adapter.isSdkAvailable());
        // Each adapter gets its own fully set-up Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Tasks submitted to a direct executor service run at once on the submitting thread, so
        // adapter background work finishes inline.
        adapter.attach(activity, new AdapterConfiguration(values), MoreExecutors.newDirectExecutorService());
        // validateConfig rejects a bad map before initialize and onInit run. Only a
        // ConfigurationException is caught; any other exception ends the run.
        try {
            adapter.validateConfig();
            adapter.initialize();
            adapter.onInit();
        } catch (BaseAdapter.ConfigurationException e) {
            System.out.println("  configuration error: " + e.getMessage());
            return false;
        }
        // Lets posted start-up callbacks run before the state is read.
        ShadowLooper.idleMainLooper();
        // stateFuture is read if it is already done; otherwise callbacks is used. If that is not
        // done either, "after onInit" is printed.
        Future<?> started = adapter.stateFuture.isDone() ? adapter.stateFuture : adapter.callbacks;
        try {
            System.out.println("  started: " + (started.isDone() ? started.get() : "after onInit") + ", ad units " + adapter.getAdUnits());
        } catch (ExecutionException e) {
            // A start that completed with an error is printed but still counts as started, since
            // true is returned.
            System.out.println("  start failed: " + e.getCause().getMessage());
        }
        return true;
    }

    /** Shows a fetched ad; the viewer acts while it is on screen, then it runs to its close. */
    public static AdDisplay display(FetchResult result, Runnable viewer) {
        AdDisplay display;
        // Three ad shapes are handled. A FetchedAd is shown with no arguments, a CachedAd is shown
        // as a banner in a display session, and anything else is cast to DisplayableAd with a
        // lifecycle built from the result. Another type makes that cast throw.
        if (result.ad instanceof NetworkAdapter.FetchedAd) {
            display = ((NetworkAdapter.FetchedAd) result.ad).show(null, null, null);
        } else if (result.ad instanceof NetworkAdapter.CachedAd) {
            HeyzapAds.BannerOptions size = new HeyzapAds.BannerOptions(new HeyzapAds.CreativeSize(-1, -2), null);
            display = ((NetworkAdapter.CachedAd) result.ad).show(new DisplaySession(new DisplayRequest(AdUnit.BANNER), size), null, null);
        } else {
            display = ((DisplayableAd) result.ad).show(null, null, new AdLifecycle(result));
        }
        // The first drain lets the ad report it is on screen before the viewer acts. The later
        // drain also runs delayed tasks, so timed closes have fired before the display is
        // returned.
        ShadowLooper.idleMainLooper();
        if (viewer != null) {
            viewer.run();
        }
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return display;
    }

    /** Fetches, shows, lets the viewer act while the ad is on screen, and prints what arrived. */
    private void show(String what, Future<? extends FetchResult> fetch, Runnable viewer) throws Exception {
        ShadowLooper.idleMainLooper();
        // A fetch still not done after the drain is reported as pending and not shown.
        FetchResult result = fetch.isDone() ? fetch.get() : null;
        System.out.println("  " + what + ": fetch " + (result == null ? "pending" : result));
        // Failed results are printed but never displayed.
        if (result == null || !result.isSuccess()) {
            return;
        }
        AdDisplay display = display(result, viewer);
        // Results, display events and incentives print as their collected values, while clicks and
        // closes print as counts.
        System.out.println("    display " + display.displayResult.values() + display.displayEventStream.values() + ", clicks "
                + display.clickEvent.values().size() + ", closes " + display.closeEvent.values().size() + ", incentive " + display.incentiveResult.values());
    }
}
