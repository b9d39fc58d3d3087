package unnamed;

import com.bravevel.thepiratebayproxy.ad.TPBAdView;

/**
 * Called each time the reward banner's animation starts over; logs that the banner is still
 * being shown.
 */
public final class AnimationRepeatListener {
    public final TPBAdView view;

    public AnimationRepeatListener(TPBAdView view) {
        this.view = view;
    }

    public void onRepeat() {
        TPBAdView.logEvent(view, "reward banner animation repeated", "ad-banner-reward");
    }
}
