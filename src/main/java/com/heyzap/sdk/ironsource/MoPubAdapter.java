/*
 * Connects the mediation layer to the MoPub SDK for interstitial, rewarded video and banner ads.
 * initialize reads a phone and a tablet ad unit id for each ad unit from the configuration and
 * enables every unit that has either one. onInit then registers a banner fetch request and starts
 * MoPub's rewarded video support. fetchAd creates a callback per request and returns that
 * callback's future, which MoPub's load or failure callbacks complete with a CachedAd. That
 * CachedAd shares the callback's AdDisplay, so later show, click and close events reach the
 * lifecycle that show returns. Banners differ: the fetch resolves at once with a shared loader,
 * and the banner view is only built and loaded when it is shown.
 */
package com.heyzap.sdk.ironsource;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.heyzap.common.banner.BannerWrapper;
import com.heyzap.common.concurrent.SettableFuture;
import com.heyzap.common.lifecycle.AdDisplay;
import com.heyzap.common.lifecycle.DisplayResult;
import com.heyzap.common.lifecycle.FetchFailure;
import com.heyzap.common.lifecycle.FetchRequest;
import com.heyzap.common.lifecycle.LifecycleCallback;
import com.heyzap.common.lifecycle.MediationAdImpressionData;
import com.heyzap.internal.CollectionUtils;
import com.heyzap.internal.Constants.AdUnit;
import com.heyzap.internal.Constants.AuctionType;
import com.heyzap.internal.Constants.CreativeType;
import com.heyzap.internal.Constants.FetchFailureReason;
import com.heyzap.internal.Utils;
import com.heyzap.mediation.VisibilityTracker;
import com.heyzap.mediation.adapter.AdapterSupport;
import com.heyzap.mediation.adapter.NetworkAdapter;
import com.heyzap.mediation.adapter.NetworkAdapter.CachedAd;
import com.heyzap.mediation.adapter.NetworkAdapter.FetchResult;
import com.heyzap.mediation.display.DisplaySession;
import com.heyzap.sdk.ads.HeyzapAds;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The three collections below are filled only by initialize and are read on every fetch and show,
 * so initialize must run before either. The banner loader is created lazily and then reused.
 */
@SuppressWarnings("unchecked")
public class MoPubAdapter extends NetworkAdapter {

    /**
     * Stays null until the first BANNER fetch. That fetch creates the loader, and every later
     * banner fetch result wraps the same instance.
     */
    public BannerLoader bannerLoader;

    @Override
    public final String getAdapterName() {
        return "mopub";
    }

    // region Initialization

    public final Map<AdUnit, String> placementIds = new HashMap<AdUnit, String>();
    /**
     * Holds ids read from properties with the "_tablet" suffix, keyed like placementIds.
     * getPlacementId returns null when the variant it picks has no id for a unit, even if the
     * other map has one.
     */
    public final Map<AdUnit, String> tabletPlacementIds = new HashMap<AdUnit, String>();
    /**
     * A unit is added as soon as either its phone or its tablet id is configured. fetchAd rejects
     * any request naming a unit missing from this set.
     */
    public final EnumSet<AdUnit> enabledUnits = EnumSet.noneOf(AdUnit.class);

    @Override
    public final String getDisplayName() {
        return "MoPub";
    }

    @Override
    public final String getSdkVersion() {
        return "4.20.0";
    }

    @Override
    public final void setGdprConsent(int consent) { /* no op */ }

    @Override
    public final EnumSet<AdUnit> getSupportedAdUnits() {
        // These are all the units the adapter can handle. getAdUnits reports only the configured
        // subset held in enabledUnits.
        return EnumSet.of(AdUnit.INCENTIVIZED, AdUnit.INTERSTITIAL, AdUnit.BANNER);
    }

    @Override
    public final EnumSet<AdUnit> getAdUnits() {
        return enabledUnits;
    }

