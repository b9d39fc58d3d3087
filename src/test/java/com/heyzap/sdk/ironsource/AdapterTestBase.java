/*
 * Shared setup for the adapter tests. It builds an Activity, attaches adapters to configs built
 * from key and value pairs with a direct executor, and has one factory per network that serves the
 * network's ids before initializing. fetched idles the main looper and returns a fetch result only
 * once it is done. show and events turn a display into results the tests can assert.
 */
package com.heyzap.sdk.ironsource;

import android.app.Activity;
import android.content.Context;

import com.google.common.util.concurrent.MoreExecutors;
import com.heyzap.common.lifecycle.AdDisplay;
import com.heyzap.common.lifecycle.FetchOptions;
import com.heyzap.common.lifecycle.FetchRequest;
import com.heyzap.internal.Constants.AdUnit;
import com.heyzap.internal.Constants.AuctionType;
import com.heyzap.internal.Constants.CreativeType;
import com.heyzap.mediation.adapter.AdapterConfiguration;
import com.heyzap.mediation.adapter.NetworkAdapter;
import com.heyzap.mediation.core.fetch.FetchResult;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.common.MoPub;
import com.tapjoy.Tapjoy;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/** Plays the mediation host for the adapter tests, against the stand-in networks. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestBase {
    /**
     * Interstitial fetches use the STATIC creative type.
     */
    static final FetchOptions INTERSTITIAL = new FetchOptions(CreativeType.STATIC, EnumSet.of(AdUnit.INTERSTITIAL));
    static final FetchOptions REWARDED = new FetchOptions(CreativeType.INCENTIVIZED, EnumSet.of(AdUnit.INCENTIVIZED));

    /**
     * Each test instance builds its own Activity.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    static <A extends NetworkAdapter> A attach(A adapter, Context context, String... pairs) {
        Map<String, String> values = new HashMap<String, String>();
        // Arguments are read as key then value; an odd count throws on the last read of i + 1.
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        // The direct executor runs adapter tasks on the calling thread, so only main-looper posts
        // are left for the tests to idle.
        adapter.attach(context, new AdapterConfiguration(values, "tj-r"), MoreExecutors.newDirectExecutorService());
        return adapter;
    }

    IronSourceAdapter ironSource() throws Exception {
        // All three ids are served before attaching, so both the interstitial and the rewarded
        // fetch can fill.
        IronSource.serve("is-app", "is-i", "is-r");
        IronSourceAdapter adapter = attach(new IronSourceAdapter(), activity, "app_id", "is-app", "interstitial_ad_unit_id", "is-i", "incentivized_ad_unit_id", "is-r");
        adapter.validateConfig();
        adapter.initialize();
        return adapter;
    }

    MoPubAdapter moPub(String... ids) throws Exception {
        MoPub.serve("mp-i", "mp-r", "mp-b");
        MoPubAdapter adapter = attach(new MoPubAdapter(), activity, ids);
        adapter.initialize();
        // MoPub is taken through onInit after initialize; the caller's pairs become its config as
        // they are.
        adapter.onInit();
        return adapter;
    }

    TapjoyAdapter tapjoy() throws Exception {
        Tapjoy.serve("tj-key", "tj-i", "tj-r");
        TapjoyAdapter adapter = attach(new TapjoyAdapter(), activity, "sdk_key", "tj-key", "interstitial_placement_name", "tj-i", "incentivized_placement_name", "tj-r");
        adapter.initialize();
        // Idling runs the Tapjoy connect callbacks, which fetches and bids need.
        ShadowLooper.idleMainLooper();
        return adapter;
    }

    static FetchRequest request(FetchOptions options) {
        // The request is built for the "mopub" network as a MONETIZATION auction, with the ad
        // units copied from the options.
        FetchRequest.Builder builder = FetchRequest.builder("mopub", options.creativeType, AuctionType.MONETIZATION);
        builder.adUnits = options.adUnits;
        return builder.build();
    }

    /** The fetch's result once the network answered, null while it has not. */
    static FetchResult fetched(Future<? extends FetchResult> fetch) throws Exception {
        ShadowLooper.idleMainLooper();
        // Idling first lets posted callbacks finish the future; get is called only when it is
        // done, so this never blocks.
        return fetch.isDone() ? fetch.get() : null;
    }

    /** Shows the fetched ad; the viewer acts while it is on screen, then it runs to its close. */
    static AdDisplay show(FetchResult result, Runnable viewer) {
        return com.heyzap.sdk.ironsource.example.AdaptersExample.display(result, viewer);
    }

    /** All events of a display: display results, display events, clicks, closes, completions, incentives. */
    static String events(AdDisplay d) {
        // Example output is "[success][]111[false]": results, events, then counts of clicks,
        // closes and completions, then incentives.
        return "" + d.displayResult.values() + d.displayEventStream.values() + d.clickEvent.values().size()
                + d.closeEvent.values().size() + d.completionEvent.values().size() + d.incentiveResult.values();
    }
}
