// Stands in for the Heyzap SDK's FetchOptions: what the host asks an adapter to fetch.
package com.heyzap.common.lifecycle;

import com.heyzap.internal.Constants.AdUnit;
import com.heyzap.internal.Constants.CreativeType;

import java.util.Set;

public class FetchOptions {
    public final CreativeType creativeType;
    public final Set<AdUnit> adUnits;

    public FetchOptions(CreativeType creativeType, Set<AdUnit> adUnits) {
        this.creativeType = creativeType;
        this.adUnits = adUnits;
    }
}
