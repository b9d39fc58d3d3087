// Stands in for the MoPub SDK's MoPubView: a banner view that loads from the stand-in network
// (MoPub.serve); a click on the view reaches its listener.
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

import com.mopub.common.MoPub;

import java.util.HashSet;
import java.util.Set;

/**
 * A plain View in this stub, whereas the real MoPubView is a FrameLayout that holds the ad's own
 * views.
 */
public class MoPubView extends View {
    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    /** The banners made and not yet destroyed: each keeps its Activity until destroy. */
    public static final Set<MoPubView> liveBanners = new HashSet<MoPubView>();

    private String adUnitId;
    private BannerAdListener listener;
    private boolean testing;
    private boolean destroyed;

    public MoPubView(Context context) {
        super(context);
        liveBanners.add(this);
        setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBannerClicked(MoPubView.this);
                }
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setTesting(boolean testing) {
        this.testing = testing;
    }

    public void loadAd() {
        MoPub.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (adUnitId == null) {
                listener.onBannerFailed(MoPubView.this, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            } else if (!MoPub.isServed(adUnitId)) {
                listener.onBannerFailed(MoPubView.this, MoPubErrorCode.NO_FILL);
            } else {
                listener.onBannerLoaded(MoPubView.this);
            }
        }, 0);
    }

    public void destroy() {
        destroyed = true;
        liveBanners.remove(this);
        listener = null;
    }
}
