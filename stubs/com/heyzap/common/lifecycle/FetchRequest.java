// Stands in for the Heyzap SDK's FetchRequest: a fetch the host makes for one adapter, built
// with FetchRequest.builder(adapterName, creativeType, auctionType).
package com.heyzap.common.lifecycle;

import com.heyzap.internal.Constants.AdUnit;
import com.heyzap.internal.Constants.AuctionType;
import com.heyzap.internal.Constants.CreativeType;

import java.util.HashSet;
import java.util.Set;

public class FetchRequest {
    public final String adapterName;
    public final CreativeType creativeType;
    public final AuctionType auctionType;
    public final FetchOptions options;

    private FetchRequest(Builder builder) {
        this.adapterName = builder.adapterName;
        this.creativeType = builder.creativeType;
        this.auctionType = builder.auctionType;
        this.options = new FetchOptions(builder.creativeType, builder.adUnits);
    }

    public static Builder builder(String adapterName, CreativeType creativeType, AuctionType auctionType) {
        return new Builder(adapterName, creativeType, auctionType);
    }

    public static class Builder {
        final String adapterName;
        final CreativeType creativeType;
        final AuctionType auctionType;
        public Set<AdUnit> adUnits = new HashSet<AdUnit>();

        Builder(String adapterName, CreativeType creativeType, AuctionType auctionType) {
            this.adapterName = adapterName;
            this.creativeType = creativeType;
            this.auctionType = auctionType;
        }

        public FetchRequest build() {
            return new FetchRequest(this);
        }
    }
}
