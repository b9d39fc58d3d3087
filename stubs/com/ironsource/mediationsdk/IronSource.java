// Stands in for the IronSource SDK's IronSource entry class: the calls the IronSource adapter
// makes, answered on the main thread as the network would. What the network serves is set with
// serve(appKey, placements...); a viewer's click and watching a video to the end are the
// caller's own calls (clickShownAd, watchShownVideoToEnd). Nothing is rewarded by itself.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL }

    /** How long a shown ad stays on screen. */
    public static final long AD_DURATION_MS = 15000;

    private static String servedAppKey;
    private static final Set<String> servedPlacements = new HashSet<String>();
    private static String appKey;
    private static EnumSet<AD_UNIT> adUnits = EnumSet.noneOf(AD_UNIT.class);
    private static String mediationType;
    private static Activity activity;
    private static Boolean consent;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean videoAvailable;
    private static Runnable shownAdClick;
    private static boolean watchedToEnd;

    /** The network's side: the one app key it knows and its placements; forgets all earlier state. */
    public static void serve(String appKey, String... placements) {
        servedAppKey = appKey;
        servedPlacements.clear();
        servedPlacements.addAll(Arrays.asList(placements));
        IronSource.appKey = null;
        adUnits = EnumSet.noneOf(AD_UNIT.class);
        consent = null;
        interstitialReady = videoAvailable = false;
        shownAdClick = null;
    }

    public static void onResume(Activity activity) {
        IronSource.activity = activity;
    }

    public static void setMediationType(String mediationType) {
        IronSource.mediationType = mediationType;
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.activity = activity;
        IronSource.appKey = appKey;
        IronSource.adUnits = EnumSet.noneOf(AD_UNIT.class);
        IronSource.adUnits.addAll(Arrays.asList(adUnits));
        if (ready(AD_UNIT.REWARDED_VIDEO) == null) {
            post(() -> setVideoAvailable(true), 0);
        }
    }

    public static void setConsent(boolean consent) {
        IronSource.consent = consent;
    }

    /** The consent last given, null when none was. */
    public static Boolean getConsent() {
        return consent;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return videoAvailable;
    }

    public static void loadInterstitial() {
        final IronSourceError error = ready(AD_UNIT.INTERSTITIAL);
        final InterstitialListener listener = interstitialListener;
        post(() -> {
            interstitialReady = error == null;
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(error);
            }
        }, 0);
    }

    public static void showInterstitial(final String placementName) {
        final InterstitialListener listener = interstitialListener;
        if (listener == null) {
            return;
        }
        final IronSourceError error = !interstitialReady ? new IronSourceError(509, "No interstitial loaded")
                : showError(placementName);
        if (error != null) {
            post(() -> listener.onInterstitialAdShowFailed(error), 0);
            return;
        }
        interstitialReady = false;
        shownAdClick = () -> listener.onInterstitialAdClicked();
        post(() -> {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
        }, 0);
        post(() -> {
            shownAdClick = null;
            listener.onInterstitialAdClosed();
        }, AD_DURATION_MS);
    }

    public static void showRewardedVideo(final String placementName) {
        final RewardedVideoListener listener = rewardedVideoListener;
        if (listener == null) {
            return;
        }
        final IronSourceError error = !videoAvailable ? new IronSourceError(509, "No rewarded video available")
                : showError(placementName);
        if (error != null) {
            post(() -> listener.onRewardedVideoAdShowFailed(error), 0);
            return;
        }
        final Placement placement = new Placement(placementName);
        watchedToEnd = false;
        shownAdClick = () -> listener.onRewardedVideoAdClicked(placement);
        setVideoAvailable(false);
        post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
        }, 0);
        post(() -> {
            shownAdClick = null;
            if (watchedToEnd) {
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(placement);
            }
            listener.onRewardedVideoAdClosed();
            // The next video is loaded once this one is over.
            setVideoAvailable(true);
        }, AD_DURATION_MS);
    }

    /** The viewer clicks the ad on screen; nothing happens when none is. */
    public static void clickShownAd() {
        if (shownAdClick != null) {
            shownAdClick.run();
        }
    }

    /** The viewer watches the video on screen to its end, which earns its reward at close. */
    public static void watchShownVideoToEnd() {
        if (shownAdClick != null) {
            watchedToEnd = true;
        }
    }

    /** Null when the SDK was initialized with the served app key for this unit, else why not. */
    private static IronSourceError ready(AD_UNIT unit) {
        if (appKey == null || !adUnits.contains(unit)) {
            return new IronSourceError(510, unit + " was not initialized");
        }
        if (!appKey.equals(servedAppKey)) {
            return new IronSourceError(508, "Invalid app key " + appKey);
        }
        return servedPlacements.isEmpty() ? new IronSourceError(509, "No fill") : null;
    }

    private static IronSourceError showError(String placementName) {
        return servedPlacements.contains(placementName) ? null
                : new IronSourceError(524, "Placement " + placementName + " is not configured");
    }

    private static void setVideoAvailable(boolean available) {
        if (videoAvailable != available && rewardedVideoListener != null) {
            videoAvailable = available;
            rewardedVideoListener.onRewardedVideoAvailabilityChanged(available);
        }
        videoAvailable = available;
    }

    private static void post(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }
}
