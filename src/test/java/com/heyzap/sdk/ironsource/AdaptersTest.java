/*
 * Runs three ad network adapters, IronSource, MoPub and Tapjoy, through a fetch and a show, using
 * helpers inherited from AdapterTestBase. The first check in each test is that the network's SDK
 * is reported present. Each test then compares the events of each display, rendered as one string,
 * for interstitial and rewarded units, and MoPub also for a banner.
 */
package com.heyzap.sdk.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.heyzap.common.lifecycle.AdLifecycle;
import com.heyzap.common.lifecycle.NetworkState;
import com.heyzap.common.lifecycle.StartStatus;
import com.heyzap.internal.Constants.AdUnit;
import com.heyzap.mediation.core.fetch.FetchResult;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.common.MoPub;
import com.tapjoy.Tapjoy;

import org.junit.Test;

import java.util.EnumSet;

public class AdaptersTest extends AdapterTestBase {

    @Test
    public void ironSourceInitializesFetchesAndShowsBothUnits() throws Exception {
        IronSourceAdapter adapter = ironSource();
        assertTrue(adapter.isSdkPresent());
        // The adapter must report NetworkState.INITIALIZED before its fetches are checked.
        assertEquals(NetworkState.INITIALIZED, adapter.stateFuture.get());
        // The leading bracket holds DisplayResult's toString text. Of the three digits, the first
        // is 1 only in the runs whose show action clicks the ad. The trailing [true] appears only
        // after a rewarded video is watched to the end.
        assertEquals("[success][]110[]", events(show(fetched(adapter.fetchAd(INTERSTITIAL)), IronSource::clickShownAd)));
        assertEquals("[success][]010[true]", events(show(fetched(adapter.fetchAd(REWARDED)), IronSource::watchShownVideoToEnd)));
    }

    @Test
    public void moPubFetchesAndShowsInterstitialRewardedAndBanner() throws Exception {
        // Configuration arrives as key/value pairs. Each key is the lower-case AdUnit name plus
        // "_ad_unit_id", except the rewarded one, which is named after INCENTIVIZED.
        MoPubAdapter adapter = moPub("interstitial_ad_unit_id", "mp-i", "incentivized_ad_unit_id", "mp-r", "banner_ad_unit_id", "mp-b");
        assertTrue(adapter.isSdkAvailable());
        // With an id given for each unit, the adapter claims all three AdUnit values.
        assertEquals(EnumSet.allOf(AdUnit.class), adapter.getAdUnits());
        assertEquals("[success][]110[]", events(show(fetched(adapter.fetchAd(request(INTERSTITIAL))), MoPub::clickShownAd)));
        assertEquals("[success][]011[true]", events(show(fetched(adapter.fetchAd(request(REWARDED))), MoPub::watchShownVideoToEnd)));
        // The banner registered at onInit loads when shown, at the full window width and 50dp.
        assertEquals("[success (banner 320x50 px)][]000[]", events(show(fetched(adapter.fetchAd(adapter.fetchRequests.get(0))), null)));
    }

    @Test
    public void tapjoyConnectsFetchesAndShowsBothPlacements() throws Exception {
        TapjoyAdapter adapter = tapjoy();
        assertTrue(adapter.isSdkAvailable());
        // Tapjoy reports its start through callbacks as StartStatus.STARTED, not through a
        // NetworkState future as IronSource does.
        assertEquals(StartStatus.STARTED, adapter.callbacks.get());
        FetchResult interstitial = fetched(adapter.fetchAd(INTERSTITIAL));
        // isAdReady and getPrice both take an AdLifecycle wrapping the fetch result. The price
        // must equal Double.MAX_VALUE exactly, since the delta is 0.
        assertTrue(adapter.isAdReady(new AdLifecycle(interstitial)));
        assertEquals(Double.MAX_VALUE, adapter.getPrice(new AdLifecycle(interstitial)), 0);
        // Tapjoy's runs expect an empty display-result bracket but a SHOWN display event, the
        // reverse of the other two networks.
        assertEquals("[][SHOWN]011[]", events(show(interstitial, null)));
        assertEquals("[][SHOWN]011[true]", events(show(fetched(adapter.fetchAd(REWARDED)), Tapjoy::watchShownVideoToEnd)));
    }
}
