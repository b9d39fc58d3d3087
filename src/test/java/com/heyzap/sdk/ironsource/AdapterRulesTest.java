/*
 * Tests of the IronSource, Tapjoy and MoPub mediation adapters against the networks set up in
 * AdapterTestBase. They check which configs are rejected and which units are kept, how fetch
 * failures map to FetchFailureReason, incentive and event results of shows, how GDPR consent is
 * forwarded, how Tapjoy reads auction data and builds bids, and how the MoPub banner sizes itself
 * and cleans up. Tests build adapters through the base helpers, wait for fetches with fetched and
 * drive displays with show.
 */
package com.heyzap.sdk.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.common.collect.ImmutableMap;
import com.heyzap.common.lifecycle.AdDisplay;
import com.heyzap.common.lifecycle.FetchOptions;
import com.heyzap.common.lifecycle.MediationAdImpressionData;
import com.heyzap.internal.Constants.AdUnit;
import com.heyzap.internal.Constants.CreativeType;
import com.heyzap.internal.Constants.FetchFailureReason;
import com.heyzap.mediation.adapter.BiddingInfo;
import com.heyzap.mediation.adapter.NetworkAdapter;
import com.heyzap.mediation.core.BaseAdapter;
import com.heyzap.mediation.core.fetch.FetchResult;
import com.heyzap.mediation.display.DisplayRequest;
import com.heyzap.mediation.display.DisplaySession;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.ExchangeAdResponseProgrammatic;
import com.heyzap.sdk.ads.PMNAd;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.tapjoy.Tapjoy;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;

public class AdapterRulesTest extends AdapterTestBase {

    static void assertConfigurationError(String message, ThrowingRunnable step) {
        // The step must throw ConfigurationException with exactly this message; passing a method
        // reference lets assertThrows catch it.
        assertEquals(message, assertThrows(BaseAdapter.ConfigurationException.class, step).getMessage());
    }

    @Test
    public void missingKeyOrNoUnitIsAConfigurationErrorAndAUnitWithoutIdIsDropped() throws Exception {
        // An empty app key is refused first. With a key but only an empty interstitial id, no unit
        // is left. A lone incentivized id keeps only INCENTIVIZED.
        assertConfigurationError("No App Key for Iron Source", attach(new IronSourceAdapter(), activity, "app_id", "", "interstitial_ad_unit_id", "i")::validateConfig);
        assertConfigurationError("No Iron Source Ad Units Configured!", attach(new IronSourceAdapter(), activity, "app_id", "k", "interstitial_ad_unit_id", "")::validateConfig);
        IronSourceAdapter ironSource = attach(new IronSourceAdapter(), activity, "app_id", "k", "incentivized_ad_unit_id", "r");
        ironSource.validateConfig();
        assertEquals(EnumSet.of(AdUnit.INCENTIVIZED), ironSource.getConfiguredAdUnits());

        // Tapjoy checks its keys in initialize, and an empty placement name drops that unit,
        // leaving INTERSTITIAL.
        assertConfigurationError("No SDK Key for Tapjoy", attach(new TapjoyAdapter(), activity, "interstitial_placement_name", "i")::initialize);
        assertConfigurationError("No Tapjoy Ad Units Configured!", attach(new TapjoyAdapter(), activity, "sdk_key", "k")::initialize);
        TapjoyAdapter tapjoy = attach(new TapjoyAdapter(), activity, "sdk_key", "k", "interstitial_placement_name", "i", "incentivized_placement_name", "");
        tapjoy.initialize();
        assertEquals(EnumSet.of(AdUnit.INTERSTITIAL), tapjoy.getAdUnits());

        // MoPub needs an Activity, so the application context is refused.
        assertConfigurationError("Context is not an Activity. Please pass an Activity to HeyzapAds.start to enable MoPub.",
                attach(new MoPubAdapter(), RuntimeEnvironment.getApplication())::initialize);
        MoPubAdapter moPub = moPub("interstitial_ad_unit_id", "mp-i");
        assertEquals(EnumSet.of(AdUnit.INTERSTITIAL), moPub.getAdUnits());
        assertTrue(moPub.fetchRequests.isEmpty());
        // With no incentivized id configured, a rewarded fetch fails with CONFIGURATION_ERROR.
        assertEquals("failed CONFIGURATION_ERROR: No configuration found for ad type: INCENTIVIZED", fetched(moPub.fetchAd(request(REWARDED))).toString());
    }

