package unnamed;

import android.view.View;

import com.bravevel.thepiratebayproxy.ad.TPBAdView;

/**
 * A click on the reward banner asks the host screen to show the rewarded video.
 */
public final class RewardClickListener implements View.OnClickListener {
    public final TPBAdView view;

    public RewardClickListener(TPBAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        final AdHostContract.Host host = (AdHostContract.Host) TPBAdView.getActivityRef(view).get();
        if (host != null) {
            host.showRewardedVideo();
        }
    }
}
