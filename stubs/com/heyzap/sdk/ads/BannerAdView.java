// Stand-in for the Heyzap SDK's banner view (the ad SDK is not served here). It shows a plain
// placeholder banner; load() reports onAdLoaded to its listener on the main looper, unless the
// view was destroyed first. It counts its loads so a run can see them.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAdView extends TextView {
    public interface BannerListener {
        void onAdLoaded(BannerAdView banner);

        void onAdError(BannerAdView banner, String error);
    }

    private BannerListener listener;
    private boolean destroyed;
    public static int loadCount;

    public BannerAdView(Activity activity) {
        super(activity);
        setText("Heyzap banner");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(0xff, 0xb3, 0x00));
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void load() {
        loadCount++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (destroyed) {
                listener.onAdError(this, "destroyed");
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
