// Stands in for the Heyzap SDK's DisplaySession: one display with its request and banner options.
package com.heyzap.mediation.display;

import com.heyzap.sdk.ads.HeyzapAds;

public class DisplaySession {
    public final DisplayRequest request;
    public final HeyzapAds.BannerOptions bannerOptions;

    public DisplaySession(DisplayRequest request, HeyzapAds.BannerOptions bannerOptions) {
        this.request = request;
        this.bannerOptions = bannerOptions;
    }
}
