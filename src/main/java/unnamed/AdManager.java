/*
 * Each instance owns one RewardedVideoAd and registers an AdListenerHolder on it at construction.
 * fetch, isAvailable and show pass straight to that ad, and show does not check availability
 * itself, so isAvailable is the caller's test before display.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heyzap.sdk.ads.RewardedVideoAd;

/**
 * Wraps the ad SDK's rewarded video: its events reach the [Listener] on the main thread.
 */
public final class AdManager {
    public interface Listener {
        void onAdLoaded();

        void onAdCompleted();

        void onAdHidden(RewardedVideoAd ad);
    }

    private final RewardedVideoAd ad = new RewardedVideoAd();

    public AdManager(Listener listener) {
        ad.setListener(new AdListenerHolder(this, listener));
    }

    public static RewardedVideoAd getAd(AdManager adManager) {
        return adManager.ad;
    }

    public void fetch() {
        ad.fetch();
    }

    public boolean isAvailable() {
        return ad.isAvailable();
    }

    public void show(Activity activity) {
        ad.display(activity);
    }

    public static final class AdListenerHolder implements RewardedVideoAd.Listener {
        public final AdManager adManager;
        private final Listener adListener;
        /**
         * Posting through this handler runs each Listener call on the main looper, whatever thread
         * the SDK calls back on.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public AdListenerHolder(AdManager adManager, Listener adListener) {
            this.adManager = adManager;
            this.adListener = adListener;
        }

        public static Listener getAdListener(AdListenerHolder holder) {
            return holder.adListener;
        }

        @Override
        public void onAvailable() {
            mainHandler.post(adListener::onAdLoaded);
        }

        /**
         * The start of display is not passed on, since Listener has no method for it.
         */
        @Override
        public void onShow() {
        }

        @Override
        public void onComplete() {
            mainHandler.post(adListener::onAdCompleted);
        }

        @Override
        public void onHide() {
            // Hiding is posted as an AdHiddenRunnable built around this holder, not as a method
            // reference like the other events.
            mainHandler.post(new AdHiddenRunnable(this));
        }
    }
}