    @Override
    public final void initialize() throws AdapterSupport.ConfigurationException {
        // MoPub objects are built from the activity, and getPlacementId reads its window, so a
        // missing Activity stops configuration here instead of failing later during a fetch.
        if (contextRef.activity == null) {
            throw new AdapterSupport.ConfigurationException("Context is not an Activity. Please pass an Activity to HeyzapAds.start to enable MoPub.");
        }

        for (AdUnit unit : AdUnit.values()) {
            // Each unit is looked up twice. For a unit whose string form is INTERSTITIAL, the keys
            // are "interstitial_ad_unit_id" and "interstitial_ad_unit_id_tablet".
            for (String key : Arrays.asList("", "_tablet")) {
                String propertyName = unit.toString().toLowerCase() + "_ad_unit_id" + key;
                String id = configuration.getValue(propertyName);

                if (id != null) {
                    try {
                        // Comparing references works here because key is the same interned literal
                        // taken from the list above.
                        if (key == "") {
                            placementIds.put(unit, id);
                        } else {
                            tabletPlacementIds.put(unit, id);
                        }
                        enabledUnits.add(unit);
                    } catch (IllegalArgumentException e) {
                        throw new AdapterSupport.ConfigurationException("Invalid placementId: " + id);
                    }
                }
            }
        }
    }

    @Override
    public final void onInit() {
        // The banner fetch request is registered only when a banner id exists, and it is filed
        // under monetization auctions for the BANNER unit only.
        if (enabledUnits.contains(AdUnit.BANNER)) {
            FetchRequest.Builder banner = FetchRequest.builder(getAdapterName(), CreativeType.BANNER, AuctionType.MONETIZATION);
            banner.adUnits = CollectionUtils.setOf(AdUnit.BANNER);
            registerFetchRequest(banner.build());
        }
        
        if (enabledUnits.contains(AdUnit.INCENTIVIZED)){
            // Rewarded video support is started once, here, before any INCENTIVIZED fetch calls
            // loadRewardedVideo with the same static API.
            MoPubRewardedVideos.initializeRewardedVideo(contextRef.activity);
        }
    }

    // endregion

    // region Permissions and Activities

    @Override
    public final Boolean isSdkAvailable() {
        // Detects the MoPub SDK by checking at runtime that its core class can be found.
        return Utils.classExists("com.mopub.common.MoPub");
    }

    @Override
    public final List<String> getRequiredPermissions() {
        return Arrays.asList(
                "android.permission.INTERNET",
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        );
    }


    @Override
    public final List<String> getRequiredActivities() {
        return Arrays.asList(
                "com.mopub.mobileads.MoPubActivity",
                "com.mopub.mobileads.MraidActivity",
                "com.mopub.common.MoPubBrowser",
                "com.mopub.mobileads.MraidVideoPlayerActivity",
                "com.mopub.mobileads.RewardedMraidActivity"
        );
    }

    // endregion

    // region Creative Types

    @Override
    public final EnumSet<AdUnit> getAdUnitsForCreativeType(CreativeType creativeType) {
        // STATIC creatives are served through the interstitial unit. Creative types not listed get
        // an empty set, so no unit matches them.
        switch (creativeType) {
            case STATIC:
                return EnumSet.of(AdUnit.INTERSTITIAL);
            case BANNER:
                return EnumSet.of(AdUnit.BANNER);
            case INCENTIVIZED:
                return EnumSet.of(AdUnit.INCENTIVIZED);
            default:
                return EnumSet.noneOf(AdUnit.class);
        }
    }

    // endregion

    // region Fetching

    @Override
    public final boolean isCachingEnabled() {
        return false;
    }


    // endregion

    // region Getting Config

    // Screens taller than 720dp use the tablet ad unit ids.
    private String getPlacementId(AdUnit unit) {
        // The choice is made from the current window height on every call. A height that converts
        // to 640 dp picks the phone map, and one that converts to 853 dp picks the tablet map.
        int height = contextRef.activity.getWindow().getDecorView().getHeight();
        if (Utils.pixelsToDips(contextRef.activity, height) <= 720) {
            return placementIds.get(unit);
        } else {
            return tabletPlacementIds.get(unit);
        }
    }

