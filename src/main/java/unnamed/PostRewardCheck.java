package unnamed;

import com.bravevel.thepiratebayproxy.ad.TPBAdView;

/**
 * After a reward or its reset, the banner's visibility follows the new ad-free state.
 */
public final class PostRewardCheck implements Runnable {
    public final TPBAdView view;

    public PostRewardCheck(TPBAdView view) {
        this.view = view;
    }

    @Override
    public void run() {
        TPBAdView.refreshVisibility(view);
    }
}
