/*
 * Connects the mediation layer to the IronSource SDK for rewarded video and interstitial ads.
 * validateConfig reads the app key and unit ids and prunes supportedAdUnits, so it must run before
 * initialize and fetchAd, which use those fields. initialize runs IronSource.init on the executor
 * and then marks stateFuture as INITIALIZED. fetchAd builds one AdSession per request and installs
 * a listener bound to it as the SDK's listener; that listener later completes the session's
 * fetchResult future and its AdDisplay events. show only asks the SDK to present the ad, and
 * display, click, reward and close outcomes arrive through the same listener.
 */
package com.heyzap.sdk.ironsource;

import android.app.Activity;

import com.heyzap.common.concurrency.SettableFuture;
import com.heyzap.common.lifecycle.AdDisplay;
import com.heyzap.common.lifecycle.DisplayResult;
import com.heyzap.common.lifecycle.FetchFailure;
import com.heyzap.common.lifecycle.FetchOptions;
import com.heyzap.common.lifecycle.MediationAdImpressionData;
import com.heyzap.common.lifecycle.NetworkState;
import com.heyzap.common.lifecycle.ShowOptions;
import com.heyzap.internal.Constants;
import com.heyzap.internal.Logger;
import com.heyzap.internal.Utils;
import com.heyzap.mediation.MediationOption;
import com.heyzap.mediation.adapter.AdapterSupport;
import com.heyzap.mediation.adapter.NetworkAdapter;
import com.heyzap.mediation.display.DisplayContext;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.sdk.utils.SDKUtils;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class IronSourceAdapter extends NetworkAdapter {

	/**
	 * Starts with both units; validateConfig removes each unit whose id is null or empty.
	 * getConfiguredAdUnits returns this same instance, so it reflects that pruning.
	 */
	public final EnumSet<Constants.AdUnit> supportedAdUnits = EnumSet.of(Constants.AdUnit.INCENTIVIZED, Constants.AdUnit.INTERSTITIAL);

	public String appId;
	public String incentivizedAdUnitId;
	public String interstitialAdUnitId;

	/**
	 * Null until hasConsentApi first runs, after which it caches whether setConsent exists.
	 */
	public AtomicBoolean consentSupported;

	/**
	 * Pairs one fetch with its AdDisplay: the listener completes fetchResult when the ad loads or
	 * fails, and sets the lifecycleState events during display. The base show reports
	 * NOT_SUPPORTED at once, and the subclasses override it to call the SDK.
	 */
	abstract class AdSession implements FetchedAd {

		public final SettableFuture<FetchResult> fetchResult = SettableFuture.create();

		public final String unitId;

		public AdDisplay lifecycleState;

		public AdSession(String unitId, AdDisplay lifecycleState) {
			this.unitId = unitId;
			this.lifecycleState = lifecycleState;
			lifecycleState.adFormat = 9001;
		}

		// Override this to customize how you show an ad
		@Override
		public AdDisplay show(DisplayContext displayContext, MediationOption mediationOption, ShowOptions showOptions) {
			lifecycleState.displayEvent.set(DisplayResult.NOT_SUPPORTED);
			return lifecycleState;
		}

		/**
		 * Ignores every adapter event, and is final so the subclasses cannot change that.
		 */
		@Override
		public final void handleEvent(FetchedAd.Event adapterEvent) {
		}
	}

	private final class InterstitialAd extends AdSession {

		public InterstitialAd(String unitId, AdDisplay lifecycleState) {
			super(unitId, lifecycleState);
		}

		@Override
		public AdDisplay show(DisplayContext displayContext, MediationOption mediationOption, ShowOptions showOptions) {

			// displayEvent is not set here; InterstitialListenerImpl sets it on open (SUCCESS) or
			// on show failure (the SDK's error message).
			IronSource.showInterstitial(unitId);

			return lifecycleState;
		}
	}

	private final class RewardedVideoAd extends AdSession {

		public RewardedVideoAd(String unitId, AdDisplay lifecycleState) {
			super(unitId, lifecycleState);
		}

		@Override
		public AdDisplay show(DisplayContext displayContext, MediationOption mediationOption, ShowOptions showOptions) {

			// The result comes later through RewardedVideoListenerImpl: SUCCESS when the ad opens,
			// or a DisplayResult with the SDK's error message when showing fails.
			IronSource.showRewardedVideo(unitId);

			return lifecycleState;
		}
	}

	private final class RewardedVideoListenerImpl implements RewardedVideoListener {

		public final RewardedVideoAd rewardedAd;

		/**
		 * Set by onRewardedVideoAdRewarded, then read and cleared in onRewardedVideoAdClosed, so
		 * each close reports the reward exactly once.
		 */
		public boolean rewarded = false;

		public RewardedVideoListenerImpl(RewardedVideoAd rewardedAd) {
			this.rewardedAd = rewardedAd;
		}

		@Override
		public void onRewardedVideoAdOpened() {
			AdapterSupport.onCallback();
			rewardedAd.lifecycleState.displayEvent.set(DisplayResult.SUCCESS);
		}

		@Override
		public void onRewardedVideoAdClosed() {
			// Example: if the rewarded callback fired before close, the incentive is true; if the
			// user closed early without it, the incentive is false.
			if (rewarded) {
				AdapterSupport.onCallback();
				rewardedAd.lifecycleState.incentiveEvent.set(true);
			} else {
				AdapterSupport.onCallback();
				rewardedAd.lifecycleState.incentiveEvent.set(false);
			}
			// Cleared so that the next show of this listener starts with no reward.
			rewarded = false;

			AdapterSupport.onCallback();
			// Hide is set before close, so anything watching hideEvent fires ahead of closeEvent.
			rewardedAd.lifecycleState.hideEvent.set(true);
			rewardedAd.lifecycleState.closeEvent.set(true);
		}

		@Override
		public void onRewardedVideoAvailabilityChanged(boolean available) {
			// A change to unavailable is ignored, so the fetch future stays pending until the SDK
			// reports that an ad is available.
			if (available) {
				AdapterSupport.onCallback();
				rewardedAd.fetchResult.set(new FetchResult(rewardedAd));
			}
		}

		@Override
		public void onRewardedVideoAdStarted() {
		}

		@Override
		public void onRewardedVideoAdEnded() {
		}

		@Override
		public void onRewardedVideoAdRewarded(Placement placement) {
			rewarded = true;
		}

		@Override
		public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
			AdapterSupport.onCallback();
			rewardedAd.lifecycleState.displayEvent.set(new DisplayResult(ironSourceError.getErrorMessage()));
		}

		@Override
		public void onRewardedVideoAdClicked(Placement placement) {
			AdapterSupport.onCallback();
			rewardedAd.lifecycleState.clickEvent.set(true);
		}
	}

	private final class InterstitialListenerImpl implements InterstitialListener {

		public final InterstitialAd interstitialAd;

		public InterstitialListenerImpl(InterstitialAd interstitialAd) {
			this.interstitialAd = interstitialAd;
		}

		@Override
		public void onInterstitialAdReady() {
			AdapterSupport.onCallback();
			interstitialAd.fetchResult.set(new FetchResult(interstitialAd));
		}

		@Override
		public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
			AdapterSupport.onCallback();

			Constants.FetchFailureReason fetchFailureReason;
			// Maps the SDK error code to a failure reason. Codes 501, 502, 505, 524, 526 and 527
			// become CONFIGURATION_ERROR, 508 becomes BAD_CREDENTIALS, 509 becomes NO_FILL and 520
			// becomes NETWORK_ERROR. Code 510 and any unlisted code become UNKNOWN; for example,
			// 509 gives a NO_FILL failure carrying the SDK's message.
			switch (ironSourceError.getErrorCode()) {
				case 501:
				case 502:
				case 505:
					fetchFailureReason = Constants.FetchFailureReason.CONFIGURATION_ERROR;
					break;
				case 508:
					fetchFailureReason = Constants.FetchFailureReason.BAD_CREDENTIALS;
					break;
				case 509:
					fetchFailureReason = Constants.FetchFailureReason.NO_FILL;
					break;
				case 510:
					fetchFailureReason = Constants.FetchFailureReason.UNKNOWN;
					break;
				case 520:
					fetchFailureReason = Constants.FetchFailureReason.NETWORK_ERROR;
					break;
				case 524:
				case 526:
				case 527:
					fetchFailureReason = Constants.FetchFailureReason.CONFIGURATION_ERROR;
					break;
				default:
					fetchFailureReason = Constants.FetchFailureReason.UNKNOWN;
					break;
			}

			FetchFailure fetchError =
					new FetchFailure(fetchFailureReason, ironSourceError.getErrorMessage());

			interstitialAd.fetchResult.set(new FetchResult(fetchError));
		}

		@Override
		public void onInterstitialAdOpened() {
			AdapterSupport.onCallback();
			interstitialAd.lifecycleState.displayEvent.set(DisplayResult.SUCCESS);
		}

		@Override
		public void onInterstitialAdClosed() {
			AdapterSupport.onCallback();
			interstitialAd.lifecycleState.hideEvent.set(true);
			interstitialAd.lifecycleState.closeEvent.set(true);
		}

		@Override
		public void onInterstitialAdShowSucceeded() {
		}

		@Override
		public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
			AdapterSupport.onCallback();
			interstitialAd.lifecycleState.displayEvent.set(new DisplayResult(ironSourceError.getErrorMessage()));
		}

		@Override
		public void onInterstitialAdClicked() {
			AdapterSupport.onCallback();
			interstitialAd.lifecycleState.clickEvent.set(true);
		}
	}

	@Override
	public Boolean isSdkPresent() {
		// Looks the SDK entry class up by name, so this works even when the SDK is not bundled.
		return Utils.classExists("com.ironsource.mediationsdk.IronSource");
	}

	@Override
	public EnumSet<Constants.AdUnit> getAllAdUnits() {
		// Builds a fresh set on each call, so the pruning in validateConfig does not affect it.
		return EnumSet.of(Constants.AdUnit.INCENTIVIZED, Constants.AdUnit.INTERSTITIAL);
	}

	@Override
	public EnumSet<Constants.AdUnit> getConfiguredAdUnits() {
		return supportedAdUnits;
	}

	@Override
	public void validateConfig() throws AdapterSupport.ConfigurationError {
		// Checked first because initialize passes this activity to IronSource.onResume and
		// IronSource.init.
		if (contextReference.activity == null) {
			throw new AdapterSupport.ConfigurationError("Context is not an Activity. Please pass an Activity to HeyzapAds.start to enable Iron Source.");
		}

		appId = configuration.getString("app_id");
		// A null or empty app key fails validation, since IronSource.init needs it.
		if (appId == null || appId.equals("")) {
			throw new AdapterSupport.ConfigurationError("No App Key for Iron Source");
		}

		incentivizedAdUnitId = configuration.getString("incentivized_ad_unit_id");
		interstitialAdUnitId = configuration.getString("interstitial_ad_unit_id");

		if (incentivizedAdUnitId == null || incentivizedAdUnitId.equals("")) {
			supportedAdUnits.remove(Constants.AdUnit.INCENTIVIZED);
		}

		if (interstitialAdUnitId == null || interstitialAdUnitId.equals("")) {
			supportedAdUnits.remove(Constants.AdUnit.INTERSTITIAL);
		}

		// Fails only when both unit ids are missing; one configured unit is enough.
		if (supportedAdUnits.size() == 0) {
			throw new AdapterSupport.ConfigurationError("No Iron Source Ad Units Configured!");
		}
	}

	@Override
	public void initialize() {
		// Runs asynchronously, so initialize returns before init finishes; callers must wait on
		// stateFuture.
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				Activity activity = contextReference.activity;

				IronSource.onResume(activity);

				IronSource.setMediationType("heyzap");
				// Both ad units are initialized, even if validateConfig pruned one of them.
				IronSource.init(
						activity,
						appId,
						IronSource.AD_UNIT.REWARDED_VIDEO,
						IronSource.AD_UNIT.INTERSTITIAL
				);
				AdapterSupport.onCallback();
				stateFuture.set(NetworkState.INITIALIZED);
			}
		});
	}

	@Override
	public List<String> getRequiredPermissions() {
		return Arrays.asList(
				"android.permission.INTERNET",
				"android.permission.ACCESS_NETWORK_STATE"
		);
	}

	@Override
	public List<String> getRequiredActivities() {
		return Arrays.asList(
				"com.ironsource.sdk.controller.ControllerActivity",
				"com.ironsource.sdk.controller.InterstitialActivity",
				"com.ironsource.sdk.controller.OpenUrlActivity"
		);
	}

	@Override
	public boolean requiresActivityContext() {
		return true;
	}

	@Override
	public boolean isCacheable() {
		return false;
	}

	@Override
	public EnumSet<Constants.AdUnit> getAdUnitsForCreativeType(Constants.CreativeType creativeType) {
		// Other creative types map to an empty set, matching the fetchAd default branch.
		switch(creativeType) {
			case INCENTIVIZED:
				return EnumSet.of(Constants.AdUnit.INCENTIVIZED);
			case STATIC:
				return EnumSet.of(Constants.AdUnit.INTERSTITIAL);
		}

		return EnumSet.noneOf(Constants.AdUnit.class);
	}

	@Override
	public SettableFuture<FetchResult> fetchAd(FetchOptions fetchOptions) {

		AdSession adSession;

		switch(fetchOptions.creativeType) {
			case STATIC:
				InterstitialAd interstitialAd = new InterstitialAd(
						interstitialAdUnitId,
						new AdDisplay(
								false,
								new MediationAdImpressionData(Constants.AdUnit.INTERSTITIAL)
						)
				);

				// The listener is installed before loadInterstitial so the ready or failed
				// callback reaches this session. Each fetch replaces the SDK's listener, so only
				// the latest session receives callbacks.
				IronSource.setInterstitialListener(new InterstitialListenerImpl(interstitialAd));
				IronSource.loadInterstitial();

				adSession = interstitialAd;
				break;
			case INCENTIVIZED:
				RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(
						incentivizedAdUnitId,
						new AdDisplay(
								false,
								new MediationAdImpressionData(Constants.AdUnit.INCENTIVIZED)
						)
				);

				IronSource.setRewardedVideoListener(new RewardedVideoListenerImpl(rewardedVideoAd));
				// Rewarded video is not loaded explicitly: if an ad is already available, the
				// future completes now; otherwise it waits for
				// onRewardedVideoAvailabilityChanged(true).
				if (IronSource.isRewardedVideoAvailable()) {
					rewardedVideoAd.fetchResult.set(new FetchResult(rewardedVideoAd));
				}

				adSession = rewardedVideoAd;
				break;
			default:
				// Unsupported creative types get a future that has already failed with INTERNAL,
				// and no SDK call is made.
				SettableFuture<FetchResult> result = SettableFuture.create();
				result.set(new FetchResult(new FetchFailure(Constants.FetchFailureReason.INTERNAL, "Unsupported Creative Type")));
				return result;
		}

		return adSession.fetchResult;
	}

	@Override
	public String getNetworkName() {
		return "Iron Source";
	}

	@Override
	public String getNetworkKey() {
		return "iron_source";
	}

	@Override
	public String getSdkVersion() {
		return SDKUtils.getSDKVersion();
	}

	@Override
	public void setGdprConsent(int consent) {
		Logger.debug(String.format(
				Locale.ENGLISH,
				"IronSource SDK v%s called with gdprConsent = %s",
				SDKUtils.getSDKVersion(),
				consent
		));

		// Consent 1 calls setConsent(true) and 0 calls setConsent(false); any other value leaves
		// the SDK's consent unchanged.
		if (hasConsentApi()) {
			switch (consent) {
				case 1:
					IronSource.setConsent(true);
					break;
				case 0:
					IronSource.setConsent(false);
					break;
			}
		} else {
			Logger.debug(String.format(
					Locale.ENGLISH,
					"This version of IronSource SDK - v%s - is not supporting GDPR yet.\nPlease update to 6.7.9 or higher",
					SDKUtils.getSDKVersion()
			));
		}
	}

	// Checks once whether the bundled SDK exposes IronSource.setConsent(boolean)
	private boolean hasConsentApi() {
		// Resolved once with reflection: getMethod throws NoSuchMethodException when
		// setConsent(boolean) is absent, which leaves the cached value false.
		if (consentSupported == null) {
			consentSupported = new AtomicBoolean(false);

			try {
				IronSource.class.getMethod("setConsent", boolean.class);
				consentSupported.set(true);
			} catch (NoSuchMethodException ignore) {
			}
		}

		return consentSupported.get();
	}
}
