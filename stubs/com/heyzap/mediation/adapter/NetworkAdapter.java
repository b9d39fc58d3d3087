// Stands in for the Heyzap mediation SDK's NetworkAdapter, the base of every network adapter.
// The host hands in context, configuration and executor with attach(); the adapters read them
// under several names, each pair being the same object. Every method has a default, so adapters
// written against either version of the base compile against this one.
package com.heyzap.mediation.adapter;

import android.content.Context;

import com.heyzap.common.concurrency.SettableFuture;
import com.heyzap.common.lifecycle.AdDisplay;
import com.heyzap.common.lifecycle.AdLifecycle;
import com.heyzap.common.lifecycle.FetchFailure;
import com.heyzap.common.lifecycle.FetchOptions;
import com.heyzap.common.lifecycle.FetchRequest;
import com.heyzap.common.lifecycle.LifecycleCallback;
import com.heyzap.common.lifecycle.NetworkState;
import com.heyzap.common.lifecycle.ShowOptions;
import com.heyzap.common.lifecycle.StartStatus;
import com.heyzap.internal.Constants.AdUnit;
import com.heyzap.internal.Constants.CreativeType;
import com.heyzap.internal.Constants.FetchFailureReason;
import com.heyzap.internal.ContextReference;
import com.heyzap.mediation.MediationOption;
import com.heyzap.mediation.VisibilityTracker;
import com.heyzap.mediation.core.BaseAdapter;
import com.heyzap.mediation.core.fetch.DisplayableAd;
import com.heyzap.mediation.display.DisplayContext;
import com.heyzap.mediation.display.DisplaySession;
import com.heyzap.sdk.ads.ExchangeAdResponseProgrammatic;
import com.heyzap.sdk.ads.PMNAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public abstract class NetworkAdapter {

    public ContextReference contextReference, contextRef, host;
    public AdapterConfiguration configuration, config;
    public ExecutorService executorService, executor;
    /** Set once the network's SDK is initialized (or failed to start). */
    public final SettableFuture<NetworkState> stateFuture = SettableFuture.create();
    public final SettableFuture<StartStatus> callbacks = SettableFuture.create();
    /** Won programmatic responses waiting for the next fetch of their creative type. */
    public final Map<CreativeType, ExchangeAdResponseProgrammatic> pendingResponses = new EnumMap<CreativeType, ExchangeAdResponseProgrammatic>(CreativeType.class);
    /** Fetches the adapter asked the host to make for it. */
    public final List<FetchRequest> fetchRequests = new ArrayList<FetchRequest>();

    /** An ad fetched by an adapter that shows with a display context. */
    public interface FetchedAd {
        enum Event { }

        AdDisplay show(DisplayContext displayContext, MediationOption mediationOption, ShowOptions showOptions);

        void handleEvent(Event event);
    }

    /** An ad fetched by an adapter that shows within a display session. */
    public interface CachedAd {
        interface AutoplayListener {
        }

        AdDisplay show(DisplaySession session, VisibilityTracker visibilityTracker, LifecycleCallback callback);

        void setAutoplayListener(AutoplayListener listener);
    }

    public static class FetchResult extends com.heyzap.mediation.core.fetch.FetchResult {
        public FetchResult(FetchedAd ad) {
            super(ad, null);
        }

        public FetchResult(CachedAd ad) {
            super(ad, null);
        }

        public FetchResult(DisplayableAd ad) {
            super(ad, null);
        }

        public FetchResult(FetchFailure failure) {
            super(null, failure);
        }
    }

    /** The host's part: hands the adapter its context, configuration and executor. */
    public void attach(Context context, AdapterConfiguration configuration, ExecutorService executor) {
        this.contextReference = this.contextRef = this.host = new ContextReference(context);
        this.configuration = this.config = configuration;
        this.executorService = this.executor = executor;
    }

    public Boolean isSdkPresent() {
        return Boolean.FALSE;
    }

    public Boolean isSdkAvailable() {
        return isSdkPresent();
    }

    public String getAdapterName() {
        return getClass().getSimpleName();
    }

    public String getNetworkKey() {
        return getAdapterName();
    }

    public String getDisplayName() {
        return getAdapterName();
    }

    public String getNetworkName() {
        return getDisplayName();
    }

    public String getSdkVersion() {
        return null;
    }

    public void setGdprConsent(int consent) {
    }

    public EnumSet<AdUnit> getAllAdUnits() {
        return EnumSet.noneOf(AdUnit.class);
    }

    public EnumSet<AdUnit> getSupportedAdUnits() {
        return getAllAdUnits();
    }

    public EnumSet<AdUnit> getConfiguredAdUnits() {
        return EnumSet.noneOf(AdUnit.class);
    }

    public EnumSet<AdUnit> getAdUnits() {
        return getConfiguredAdUnits();
    }

    public EnumSet<AdUnit> getAdUnitsForCreativeType(CreativeType creativeType) {
        return EnumSet.noneOf(AdUnit.class);
    }

    public EnumSet<AdUnit> getAdUnitsFor(CreativeType creativeType) {
        return getAdUnitsForCreativeType(creativeType);
    }

    public List<String> getRequiredPermissions() {
        return Collections.emptyList();
    }

    public List<String> getRequiredActivities() {
        return Collections.emptyList();
    }

    public boolean requiresActivityContext() {
        return false;
    }

    /** Checks the configuration before initialize(). */
    public void validateConfig() throws AdapterSupport.ConfigurationError {
    }

    public void initialize() throws BaseAdapter.ConfigurationException {
    }

    /** Runs once initialize() succeeded. */
    public void onInit() {
    }

    public boolean isCachingEnabled() {
        return true;
    }

    public boolean isCacheable() {
        return isCachingEnabled();
    }

    public boolean supportsMultipleFetch() {
        return false;
    }

    public void registerFetchRequest(FetchRequest request) {
        fetchRequests.add(request);
    }

    public SettableFuture<FetchResult> fetchAd(FetchOptions options) {
        SettableFuture<FetchResult> result = SettableFuture.create();
        result.set(new FetchResult(new FetchFailure(FetchFailureReason.INTERNAL, "Unsupported fetch")));
        return result;
    }

    public com.heyzap.common.concurrent.SettableFuture<FetchResult> fetchAd(FetchRequest request) {
        com.heyzap.common.concurrent.SettableFuture<FetchResult> result = com.heyzap.common.concurrent.SettableFuture.create();
        result.set(new FetchResult(new FetchFailure(FetchFailureReason.INTERNAL, "Unsupported fetch")));
        return result;
    }

    /** The displayable ad the lifecycle's fetch gave, or null. */
    public DisplayableAd getHostSourceState(AdLifecycle lifecycle) {
        Object ad = lifecycle.fetchResult == null ? null : lifecycle.fetchResult.ad;
        return ad instanceof DisplayableAd ? (DisplayableAd) ad : null;
    }

    public Double getPrice(AdLifecycle lifecycle) {
        return 0.0;
    }

    public boolean isAdReady(AdLifecycle lifecycle) {
        return getHostSourceState(lifecycle) != null;
    }

    public boolean isShowable(AdLifecycle lifecycle) {
        return isAdReady(lifecycle);
    }

    public boolean isNonPmnAd(DisplayableAd ad) {
        return true;
    }

    public String getPlacementName(CreativeType creativeType) {
        return null;
    }

    public BiddingInfo getFetchRequest(CreativeType creativeType) {
        return null;
    }

    public void reportImpression(PMNAd ad, String placement) {
        PmnReporter.report("impression", ad, placement, null);
    }

    public void reportPmnFetch(ExchangeAdResponseProgrammatic response) {
        PmnReporter.report("fetch", response.getContent(), getAdapterName(), null);
    }
}