    @Test
    public void failedFetchGivesTheMappedReason() throws Exception {
        IronSourceAdapter ironSource = ironSource();
        // Serving another app key gives BAD_CREDENTIALS. The right key with no units gives
        // NO_FILL. Serving the unit again without a new initialize gives UNKNOWN, and a banner
        // request gives INTERNAL.
        IronSource.serve("other-app", "is-i");
        ironSource.initialize();
        assertEquals(FetchFailureReason.BAD_CREDENTIALS, fetched(ironSource.fetchAd(INTERSTITIAL)).fetchFailure.reason);
        IronSource.serve("is-app");
        ironSource.initialize();
        assertEquals(FetchFailureReason.NO_FILL, fetched(ironSource.fetchAd(INTERSTITIAL)).fetchFailure.reason);
        IronSource.serve("is-app", "is-i");
        assertEquals(FetchFailureReason.UNKNOWN, fetched(ironSource.fetchAd(INTERSTITIAL)).fetchFailure.reason);
        assertEquals(FetchFailureReason.INTERNAL, fetched(ironSource.fetchAd(new FetchOptions(CreativeType.BANNER, null))).fetchFailure.reason);
        // No video while the app key is refused: the rewarded fetch stays pending.
        assertNull(fetched(ironSource.fetchAd(REWARDED)));

        // Unit ids the network does not serve give NO_FILL, with a different message for each ad
        // type.
        MoPubAdapter moPub = moPub("interstitial_ad_unit_id", "mp-other", "incentivized_ad_unit_id", "mp-other");
        FetchResult failed = fetched(moPub.fetchAd(request(INTERSTITIAL)));
        assertEquals("failed NO_FILL: NO_FILL", failed.toString());
        assertEquals("failed NO_FILL: NETWORK_NO_FILL", fetched(moPub.fetchAd(request(REWARDED))).toString());
        // reasons and codes are parallel arrays: codes[i] must map to reasons[i], for example
        // EXPIRED to INTERNAL.
        FetchFailureReason[] reasons = {FetchFailureReason.NO_FILL, FetchFailureReason.REMOTE_ERROR, FetchFailureReason.BAD_CREDENTIALS,
                FetchFailureReason.TIMEOUT, FetchFailureReason.NETWORK_ERROR, FetchFailureReason.INTERNAL};
        MoPubErrorCode[] codes = {MoPubErrorCode.NETWORK_NO_FILL, MoPubErrorCode.SERVER_ERROR, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR,
                MoPubErrorCode.NETWORK_TIMEOUT, MoPubErrorCode.VIDEO_DOWNLOAD_ERROR, MoPubErrorCode.EXPIRED};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(reasons[i], MoPubAdapter.toFetchFailureReason(codes[i]));
        }

