// Stands in for the Tapjoy SDK's Tapjoy entry class: connect, placements and the calls the Tapjoy
// adapter makes, answered on the main thread as the network would. What the network serves is
// set with serve(sdkKey, placements...); watching a video to the end is the viewer's own call
// (watchShownVideoToEnd). Nothing is rewarded by itself.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.UUID;

public class Tapjoy {
    /** How long shown content stays on screen. */
    public static final long AD_DURATION_MS = 15000;

    private static String servedSdkKey;
    private static final Set<String> servedPlacements = new HashSet<String>();
    private static boolean connected;
    private static boolean debugEnabled;
    private static String userToken;
    private static String userConsent;
    private static Activity activity;
    private static TJVideoListener videoListener;
    static TJPlacement shownPlacement;
    static boolean watchedToEnd;

    /** The network's side: the one SDK key it knows and the placements with content. */
    public static void serve(String sdkKey, String... placements) {
        servedSdkKey = sdkKey;
        servedPlacements.clear();
        servedPlacements.addAll(Arrays.asList(placements));
        connected = false;
        userToken = userConsent = null;
        shownPlacement = null;
    }

    public static String getVersion() {
        return "12.4.2";
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void connect(Context context, final String sdkKey, Hashtable<String, String> flags, final TJConnectListener listener) {
        post(() -> {
            connected = sdkKey.equals(servedSdkKey);
            if (connected) {
                userToken = UUID.randomUUID().toString();
                listener.onConnectSuccess();
            } else {
                listener.onConnectFailure();
            }
        }, 0);
    }

    public static boolean isConnected() {
        return connected;
    }

    /** Null until connected. */
    public static String getUserToken() {
        return userToken;
    }

    public static void setUserConsent(String consent) {
        userConsent = consent;
    }

    /** The consent last given, null when none was. */
    public static String getUserConsent() {
        return userConsent;
    }

    public static void setActivity(Activity activity) {
        Tapjoy.activity = activity;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    public static void setVideoListener(TJVideoListener listener) {
        videoListener = listener;
    }

    static TJVideoListener videoListener() {
        return videoListener;
    }

    static boolean hasContent(String placementName) {
        return servedPlacements.contains(placementName);
    }

    /** The viewer watches the video on screen to its end, which earns its reward at dismiss. */
    public static void watchShownVideoToEnd() {
        if (shownPlacement != null) {
            watchedToEnd = true;
        }
    }

    static void post(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }
}
