// Stands in for the Heyzap SDK's per-network configuration that the host hands an adapter: the
// network's keys (app id, unit ids, placement names) and the placements with bidding enabled.
package com.heyzap.mediation.adapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdapterConfiguration {
    private final Map<String, String> values;
    private final Set<String> biddingPlacements;

    public AdapterConfiguration(Map<String, String> values, String... biddingPlacements) {
        this.values = new HashMap<String, String>(values);
        this.biddingPlacements = new HashSet<String>(Arrays.asList(biddingPlacements));
    }

    public String getValue(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        return values.get(key);
    }

    public boolean isBiddingEnabled(String placement) {
        return biddingPlacements.contains(placement);
    }
}
