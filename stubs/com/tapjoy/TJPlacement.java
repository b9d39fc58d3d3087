// Stands in for the Tapjoy SDK's TJPlacement: requests content for one placement name from the
// stand-in network (Tapjoy.serve) and shows it for Tapjoy.AD_DURATION_MS.
package com.tapjoy;

import java.util.HashMap;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private String mediationName;
    private String adapterVersion;
    private HashMap<String, String> auctionData;
    private boolean contentAvailable;

    /**
     * Package-private here, so placements come only from Tapjoy.getPlacement, while the real
     * TJPlacement also has a public constructor taking a Context.
     */
    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void setMediationName(String mediationName) {
        this.mediationName = mediationName;
    }

    public void setAdapterVersion(String adapterVersion) {
        this.adapterVersion = adapterVersion;
    }

    public void setAuctionData(HashMap<String, String> auctionData) {
        this.auctionData = auctionData;
    }

    public void requestContent() {
        Tapjoy.post(() -> {
            if (!Tapjoy.isConnected()) {
                listener.onRequestFailure(TJPlacement.this, new TJError(0, "Tapjoy is not connected"));
                return;
            }
            contentAvailable = Tapjoy.hasContent(name);
            listener.onRequestSuccess(TJPlacement.this);
            if (contentAvailable) {
                listener.onContentReady(TJPlacement.this);
            }
        }, 0);
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    public void showContent() {
        if (!contentAvailable) {
            return;
        }
        contentAvailable = false;
        Tapjoy.shownPlacement = this;
        Tapjoy.watchedToEnd = false;
        Tapjoy.post(() -> {
            listener.onContentShow(TJPlacement.this);
            if (Tapjoy.videoListener() != null) {
                Tapjoy.videoListener().onVideoStart();
            }
        }, 0);
        Tapjoy.post(() -> {
            Tapjoy.shownPlacement = null;
            if (Tapjoy.watchedToEnd && Tapjoy.videoListener() != null) {
                Tapjoy.videoListener().onVideoComplete();
            }
            listener.onContentDismiss(TJPlacement.this);
        }, Tapjoy.AD_DURATION_MS);
    }
}
