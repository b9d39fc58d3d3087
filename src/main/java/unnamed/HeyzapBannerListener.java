/*
 * Both banner callbacks only write a line under the ad-banner tag through TPBAdView.logEvent.
 * Unlike AdMobBannerListener, neither changes visibility nor schedules a retry on error.
 */
package unnamed;

import com.bravevel.thepiratebayproxy.ad.TPBAdView;
import com.heyzap.sdk.ads.BannerAdView;

/**
 * Logs what becomes of the Heyzap banner.
 */
public final class HeyzapBannerListener implements BannerAdView.BannerListener {
    public final TPBAdView view;

    public HeyzapBannerListener(TPBAdView view) {
        this.view = view;
    }

    @Override
    public void onAdLoaded(BannerAdView banner) {
        TPBAdView.logEvent(view, "heyzap banner loaded", "ad-banner");
    }

    @Override
    public void onAdError(BannerAdView banner, String error) {
        TPBAdView.logEvent(view, "heyzap banner failed: " + error, "ad-banner");
    }
}
