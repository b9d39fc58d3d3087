// Stands in for the Heyzap SDK's DisplayResult: whether an ad was displayed, or why not.
package com.heyzap.common.lifecycle;

import com.heyzap.common.banner.BannerWrapper;
import com.heyzap.internal.Constants.FetchFailureReason;

public class DisplayResult {
    public static final DisplayResult SUCCESS = new DisplayResult();
    public static final DisplayResult NOT_READY = new DisplayResult("Ad not ready");
    public static final DisplayResult NOT_SUPPORTED = new DisplayResult("Display not supported");

    public final boolean success;
    public final String errorMessage;
    public final FetchFailureReason fetchFailureReason;
    public final MediationAdImpressionData impressionData;
    /** The shown banner, for a banner display. */
    public BannerWrapper bannerWrapper;

    public DisplayResult() {
        this(true, null, null, null);
    }

    public DisplayResult(MediationAdImpressionData impressionData) {
        this(true, null, null, impressionData);
    }

    public DisplayResult(String errorMessage) {
        this(false, errorMessage, null, null);
    }

    public DisplayResult(String errorMessage, FetchFailureReason fetchFailureReason) {
        this(false, errorMessage, fetchFailureReason, null);
    }

    private DisplayResult(boolean success, String errorMessage, FetchFailureReason reason, MediationAdImpressionData data) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.fetchFailureReason = reason;
        this.impressionData = data;
    }

    @Override
    public String toString() {
        if (success) {
            return bannerWrapper == null ? "success" : "success (banner " + bannerWrapper.getWidth() + "x" + bannerWrapper.getHeight() + " px)";
        }
        return "failed: " + errorMessage + (fetchFailureReason == null ? "" : " (" + fetchFailureReason + ")");
    }
}
