// Stands in for the Heyzap SDK's BiddingInfo: what an adapter adds to a bidding request.
package com.heyzap.mediation.adapter;

import com.heyzap.internal.Constants.CreativeType;

public class BiddingInfo {
    public final String network;
    public final CreativeType creativeType;
    public final String appKey;
    public final String placement;
    public final String userToken;

    public BiddingInfo(String network, CreativeType creativeType, String appKey, String placement, String userToken) {
        this.network = network;
        this.creativeType = creativeType;
        this.appKey = appKey;
        this.placement = placement;
        this.userToken = userToken;
    }
}
