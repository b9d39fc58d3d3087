// Stands in for the MoPub SDK's MoPubInterstitial: loads from the stand-in network (MoPub.serve)
// and shows for MoPub.AD_DURATION_MS, calling its listener on the main thread.
package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.MoPub;

public class MoPubInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean testing;
    private boolean ready;
    private boolean destroyed;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is stored but never read here, so test mode changes nothing in this stub, while the
     * real SDK marks its ad requests as test ones.
     */
    public void setTesting(boolean testing) {
        this.testing = testing;
    }

    public void load() {
        MoPub.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (adUnitId == null) {
                listener.onInterstitialFailed(MoPubInterstitial.this, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            } else if (!MoPub.isServed(adUnitId)) {
                listener.onInterstitialFailed(MoPubInterstitial.this, MoPubErrorCode.NO_FILL);
            } else {
                ready = true;
                listener.onInterstitialLoaded(MoPubInterstitial.this);
            }
        }, 0);
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public boolean show() {
        if (!isReady()) {
            return false;
        }
        ready = false;
        final InterstitialAdListener l = listener;
        MoPub.post(() -> l.onInterstitialShown(MoPubInterstitial.this), 0);
        MoPub.showAd(() -> l.onInterstitialClicked(MoPubInterstitial.this), () -> {
            MoPub.closeAd();
            l.onInterstitialDismissed(MoPubInterstitial.this);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