        TapjoyAdapter tapjoy = tapjoy();
        // After the ids are served again, a fetch without a new initialize fails as not connected.
        // After initialize and idling, serving only tj-i leaves no content for the rewarded
        // placement.
        Tapjoy.serve("tj-key", "tj-i");
        assertEquals("failed CONFIGURATION_ERROR: Not connected to Tapjoy", fetched(tapjoy.fetchAd(REWARDED)).toString());
        tapjoy = tapjoy();
        Tapjoy.serve("tj-key", "tj-i");
        tapjoy.initialize();
        ShadowLooper.idleMainLooper();
        assertEquals("failed NO_FILL: No content available", fetched(tapjoy.fetchAd(REWARDED)).toString());
    }

    @Test
    public void incentiveIsTrueOnlyWhenRewardedAndResetForTheNextShow() throws Exception {
        // The same fetched video is shown twice. Watching to the end gives true and clicking gives
        // false, so the incentive is reset between shows and each show hides once.
        FetchResult video = fetched(ironSource().fetchAd(REWARDED));
        show(video, IronSource::watchShownVideoToEnd);
        AdDisplay display = show(video, IronSource::clickShownAd);
        assertEquals(Arrays.asList(true, false), display.incentiveResult.values());
        assertEquals(2, display.hideEvent.values().size());

        MoPubAdapter moPub = moPub("incentivized_ad_unit_id", "mp-r");
        // In the events format, the MoPub click gives success, no display events, one click, one
        // close, one completion and false. Tapjoy with no viewer gives a SHOWN event, no click,
        // one close, one completion and false.
        assertEquals("[success][]111[false]", events(show(fetched(moPub.fetchAd(request(REWARDED))), MoPub::clickShownAd)));
        assertEquals("[][SHOWN]011[false]", events(show(fetched(tapjoy().fetchAd(REWARDED)), null)));
    }

    @Test
    public void gdprConsentIsForwardedAsEachAdapterSays() throws Exception {
        IronSourceAdapter ironSource = ironSource();
        // IronSource treats both 0 and -1 as no consent and only 1 as consent.
        ironSource.setGdprConsent(0);
        assertFalse(IronSource.getConsent());
        ironSource.setGdprConsent(-1);
        assertFalse(IronSource.getConsent());
        ironSource.setGdprConsent(1);
        assertTrue(IronSource.getConsent());

        TapjoyAdapter tapjoy = tapjoy();
        // Tapjoy leaves consent unset for -1 and passes 0 as the string "0".
        tapjoy.setGdprConsent(-1);
        assertNull(Tapjoy.getUserConsent());
        tapjoy.setGdprConsent(0);
        assertEquals("0", Tapjoy.getUserConsent());
    }

    @Test
    public void tapjoyReadsAuctionDataAndBidsOnlyWithAUserToken() throws Exception {
        // Auction data needs parseable JSON with both id and ext_data; broken JSON, a missing
        // ext_data or a null response each give null.
        assertEquals(ImmutableMap.of("id", "a1", "ext_data", "x"), TapjoyAdapter.getAuctionData(response("{\"id\":\"a1\",\"ext_data\":\"x\"}")));
        assertNull(TapjoyAdapter.getAuctionData(response("{\"id\":\"a1\"")));
        assertNull(TapjoyAdapter.getAuctionData(response("{\"id\":\"a1\"}")));
        assertNull(TapjoyAdapter.getAuctionData(null));

        Tapjoy.serve("tj-key", "tj-r");
        TapjoyAdapter tapjoy = attach(new TapjoyAdapter(), activity, "sdk_key", "tj-key", "incentivized_placement_name", "tj-r", "interstitial_placement_name", "tj-i");
        tapjoy.initialize();
        // No bid exists until the main looper runs the connect callbacks; after that the bid
        // carries the key, the placement and the user token.
        assertNull(tapjoy.getFetchRequest(CreativeType.INCENTIVIZED));
        ShadowLooper.idleMainLooper();
        BiddingInfo bid = tapjoy.getFetchRequest(CreativeType.INCENTIVIZED);
        assertEquals(Arrays.asList("tj-key", "tj-r", Tapjoy.getUserToken()), Arrays.asList(bid.appKey, bid.placement, bid.userToken));
        // The interstitial placement has no bidding enabled.
        assertNull(tapjoy.getFetchRequest(CreativeType.STATIC));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void moPubBannerKeepsAWrapContentWidthAndDestroysAViewThatFailed() throws Exception {
        MoPubAdapter moPub = moPub("banner_ad_unit_id", "mp-b");
        NetworkAdapter.CachedAd banner = (NetworkAdapter.CachedAd) fetched(moPub.fetchAd(moPub.fetchRequests.get(0))).ad;
        DisplaySession session = new DisplaySession(new DisplayRequest(AdUnit.BANNER),
                new HeyzapAds.BannerOptions(new HeyzapAds.CreativeSize(ViewGroup.LayoutParams.WRAP_CONTENT, 50), null));
        AdDisplay shown = banner.show(session, null, null);
        ShadowLooper.idleMainLooper();
        assertEquals("[success (banner -2x100 px)]", shown.displayResult.values().toString());

        // Serving no ids makes the next show fail with NO_FILL, and the live banner count is
        // unchanged, so the failed view is not kept alive.
        MoPub.serve();
        int live = MoPubView.liveBanners.size();
        AdDisplay failed = banner.show(session, null, null);
        ShadowLooper.idleMainLooper();
        assertEquals("[failed: NO_FILL]", failed.displayResult.values().toString());
        assertEquals(live, MoPubView.liveBanners.size());
    }

    static ExchangeAdResponseProgrammatic response(String markup) {
        // Wraps the markup with a fixed placement and incentivized impression data.
        return new ExchangeAdResponseProgrammatic(markup, new PMNAd("p1"), new MediationAdImpressionData(AdUnit.INCENTIVIZED));
    }
}
