// Stands in for the MoPub SDK's MoPubRewardedVideos: loads rewarded videos from the stand-in
// network (MoPub.serve) and plays them; the reward is earned only when the viewer's own call
// MoPub.watchShownVideoToEnd() came before the video closed.
package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {
    private static Activity activity;
    private static MoPubRewardedVideoListener listener;
    private static final Set<String> loaded = new HashSet<String>();

    public static void initializeRewardedVideo(Activity activity) {
        MoPubRewardedVideos.activity = activity;
    }

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        MoPubRewardedVideos.listener = listener;
    }

    public static void loadRewardedVideo(final String adUnitId) {
        final MoPubRewardedVideoListener l = listener;
        MoPub.post(() -> {
            if (activity == null) {
                l.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NETWORK_INVALID_STATE);
            } else if (adUnitId == null) {
                l.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            } else if (!MoPub.isServed(adUnitId)) {
                l.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NETWORK_NO_FILL);
            } else {
                loaded.add(adUnitId);
                l.onRewardedVideoLoadSuccess(adUnitId);
            }
        }, 0);
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return loaded.contains(adUnitId) && MoPub.isServed(adUnitId);
    }

    public static void showRewardedVideo(final String adUnitId) {
        final MoPubRewardedVideoListener l = listener;
        if (!loaded.remove(adUnitId)) {
            MoPub.post(() -> l.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_NOT_AVAILABLE), 0);
            return;
        }
        MoPub.post(() -> l.onRewardedVideoStarted(adUnitId), 0);
        MoPub.showAd(() -> l.onRewardedVideoClicked(adUnitId), () -> {
            boolean watched = MoPub.closeAd();
            // The reward holds only a success flag here, with no label or amount, which the real
            // MoPubReward also carries.
            l.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward(watched));
            l.onRewardedVideoClosed(adUnitId);
        });
    }
}