    /**
     * Folds MoPub error codes into the mediation failure reasons, and codes not listed map to
     * UNKNOWN. errorCode must not be null, because switching on a null enum throws
     * NullPointerException.
     */
    public static FetchFailureReason toFetchFailureReason(MoPubErrorCode errorCode) {
        switch (errorCode) {
            case NO_FILL:
            case NETWORK_NO_FILL:
                return FetchFailureReason.NO_FILL;
            case SERVER_ERROR:
                return FetchFailureReason.REMOTE_ERROR;
            case ADAPTER_CONFIGURATION_ERROR:
                return FetchFailureReason.BAD_CREDENTIALS;
            case NETWORK_TIMEOUT:
                return FetchFailureReason.TIMEOUT;
            case NO_CONNECTION:
            case NETWORK_INVALID_STATE:
            case VIDEO_DOWNLOAD_ERROR:
                return FetchFailureReason.NETWORK_ERROR;
            case WARMUP:
            case EXPIRED:
            case VIDEO_NOT_AVAILABLE:
            case VIDEO_PLAYBACK_ERROR:
            case REWARDED_CURRENCIES_PARSING_ERROR:
            case REWARD_NOT_SELECTED:
            case CANCELLED:
            case INTERNAL_ERROR:
            case ADAPTER_NOT_FOUND:
            case MRAID_LOAD_ERROR:
            case VIDEO_CACHE_ERROR:
                return FetchFailureReason.INTERNAL;
            default:
                return FetchFailureReason.UNKNOWN;
        }
    }

    // endregion

    // region Interstitial
    private final class InterstitialCallback implements MoPubInterstitial.InterstitialAdListener {
        /**
         * Created once per interstitial fetch and handed to the InterstitialShower on load, so the
         * callbacks below update the same AdDisplay that show returns.
         */
        public final AdDisplay lifecycle = new AdDisplay(false, new MediationAdImpressionData(AdUnit.INTERSTITIAL));
        /**
         * Completed by whichever of the load or failure callbacks arrives. fetchAd returns this
         * future to the caller.
         */
        public final SettableFuture<FetchResult> fetchResult = SettableFuture.create();

