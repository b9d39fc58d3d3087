// Stands in for the Heyzap SDK's BannerWrapper: a shown banner as an adapter hands it to the host.
package com.heyzap.common.banner;

import android.view.View;

public interface BannerWrapper {
    interface BannerListener {
    }

    boolean destroy(boolean isHardCleanup);

    void setBannerListener(BannerListener listener);

    View getView();

    int getHeight();

    int getWidth();

    boolean isPaused();

    boolean isExpanded();
}
