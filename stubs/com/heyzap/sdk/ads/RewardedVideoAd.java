// Stand-in for the Heyzap SDK's rewarded video ad (the ad SDK is not served here). fetch()
// makes a video available on the main looper; display() shows it (onShow) and makes it the
// shown one. The stand-in never ends a video by itself: only close(watchedToEnd), called by a
// test or a run on the shown one, ends it, and only a video watched to the end reports
// onComplete before onHide.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd {
    public interface Listener {
        void onAvailable();

        void onShow();

        void onComplete();

        void onHide();
    }

    public static RewardedVideoAd shown;

    private Listener listener;
    private boolean available;
    private boolean showing;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void fetch() {
        new Handler(Looper.getMainLooper()).post(() -> {
            available = true;
            if (listener != null) {
                listener.onAvailable();
            }
        });
    }

    public boolean isAvailable() {
        return available;
    }

    public void display(Activity activity) {
        if (!available || showing) {
            return;
        }
        available = false;
        showing = true;
        shown = this;
        if (listener != null) {
            listener.onShow();
        }
    }

    public void close(boolean watchedToEnd) {
        if (!showing) {
            return;
        }
        showing = false;
        shown = null;
        if (listener != null) {
            if (watchedToEnd) {
                listener.onComplete();
            }
            listener.onHide();
        }
    }
}
