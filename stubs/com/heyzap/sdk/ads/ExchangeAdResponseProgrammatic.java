// Stands in for the Heyzap SDK's programmatic exchange response: the won ad, its markup (the
// network's JSON) and its impression data.
package com.heyzap.sdk.ads;

import com.heyzap.common.lifecycle.MediationAdImpressionData;

public class ExchangeAdResponseProgrammatic {
    private final String adMarkup;
    private final PMNAd content;
    private final MediationAdImpressionData impressionData;

    public ExchangeAdResponseProgrammatic(String adMarkup, PMNAd content, MediationAdImpressionData impressionData) {
        this.adMarkup = adMarkup;
        this.content = content;
        this.impressionData = impressionData;
    }

    public String getAdMarkup() {
        return adMarkup;
    }

    public PMNAd getContent() {
        return content;
    }

    public MediationAdImpressionData getAdImpressionData() {
        return impressionData;
    }
}
