// Stands in for the Heyzap SDK's DisplayRequest: the ad unit the host wants displayed.
package com.heyzap.mediation.display;

import com.heyzap.internal.Constants.AdUnit;

public class DisplayRequest {
    public final AdUnit adUnit;

    public DisplayRequest(AdUnit adUnit) {
        this.adUnit = adUnit;
    }
}
