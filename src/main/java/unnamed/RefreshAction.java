package unnamed;

import com.bravevel.thepiratebayproxy.ad.TPBAdView;

import io.reactivex.functions.Consumer;

/**
 * The banner's minute tick: visibility follows the ad-free state and the config is fetched again.
 */
public final class RefreshAction implements Consumer<Long> {
    public final TPBAdView view;

    public RefreshAction(TPBAdView view) {
        this.view = view;
    }

    @Override
    public void accept(Long tick) {
        TPBAdView.refreshVisibility(view);
        TPBAdView.loadAdConfig(view);
    }
}
