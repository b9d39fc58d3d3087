/*
 * Each tick, whose value is ignored, passes the held ad view to TPBAdView.refreshRewardBanner.
 */
package unnamed;

import com.bravevel.thepiratebayproxy.ad.TPBAdView;

import io.reactivex.functions.Consumer;

/**
 * The reward banner's tick: shows it (again).
 */
public final class RewardDelayAction implements Consumer<Long> {
    public final TPBAdView view;

    public RewardDelayAction(TPBAdView view) {
        this.view = view;
    }

    @Override
    public void accept(Long tick) {
        TPBAdView.refreshRewardBanner(view);
    }
}
