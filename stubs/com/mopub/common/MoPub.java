// Stands in for the MoPub SDK's MoPub entry class (the adapter checks that it is bundled). It also
// holds this stand-in network's side: the ad unit ids it fills (serve), the ad on screen, and the
// viewer's own calls (clickShownAd, watchShownVideoToEnd). Nothing is rewarded by itself.
package com.mopub.common;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MoPub {
    /** How long a shown ad stays on screen. */
    public static final long AD_DURATION_MS = 15000;

    private static final Set<String> servedAdUnitIds = new HashSet<String>();
    private static Runnable shownAdClick;
    private static boolean watchedToEnd;

    /** The network's side: the ad unit ids it has ads for; forgets any ad on screen. */
    public static void serve(String... adUnitIds) {
        servedAdUnitIds.clear();
        servedAdUnitIds.addAll(Arrays.asList(adUnitIds));
        shownAdClick = null;
    }

    public static boolean isServed(String adUnitId) {
        return servedAdUnitIds.contains(adUnitId);
    }

    /** An ad goes on screen with what a click on it does; it leaves after AD_DURATION_MS. */
    public static void showAd(Runnable click, final Runnable onClose) {
        shownAdClick = click;
        watchedToEnd = false;
        post(onClose, AD_DURATION_MS);
    }

    /** The ad on screen leaves; true when the viewer watched it to the end. */
    public static boolean closeAd() {
        shownAdClick = null;
        return watchedToEnd;
    }

    public static void clickShownAd() {
        if (shownAdClick != null) {
            shownAdClick.run();
        }
    }

    public static void watchShownVideoToEnd() {
        if (shownAdClick != null) {
            watchedToEnd = true;
        }
    }

    public static void post(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }
}