        public InterstitialCallback() {}

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            fetchResult.set(new FetchResult(new InterstitialShower(interstitial, lifecycle)));
            AdapterSupport.logCallback();
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode moPubErrorCode) {
            // A failure sets the display result as well as the fetch result, so code waiting on
            // the lifecycle also sees the failure instead of waiting.
            lifecycle.displayResult.set(new DisplayResult(moPubErrorCode.toString(), toFetchFailureReason(moPubErrorCode)));
            fetchResult.set(new FetchResult(new FetchFailure(toFetchFailureReason(moPubErrorCode), moPubErrorCode.toString())));
            AdapterSupport.logCallback();
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            // The result is set only once MoPub reports the ad on screen, not when show was
            // requested.
            lifecycle.displayResult.set(new DisplayResult());
            AdapterSupport.logCallback();

        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            lifecycle.clickEvent.set(true);
            AdapterSupport.logCallback();
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            lifecycle.closeEvent.set(true);
            // Each MoPubInterstitial is built for a single fetch, so it is destroyed after the
            // user dismisses it.
            interstitial.destroy();
            AdapterSupport.logCallback();
        }
    }

    private final class InterstitialShower implements CachedAd {
        public final MoPubInterstitial interstitial;
        public final AdDisplay lifecycle;

        public InterstitialShower(MoPubInterstitial interstitial, AdDisplay lifecycle) {
            this.interstitial = interstitial;
            this.lifecycle = lifecycle;
        }

        @Override
        public AdDisplay show(DisplaySession session, VisibilityTracker visibilityTracker, LifecycleCallback displayLifecycleCallback) {
            // Readiness is checked on the calling thread while the actual show is posted to the
            // executor. If the ad is not ready, NOT_READY is set at once, and the same lifecycle
            // is returned in both cases.
            if (interstitial.isReady()) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        interstitial.show();
                    }
                });
            } else {
                lifecycle.displayResult.set(DisplayResult.NOT_READY);
            }
            return lifecycle;
        }

        @Override
        public void setAutoplayListener(CachedAd.AutoplayListener shouldAutoplayListener) { }
    }

    @Override
    public final SettableFuture<FetchResult> fetchAd(FetchRequest creativeRequest) {
        // A request naming any unit without a configured id fails immediately with
        // CONFIGURATION_ERROR, through an already completed future, and no MoPub call is made.
        if (!enabledUnits.containsAll(creativeRequest.options.adUnits)) {
            SettableFuture<FetchResult> result = SettableFuture.create();
            result.set(new FetchResult(new FetchFailure(FetchFailureReason.CONFIGURATION_ERROR, "No configuration found for ad type: " + creativeRequest.creativeType)));
            return result;
        }

        switch (creativeRequest.creativeType) {
            case STATIC:
                final InterstitialCallback callback = new InterstitialCallback();
                // The interstitial is created and loaded on the executor, and the callback's
                // future is returned right away. The testing flag is set only when Utils.isDebug
                // reports debug for the activity.
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        MoPubInterstitial mpInterstitial = new MoPubInterstitial(contextRef.activity, getPlacementId(AdUnit.INTERSTITIAL));
                        mpInterstitial.setInterstitialAdListener(callback);
                        if(Utils.isDebug(contextRef.activity)){
                            mpInterstitial.setTesting(true);
                        }
                        mpInterstitial.load();
                    }
                });

                return callback.fetchResult;
            case BANNER:
                // Banner fetches complete at once with the shared loader. No MoPub request happens
                // until show is called.
                if (bannerLoader == null) {
                    bannerLoader = new BannerLoader();
                }

                SettableFuture<FetchResult> result = SettableFuture.create();
                result.set(new FetchResult(bannerLoader));
                return result;
            case INCENTIVIZED:
                // Rewarded video goes through MoPub's static API on the calling thread. Each fetch
                // installs a new callback as the listener and returns that callback's future.
                final RewardedVideoCallback rewardedVideoCallback = new RewardedVideoCallback();
                MoPubRewardedVideos.setRewardedVideoListener(rewardedVideoCallback);
                MoPubRewardedVideos.loadRewardedVideo(getPlacementId(AdUnit.INCENTIVIZED));
                return rewardedVideoCallback.fetchResult;
            default:
                // Creative types not handled above get a future that is never completed here.
                return SettableFuture.create();
        }
    }
    
    // endregion

    //region Banner

    private final class BannerHolder implements BannerWrapper {
        /**
         * Both fields become null after destroy, so getHeight and getWidth may only be called
         * before then.
         */
        public MoPubView bannerView;
        public RelativeLayout layout;

        public BannerHolder(RelativeLayout layout, MoPubView bannerView) {
            this.layout = layout;
            this.bannerView = bannerView;
        }

        @Override
        public boolean destroy(boolean isHardCleanup) {
            // Returns false when the holder has already been destroyed, which makes a repeated
            // destroy a no-op.
            if (bannerView == null && layout == null) return false;

            // A soft cleanup only drops the references and leaves the views alone. A hard cleanup
            // also empties the layout and destroys the MoPub view.
            if (isHardCleanup) {
                if (layout != null) layout.removeAllViews();
                if (bannerView != null) bannerView.destroy();
            }

            bannerView = null;
            layout = null;
            return true;
        }

        @Override
        public void setBannerListener(BannerWrapper.BannerListener callback) { }

        @Override
        public View getView() {
            // Returns the wrapping layout rather than the MoPubView, so the banner keeps the
            // bottom-centre placement set by BannerLoader.
            return layout;
        }

        @Override
        public int getHeight() {
            // These are the pixel values that BannerLoader puts in the layout params. Width can
            // still be WRAP_CONTENT, which is negative, while height has already been resolved to
            // pixels.
            return bannerView.getLayoutParams().height;
        }

        @Override
        public int getWidth() {
            return bannerView.getLayoutParams().width;
        }

        @Override
        public boolean isPaused() {
            return false;
        }

        @Override
        public boolean isExpanded() {
            return false;
        }
    }

    private final class BannerCallback implements com.mopub.mobileads.MoPubView.BannerAdListener {
        public RelativeLayout layout;
        public final AdDisplay lifecycle;

        public BannerCallback(AdDisplay lifecycle, RelativeLayout layout) {
            this.lifecycle = lifecycle;
            this.layout = layout;
        }

        @Override
        public void onBannerLoaded(MoPubView moPubView) {
            // The layout already contains the loaded view, added by BannerLoader before loadAd, so
            // the wrapper is ready to attach.
            DisplayResult successResult = new DisplayResult(lifecycle.impressionData);
            successResult.bannerWrapper = new BannerHolder(layout, moPubView);
            lifecycle.displayResult.set(successResult);
        }

        @Override
        public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
            // No wrapper is handed out to release it later, so the failed view is destroyed here.
            moPubView.destroy();
            // Unlike the interstitial path, the failure carries only MoPub's message and no
            // failure reason.
            lifecycle.displayResult.set(new DisplayResult(moPubErrorCode.toString()));
        }

        @Override
        public void onBannerClicked(MoPubView moPubView) {
            lifecycle.clickEvent.set(true);
        }

        @Override
        public void onBannerExpanded(MoPubView moPubView) {}

        @Override
        public void onBannerCollapsed(MoPubView moPubView) {}
    }

    private final class BannerLoader implements CachedAd {
        public BannerLoader() {}

        @Override
        public void setAutoplayListener(CachedAd.AutoplayListener shouldAutoplayListener) { }

        @Override
        public AdDisplay show(final DisplaySession session, VisibilityTracker visibilityTracker, LifecycleCallback lifecycleCallback) {
            // Each show gets a fresh lifecycle, which is returned right away and resolved later by
            // BannerCallback once MoPub loads or fails.
            final AdDisplay lifecycle = new AdDisplay(new MediationAdImpressionData(session.request.adUnit));
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    final RelativeLayout layout = new RelativeLayout(contextRef.activity);
                    final HeyzapAds.BannerOptions options = session.bannerOptions;

                    int desiredWidth, desiredHeight;
                    // A container size is given in pixels, so positive sides are converted to dips
                    // and the layout constants are kept. A generic banner size is used as is and
                    // is treated as dips from here on.
                    if (options.getContainerViewSize() != null) {
                        HeyzapAds.CreativeSize size = options.getContainerViewSize();

                        if (size.getWidth() > 0) {
                            desiredWidth = Utils.pixelsToDips(contextRef.activity, size.getWidth());
                        } else {
                            desiredWidth = size.getWidth();
                        }

                        if (size.getHeight() > 0) {
                            desiredHeight = Utils.pixelsToDips(contextRef.activity, size.getHeight());
                        } else {
                            desiredHeight = size.getHeight();
                        }
                    } else {
                        HeyzapAds.CreativeSize size = options.getGenericBannerSize();
                        desiredWidth = size.getWidth();
                        desiredHeight = size.getHeight();
                    }

                    // MATCH_PARENT width spans the whole window and only a positive width is in
                    // dips (WRAP_CONTENT stays); MATCH_PARENT or WRAP_CONTENT height is picked
                    // from the screen height.
                    if (desiredWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                        desiredWidth = contextRef.activity.getWindow().getDecorView().getWidth();
                    } else if (desiredWidth > 0) {
                        desiredWidth = Utils.dipsToPixels(contextRef.activity, desiredWidth);
                    }
                    if (desiredHeight == ViewGroup.LayoutParams.WRAP_CONTENT || desiredHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                        int screenHeight = contextRef.activity.getWindow().getDecorView().getHeight();
                        int screenHeightDp = Utils.pixelsToDips(contextRef.activity, screenHeight);
                        // Worked values for the height rule: a 360 dp screen gets 32, and a 640 dp
                        // screen gets 50. An 800 dp screen gets 90 if Utils.isTablet is true and
                        // 50 otherwise.
                        if (screenHeightDp <= 400) desiredHeight = 32;
                        else if (screenHeightDp > 720 && Utils.isTablet(contextRef.activity)) desiredHeight = 90;
                        else desiredHeight = 50;
                    }

                    // Every height reaching this point is treated as dips, whether it came from
                    // the options or was just picked, so it is converted without checking its
                    // sign.
                    desiredHeight = Utils.dipsToPixels(contextRef.activity, desiredHeight);

                    final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(desiredWidth, desiredHeight);
                    // The banner is pinned to the bottom edge and centred horizontally inside the
                    // wrapping layout.
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);

                    MoPubView bannerView = new MoPubView(contextRef.activity);
                    // The phone or tablet id is chosen at show time from the current window
                    // height, not at fetch time.
                    bannerView.setAdUnitId(getPlacementId(AdUnit.BANNER));
                    bannerView.setBannerAdListener(new BannerCallback(lifecycle, layout));
                    if(Utils.isDebug(contextRef.activity)){
                        bannerView.setTesting(true);
                    }

                    // The view is added to the layout before loading starts, so the layout handed
                    // to onBannerLoaded already holds it.
                    layout.addView(bannerView, params);
                    bannerView.loadAd();
                }
            });
            return lifecycle;
        }
    }
    
    //endregion

    //region Rewarded Video
    private final class RewardedVideoCallback implements MoPubRewardedVideoListener {
        public final AdDisplay adLifecycle;
        public final SettableFuture<FetchResult> fetchResult = SettableFuture.create();

        /**
         * The lifecycle is created at fetch time and later shared with RewardedShower, so show
         * returns the object these callbacks update.
         */
        public RewardedVideoCallback() {
            this.adLifecycle = new AdDisplay(false, new MediationAdImpressionData(AdUnit.INCENTIVIZED));
            this.adLifecycle.timeout = 60;
        }

        @Override
        public void onRewardedVideoStarted(String adUnitId) {
            AdapterSupport.logCallback();
        }

        @Override
        public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            AdapterSupport.logCallback();
        }

        @Override
        public void onRewardedVideoLoadSuccess(String adUnitId) {
            AdapterSupport.logCallback();
            // A successful load hands out a shower bound to this callback's lifecycle.
            fetchResult.set(new FetchResult(new RewardedShower(adLifecycle)));
        }

        @Override
        public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            AdapterSupport.logCallback();
            // A load failure completes only the fetch future and leaves the lifecycle's display
            // result unset.
            fetchResult.set(new FetchResult(new FetchFailure(toFetchFailureReason(errorCode), errorCode.toString())));
        }

        @Override
        public void onRewardedVideoClosed(String adUnitId) {
            AdapterSupport.logCallback();
            // Closing always marks completion, whether or not a reward was granted. The reward
            // outcome arrives separately through onRewardedVideoCompleted.
            adLifecycle.closeEvent.set(true);
            adLifecycle.completionEvent.set(true);
        }

        @Override
        public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward moPubReward) {
            // MoPub's reward success flag is copied directly into incentiveResult, as true or
            // false.
            if (moPubReward.isSuccessful()) {
                adLifecycle.incentiveResult.set(true);
            } else {
                adLifecycle.incentiveResult.set(false);
            }
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            AdapterSupport.logCallback();
            adLifecycle.clickEvent.set(true);
        }
    }

    private final class RewardedShower implements CachedAd {
        public AdDisplay lifecycle;

        public RewardedShower(AdDisplay lifecycle) {
            this.lifecycle = lifecycle;
        }

        @Override
        public AdDisplay show(DisplaySession session, VisibilityTracker visibilityTracker, LifecycleCallback lifecycleCallback) {
            // The id is resolved again from the current window height. Display success is set
            // right after showRewardedVideo is requested, not when onRewardedVideoStarted fires,
            // since that callback only logs.
            if (MoPubRewardedVideos.hasRewardedVideo(getPlacementId(AdUnit.INCENTIVIZED))) {
                MoPubRewardedVideos.showRewardedVideo(getPlacementId(AdUnit.INCENTIVIZED));
                lifecycle.displayResult.set(new DisplayResult());
            } else {
                lifecycle.displayResult.set(DisplayResult.NOT_READY);
            }
            return lifecycle;
        }

        @Override
        public void setAutoplayListener(CachedAd.AutoplayListener shouldAutoplayListener) { }
    }
    
    //endregion

}
