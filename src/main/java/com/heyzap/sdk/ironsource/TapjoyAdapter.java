/*
 * Connects the Tapjoy SDK to the mediation framework for rewarded and interstitial placements.
 * initialize reads the config, removes ad units that have no placement name, and starts
 * Tapjoy.connect. ConnectListener then completes the adapter's start callbacks and caches the user
 * token that getFetchRequest needs for bidding. fetchAd takes any queued exchange response for the
 * creative type, attaches its auction data to a TJPlacement and requests content. A per-fetch
 * listener completes the returned future with a TapjoyAd or a failure, and later fills that ad's
 * AdDisplay as Tapjoy reports show and dismiss. PMN reporting happens only when the fetch carried
 * an exchange response.
 */
package com.heyzap.sdk.ironsource;

import android.text.TextUtils;

import com.heyzap.common.concurrency.SettableFuture;
import com.heyzap.common.lifecycle.AdDisplay;
import com.heyzap.common.lifecycle.AdLifecycle;
import com.heyzap.common.lifecycle.DisplayEvent;
import com.heyzap.common.lifecycle.FetchFailure;
import com.heyzap.common.lifecycle.FetchOptions;
import com.heyzap.common.lifecycle.MediationAdImpressionData;
import com.heyzap.common.lifecycle.StartStatus;
import com.heyzap.internal.Constants;
import com.heyzap.internal.Logger;
import com.heyzap.internal.Utils;
import com.heyzap.mediation.DisplayOptions;
import com.heyzap.mediation.adapter.BiddingInfo;
import com.heyzap.mediation.adapter.NetworkAdapter;
import com.heyzap.mediation.adapter.PmnReporter;
import com.heyzap.mediation.core.BaseAdapter;
import com.heyzap.mediation.core.fetch.DisplayableAd;
import com.heyzap.mediation.core.fetch.FetchResult;
import com.heyzap.mediation.display.DisplayRequest;
import com.heyzap.sdk.ads.ExchangeAdResponseProgrammatic;
import com.heyzap.sdk.ads.HeyzapAds;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.Tapjoy;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class TapjoyAdapter extends NetworkAdapter {
    /**
     * Read from the "sdk_key" config value in initialize, which rejects null or empty values; it
     * is also passed into every BiddingInfo built here.
     */
    public String sdkKey;
    /**
     * Placement names from the config. A missing or empty name removes the matching ad unit in
     * initialize, and getPlacementName maps creative types onto these two fields.
     */
    public String incentivizedPlacement;
    public String interstitialPlacement;
    /**
     * Cached by fetchUserToken after the first non-null read. While it is null or empty,
     * getFetchRequest returns null, so no bid is requested.
     */
    public String userToken;

    /**
     * Starts with both units and is pruned in place by initialize. getAdUnits returns this same
     * set, so callers see the pruned result.
     */
    public final EnumSet<Constants.AdUnit> adUnits = EnumSet.of(Constants.AdUnit.INCENTIVIZED, Constants.AdUnit.INTERSTITIAL);

    /**
     * Created on the first setGdprConsent call and kept, so later calls reuse the stored version
     * check instead of comparing versions again.
     */
    public AtomicBoolean consentSupported;

    public TapjoyAdapter() {
    }

    @Override
    public final String getSdkVersion() {
        return Tapjoy.getVersion();
    }

    @Override
    public final Double getPrice(AdLifecycle lifecycle) {
        // Any other kind of displayable ad falls back to the base class price.
        DisplayableAd hostSourceState = this.getHostSourceState(lifecycle);
        if (hostSourceState instanceof TapjoyAd) {
            // An ad that carries a display state always wins the price comparison
            return ((TapjoyAd) hostSourceState).state != null ? Double.MAX_VALUE : 0.0;
        } else return super.getPrice(lifecycle);
    }

    @Override
    public final void initialize() throws BaseAdapter.ConfigurationException {
        // The activity is needed twice: connect uses its application context, and ConnectListener
        // hands it to Tapjoy.setActivity.
        if (this.host.activity == null) {
            throw new BaseAdapter.ConfigurationException("Context is not an Activity. Please pass an Activity to HeyzapAds.start to enable Tapjoy.");
        }
        this.sdkKey = this.config.getValue("sdk_key");

        if (this.sdkKey == null || this.sdkKey.equals("")) {
            throw new BaseAdapter.ConfigurationException("No SDK Key for Tapjoy");
        }

        this.incentivizedPlacement = this.config.getValue("incentivized_placement_name");
        this.interstitialPlacement = this.config.getValue("interstitial_placement_name");

        // Example: an incentivized name of "rewarded" and an empty interstitial name leave adUnits
        // as {INCENTIVIZED}; if both names are empty, the set becomes empty and the check below
        // throws.
        if (this.incentivizedPlacement == null || this.incentivizedPlacement.equals("")) {
            this.adUnits.remove(Constants.AdUnit.INCENTIVIZED);
        }
        if (this.interstitialPlacement == null || this.interstitialPlacement.equals("")) {
            this.adUnits.remove(Constants.AdUnit.INTERSTITIAL);
        }
        if (this.adUnits.size() == 0) {
            throw new BaseAdapter.ConfigurationException("No Tapjoy Ad Units Configured!");
        }

        // Empty unless third-party verbose logging is on; in that case Tapjoy logging is requested
        // through the flag and debug output is also enabled.
        Hashtable<String, String> connectFlags = new Hashtable<>();
        if (HeyzapAds.isThirdPartyVerboseLogging()) {
            connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
            Tapjoy.setDebugEnabled(true);
        }

        // The result of the connection is delivered to ConnectListener rather than returned here.
        // This is why fetchAd checks Tapjoy.isConnected before every request.
        Tapjoy.connect(host.activity.getApplicationContext(), this.sdkKey, connectFlags, new ConnectListener());
    }

    @Override
    public final List<String> getRequiredPermissions() {
        return Arrays.asList(
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.INTERNET"
        );
    }

    @Override
    public final List<String> getRequiredActivities() {
        return Arrays.asList(
                "com.tapjoy.TJAdUnitActivity",
                "com.tapjoy.mraid.view.ActionHandler",
                "com.tapjoy.mraid.view.Browser",
                "com.tapjoy.TJContentActivity"
                );
    }

    /**
     * Reads the auction id and ext_data from the ad markup JSON; null when either is missing.
     */
    public static HashMap<String, String> getAuctionData(ExchangeAdResponseProgrammatic response) {
        // A map is returned only when the markup parses as JSON and both "id" and "ext_data" are
        // non-empty. optString returns "" for a missing key, and isEmpty treats that as absent.
        // Example: {"id":"a1","ext_data":"x"} gives {id=a1, ext_data=x}, while {"id":"a1"} gives
        // null.
        HashMap<String, String> auctionData = null;

        if (response != null) {
            String adMarkup = response.getAdMarkup();
            JSONObject dataBlob = null;

            // Any parse failure is swallowed and leaves dataBlob null, so the method returns null
            // instead of throwing.
            try {
                dataBlob = new JSONObject(adMarkup);
            } catch (Throwable ignored) {
            }

            if (dataBlob != null) {
                String id = dataBlob.optString("id");
                String extData = dataBlob.optString("ext_data");

                if (!TextUtils.isEmpty(extData) && !TextUtils.isEmpty(id)) {
                    auctionData = new HashMap<>();
                    auctionData.put("id", id);
                    auctionData.put("ext_data", extData);
                }
            }
        }

        return auctionData;
    }

    @Override
    public final EnumSet<Constants.AdUnit> getSupportedAdUnits() {
        // Unlike getAdUnits, this returns both units whatever is configured, as a new set on each
        // call.
        return EnumSet.of(Constants.AdUnit.INCENTIVIZED, Constants.AdUnit.INTERSTITIAL);
    }

    @Override
    public final EnumSet<Constants.AdUnit> getAdUnits() {
        return this.adUnits;
    }

    @Override
    public final Boolean isSdkAvailable() {
        return Utils.classExists("com.tapjoy.Tapjoy");
    }

    /**
     * Any Throwable from Tapjoy.getUserToken is swallowed, which leaves the token null so that a
     * later call tries again. Once a value is stored it is never read again.
     */
    private void fetchUserToken() {
        if (this.userToken == null) {
            try {
                this.userToken = Tapjoy.getUserToken();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final BiddingInfo getFetchRequest(Constants.CreativeType type) {
        // Trace: with no token the result is null. INCENTIVIZED with bidding enabled for the
        // incentivized placement uses that placement. VIDEO or STATIC with bidding enabled for the
        // interstitial placement uses the interstitial name. Any other case, including
        // INCENTIVIZED with bidding off, returns null.
        this.fetchUserToken();
        if (TextUtils.isEmpty(this.userToken)) {
            return null;
        } else if (type.equals(Constants.CreativeType.INCENTIVIZED) && this.config.isBiddingEnabled(this.incentivizedPlacement)) {
            return new BiddingInfo("tapjoy", type, this.sdkKey, this.incentivizedPlacement, this.userToken);
        } else {
            // Example: for STATIC, a token "t", and bidding enabled for the interstitial
            // placement, the result is BiddingInfo("tapjoy", STATIC, sdkKey,
            // interstitialPlacement, "t"). With bidding disabled, the result is null.
            return !type.equals(Constants.CreativeType.VIDEO) && !type.equals(Constants.CreativeType.STATIC) || !this.config.isBiddingEnabled(this.interstitialPlacement) ? null : new BiddingInfo("tapjoy", type, this.sdkKey, this.interstitialPlacement, this.userToken);
        }
    }

    @Override
    public final boolean isShowable(AdLifecycle lifecycle) {
        // Each TapjoyAd is built with its listener's AdDisplay, which is never null, so in
        // practice this is a type check on the host's fetched ad.
        DisplayableAd hostSourceState = this.getHostSourceState(lifecycle);
        return hostSourceState instanceof TapjoyAd && ((TapjoyAd) hostSourceState).state != null;
    }

    @Override
    public final void setGdprConsent(int gdprConsent) {
        Logger.debug(String.format(Locale.ENGLISH, "Tapjoy SDK v%s called with gdprConsent = %s", Tapjoy.getVersion(),
                gdprConsent));

        // The version comparison is cached in consentSupported. Example: a Tapjoy version below
        // 11.12.2 stores false, and every later call logs the warning below.
        if (consentSupported == null) {
            consentSupported = new AtomicBoolean(false);
            consentSupported.set(Utils.isVersionAtLeast(Tapjoy.getVersion(), "11.12.2"));
        }

        if (consentSupported.get()) {
            // The value -1 is skipped, so Tapjoy is not told anything about consent. Any other
            // value is passed as its decimal string, so 1 becomes "1".
            if (gdprConsent != -1) {
                Tapjoy.setUserConsent(Integer.toString(gdprConsent));
            }
        } else {
            Logger.warn(String.format(Locale.ENGLISH,
                    "This version of TapJoy SDK - v%s - is not supporting GDPR yet.\nPlease update to 11.12.2+"
                    , Tapjoy.getVersion()));
        }
    }

    /**
     * Maps a creative type to the configured Tapjoy placement name.
     */
    @Override
    public final String getPlacementName(Constants.CreativeType type) {
        // VIDEO and STATIC both resolve to the interstitial name. This is why InterstitialListener
        // looks up its placement with VIDEO even for STATIC fetches.
        if (type.equals(Constants.CreativeType.VIDEO) || type.equals(Constants.CreativeType.STATIC)) {
            return this.interstitialPlacement;
        } else if (type.equals(Constants.CreativeType.INCENTIVIZED)) {
            return this.incentivizedPlacement;
        } else return null;
    }

    /**
     * @return true if the fetched Tapjoy ad has a display state
     */
    @Override
    public final boolean isAdReady(AdLifecycle lifecycle) {
        DisplayableAd hostSourceState = this.getHostSourceState(lifecycle);
        return hostSourceState instanceof TapjoyAd && ((TapjoyAd) hostSourceState).state != null;
    }

    @Override
    public final EnumSet<Constants.AdUnit> getAdUnitsFor(Constants.CreativeType type) {
        // Only STATIC and INCENTIVIZED map to a unit; VIDEO and every other type get an empty set
        // here.
        switch(type) {
            case STATIC:
                return EnumSet.of(Constants.AdUnit.INTERSTITIAL);
            case INCENTIVIZED:
                return EnumSet.of(Constants.AdUnit.INCENTIVIZED);
            default:
                return EnumSet.noneOf(Constants.AdUnit.class);
        }
    }

    @Override
    public final SettableFuture<FetchResult> fetchAd(FetchOptions fetchOptions) {
        SettableFuture<FetchResult> callback = SettableFuture.create();
        Constants.CreativeType creativeType = fetchOptions.creativeType;
        // The queued response is removed before the connection check, so it is used up even when
        // the fetch fails at once. It is null when nothing was queued, and the fetch is then
        // treated as non-PMN throughout.
        ExchangeAdResponseProgrammatic pendingResponse = pendingResponses.get(creativeType);
        pendingResponses.remove(creativeType);
        // Fails at once with a configuration error instead of asking a disconnected SDK for a
        // placement.
        if (!Tapjoy.isConnected()) {
            callback.set(new FetchResult(new FetchFailure(Constants.FetchFailureReason.CONFIGURATION_ERROR, "Not connected to Tapjoy")));
            return callback;
        }

        // For STATIC and INCENTIVIZED the future is returned unset; the new listener completes it
        // later from Tapjoy callbacks. VIDEO reaches the default branch.
        switch (creativeType) {
            case STATIC:
                InterstitialListener interstitialListener = new InterstitialListener(callback, pendingResponse);
                TJPlacement interstitial = Tapjoy.getPlacement(this.interstitialPlacement, interstitialListener);
                // These tag the placement request with the mediation name and adapter version
                // before content is requested.
                interstitial.setMediationName("heyzap");
                interstitial.setAdapterVersion("1.0");
                // The auction data must be attached before requestContent so the request carries
                // the exchange bid. Without a usable response this does nothing.
                setAuctionData(interstitial, pendingResponse);
                if (pendingResponse != null) {
                    PmnReporter.reportFetchRequested(pendingResponse.getContent(), this.interstitialPlacement);
                }
                interstitial.requestContent();
                break;
            case INCENTIVIZED:
                IncentivizedListener incentivizedListener = new IncentivizedListener(callback, pendingResponse);
                TJPlacement placement = Tapjoy.getPlacement(this.incentivizedPlacement, incentivizedListener);
                placement.setMediationName("heyzap");
                placement.setAdapterVersion("1.0");
                setAuctionData(placement, pendingResponse);
                if (pendingResponse != null) {
                    PmnReporter.reportFetchRequested(pendingResponse.getContent(), this.incentivizedPlacement);
                }
                placement.requestContent();
                break;
            // Unsupported creative types fail the fetch
            default:
                callback.set(new FetchResult(new FetchFailure(Constants.FetchFailureReason.CONFIGURATION_ERROR, "Unsupported Creative Type")));
        }

        return callback;
    }

    /**
     * Leaves the placement untouched when getAuctionData yields null, which happens with no
     * response or with markup lacking id or ext_data.
     */
    public static void setAuctionData(TJPlacement placement, ExchangeAdResponseProgrammatic response) {
        HashMap<String, String> auctionData = getAuctionData(response);
        if (auctionData != null) {
            placement.setAuctionData(auctionData);
        }

    }

    @Override
    public final boolean isNonPmnAd(DisplayableAd displayableAd) {
        // A TapjoyAd fetched without an exchange response has a null ad and counts as non-PMN.
        if (displayableAd instanceof TapjoyAd) {
            return ((TapjoyAd) displayableAd).ad == null;
        } else {
            return super.isNonPmnAd(displayableAd);
        }
    }

    @Override
    public final void onInit() {
    }

    /**
     * Each fetchAd call builds its own listener, future and AdDisplay, so separate fetches share
     * no state inside this class.
     */
    @Override
    public final boolean supportsMultipleFetch() {
        return true;
    }

    @Override
    public final String getDisplayName() {
        return "Tapjoy";
    }

    @Override
    public final boolean isCachingEnabled() {
        return false;
    }

    @Override
    public final String getAdapterName() {
        return "tapjoy";
    }

    /**
     * The successful result of a fetch. It pairs the placement that loaded content with the
     * fetching listener's AdDisplay and the exchange response, which is null for non-PMN ads.
     */
    private final class TapjoyAd implements DisplayableAd {
        public final TJPlacement placement;
        /**
         * The same object the fetching listener updates, so show and dismiss events set by the
         * listener reach whoever holds the value returned from show.
         */
        public final AdDisplay state;

        public final ExchangeAdResponseProgrammatic ad;
        public final String placementName;

        public TapjoyAd(TJPlacement placement, AdDisplay state, ExchangeAdResponseProgrammatic ad, String placementName) {
            this.placement = placement;
            this.state = state;
            this.placementName = placementName;
            this.ad = ad;
        }

        @Override
        public void setListener(DisplayableAd.Listener listener) {
        }

        @Override
        public AdDisplay show(DisplayRequest request, DisplayOptions options, AdLifecycle lifecycle) {
            // For PMN ads, the show request is reported right away on the calling thread, before
            // content availability is checked on the executor.
            if (this.ad != null) {
                PmnReporter.reportShowRequested(ad.getContent(), placementName);
            }

            // The actual show runs on the adapter's executor. This method returns state
            // immediately and does not wait for that task.
            TapjoyAdapter.this.executor.submit(new Runnable() {
                                                   public void run() {
                                                       // Content availability is checked again at show
                                                       // time, because it may have changed since fetch. The
                                                       // impression is reported only after showContent has
                                                       // been called, and only for PMN ads.
                                                       if (TapjoyAd.this.placement != null && TapjoyAd.this.placement.isContentAvailable()) {
                                                           TapjoyAd.this.placement.showContent();
                                                           if (TapjoyAd.this.ad != null) {
                                                               TapjoyAdapter.this.reportImpression(TapjoyAd.this.ad.getContent(), placementName);
                                                           }
                                                       } else if (TapjoyAd.this.ad != null) {
                                                           if (TapjoyAd.this.placement == null) {
                                                               PmnReporter.reportShowFailure(TapjoyAd.this.ad.getContent(), TapjoyAd.this.placementName, "Null placement object");
                                                           } else if (!TapjoyAd.this.placement.isContentAvailable()) {
                                                               PmnReporter.reportShowFailure(TapjoyAd.this.ad.getContent(), TapjoyAd.this.placementName, "Content isn't avaliable");
                                                           }
                                                       }
                                                   }
                                               }
            );
            return this.state;
        }
    }

    private final class ConnectListener implements TJConnectListener {
        public ConnectListener() {
        }

        /**
         * The activity is given to Tapjoy before the start callback is completed. Later activity
         * changes are forwarded by a runnable run on the executor.
         */
        public void onConnectSuccess() {
            BaseAdapter.logCallback();
            Tapjoy.setActivity(TapjoyAdapter.this.host.activity);
            TapjoyAdapter.this.callbacks.set(StartStatus.STARTED);
            // Keep Tapjoy pointed at the current activity
            TapjoyAdapter.this.host.addActivityUpdateListener(new Runnable() {
                public void run() {
                    Tapjoy.setActivity(TapjoyAdapter.this.host.activity);
                }
            }, TapjoyAdapter.this.executor);
            // Reads the token now that the SDK is connected, so getFetchRequest can use the cached
            // value when Tapjoy provides one.
            TapjoyAdapter.this.fetchUserToken();
        }

        public void onConnectFailure() {
            // Completes the start callbacks with an exception; this listener does not retry the
            // connection.
            TapjoyAdapter.this.callbacks.setException(new Exception("Tapjoy SDK connection failed."));
        }
    }

    /**
     * Per-fetch listener for rewarded placements. It also listens for video events so that
     * dismissal can report whether the reward was earned.
     */
    private final class IncentivizedListener implements TJPlacementListener, TJVideoListener {
        public final SettableFuture<FetchResult> callback;

        public final AdDisplay state;

        /**
         * Set by onVideoComplete and read at dismissal, then reset to false.
         */
        public boolean videoCompleted = false;
        public final ExchangeAdResponseProgrammatic ad;

        public IncentivizedListener(SettableFuture<FetchResult> callback, ExchangeAdResponseProgrammatic ad
        ) {
            this.callback = callback;
            this.ad = ad;
            // The display state starts with the exchange response's impression data for the
            // incentivized unit when there is one, and with plain incentivized impression data
            // otherwise.
            this.state = new AdDisplay(false,
                    ad == null ? new MediationAdImpressionData(Constants.AdUnit.INCENTIVIZED) :
                            ad.getAdImpressionData().forAdUnit(Constants.AdUnit.INCENTIVIZED));
        }

        public void onRequestSuccess(TJPlacement placement) {
            // When content is available this does nothing, and the future is completed later by
            // onContentReady. Only the no-content case fails here, with NO_FILL.
            if (!placement.isContentAvailable()) {
                this.callback.set(new FetchResult(new FetchFailure(Constants.FetchFailureReason.NO_FILL, "No content available")));

                if (ad != null)
                    PmnReporter.reportFetchFailure(this.ad.getContent(), getPlacementName(
                            Constants.CreativeType.INCENTIVIZED), "No content available");
            }
        }

        public void onRequestFailure(TJPlacement placement, TJError tjError) {
            // Any request failure completes the fetch as UNKNOWN and passes on Tapjoy's error
            // message.
            this.callback.set(new FetchResult(new FetchFailure(Constants.FetchFailureReason.UNKNOWN, tjError.message)));

            Logger.debug("TapjoyAdapter: onRequestFailure called. PMN = " + this.ad);

            if (this.ad != null)
                PmnReporter.reportFetchFailure(this.ad.getContent(), getPlacementName(
                        Constants.CreativeType.INCENTIVIZED), tjError.message);
        }

        public void onContentReady(TJPlacement placement) {
            BaseAdapter.logCallback();

            if (this.ad != null)
                PmnReporter.reportFetchSuccess(this.ad.getContent(), getPlacementName(
                        Constants.CreativeType.INCENTIVIZED));

            // The TapjoyAd shares this listener's state, so the show and dismiss callbacks below
            // update the AdDisplay that TapjoyAd.show returns.
            this.callback.set(new FetchResult(TapjoyAdapter.this
                    .new TapjoyAd(placement, this.state, ad, getPlacementName(
                            Constants.CreativeType.INCENTIVIZED))));

            Logger.debug("TapjoyAdapter: onContentReady called. PMN = " + this.ad);
        }

        public void onContentShow(TJPlacement placement) {
            // Registers this listener as Tapjoy's video listener only while content is showing, so
            // onVideoComplete can set videoCompleted.
            Tapjoy.setVideoListener(this);
            BaseAdapter.logCallback();
            this.state.displayEventStream.set(DisplayEvent.SHOWN);
            if (ad != null) {
                PmnReporter.reportShown(ad.getContent(), getPlacementName(Constants.CreativeType.INCENTIVIZED));
                Logger.debug("TapjoyAdapter: reporting PMN impression");
                // For PMN ads, the fetch is reported to the base adapter at show time, right after
                // the shown report.
                reportPmnFetch(ad);
            }
        }

        public void onContentDismiss(TJPlacement placement) {
            // Unregisters the video listener before reporting the outcome, so no later video
            // callback reaches this listener.
            Tapjoy.setVideoListener(null);
            BaseAdapter.logCallback();
            // The incentive result is set before close and finish. Example: a completed video
            // gives true, and a dismissal before completion gives false. The reset keeps a
            // completion from carrying into another show.
            this.state.incentiveListener.set(this.videoCompleted);
            this.videoCompleted = false;
            BaseAdapter.logCallback();
            this.state.closeListener.set(true);
            this.state.finishListener.set(true);
        }

        public void onVideoStart() {
        }

        public void onVideoComplete() {
            this.videoCompleted = true;
        }

        public void onVideoError(int errorCode) {
            // A video error is reported through the fetch future, not through the display state.
            this.callback.set(new FetchResult(new FetchFailure(Constants.FetchFailureReason.UNKNOWN, "Video error")));
        }

        /**
         * Purchase and reward requests from Tapjoy are not handled for either ad type.
         */
        public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {
        }

        public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {
        }
    }

    /**
     * Per-fetch listener for interstitial placements. It follows the same flow as the rewarded
     * listener but has no video tracking and uses VIDEO for its placement-name lookups.
     */
    private final class InterstitialListener implements TJPlacementListener {
        public final SettableFuture<FetchResult> callback;

        public final AdDisplay state;
        public final ExchangeAdResponseProgrammatic ad;

        public InterstitialListener(SettableFuture<FetchResult> callback, ExchangeAdResponseProgrammatic ad) {
            this.callback = callback;
            this.ad = ad;
            // Same seeding rule as the rewarded listener, using the interstitial ad unit.
            this.state = new AdDisplay(false,
                    ad == null ? new MediationAdImpressionData(Constants.AdUnit.INTERSTITIAL) :
                            ad.getAdImpressionData().forAdUnit(Constants.AdUnit.INTERSTITIAL)
            );
        }

        public void onRequestSuccess(TJPlacement placement) {
            // As with rewarded ads, available content waits for onContentReady; only the
            // no-content case fails here.
            if (!placement.isContentAvailable()) {
                this.callback.set(new FetchResult(new FetchFailure(Constants.FetchFailureReason.NO_FILL, "No content available")));

                if (ad != null) {
                    PmnReporter.reportFetchFailure(this.ad.getContent(), getPlacementName(
                            Constants.CreativeType.VIDEO), "No content available");
                }
            }

        }

        public void onRequestFailure(TJPlacement placement, TJError tjError) {
            this.callback.set(new FetchResult(new FetchFailure(Constants.FetchFailureReason.UNKNOWN, tjError.message)));

            if (ad != null) {
                PmnReporter.reportFetchFailure(this.ad.getContent(), getPlacementName(
                        Constants.CreativeType.VIDEO), tjError.message);
            }

        }

        public void onContentReady(TJPlacement placement) {
            BaseAdapter.logCallback();
            // Here the future is completed before the PMN fetch success is reported, which is the
            // reverse of the order used in the rewarded listener.
            this.callback.set(new FetchResult(TapjoyAdapter.this
                    .new TapjoyAd(placement, this.state, ad, getPlacementName(
                            Constants.CreativeType.VIDEO))));

            if (this.ad != null)
                PmnReporter.reportFetchSuccess(this.ad.getContent(), getPlacementName(Constants.CreativeType.VIDEO));

        }

        public void onContentShow(TJPlacement placement) {
            BaseAdapter.logCallback();
            this.state.displayEventStream.set(DisplayEvent.SHOWN);

            if (ad != null) {
                PmnReporter.reportShown(ad.getContent(), getPlacementName(Constants.CreativeType.VIDEO));
                Logger.debug("TapjoyAdapter: reporting PMN impression");
                reportPmnFetch(ad);
            }
        }

        /**
         * Interstitials have no incentive result, so dismissal sets only close and finish.
         */
        public void onContentDismiss(TJPlacement placement) {
            BaseAdapter.logCallback();
            this.state.closeListener.set(true);
            this.state.finishListener.set(true);
        }

        public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {
        }

        public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {
        }
    }
}
