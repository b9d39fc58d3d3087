// Stands in for the Heyzap SDK's Constants: the enums the adapters use.
package com.heyzap.internal;

public class Constants {
    /** Configuration keys are built from the lower-case name, e.g. "banner_ad_unit_id". */
    public enum AdUnit { INCENTIVIZED, INTERSTITIAL, BANNER }

    public enum CreativeType { STATIC, VIDEO, INCENTIVIZED, BANNER }

    public enum AuctionType { MONETIZATION }

    public enum FetchFailureReason {
        CONFIGURATION_ERROR, BAD_CREDENTIALS, NO_FILL, NETWORK_ERROR, REMOTE_ERROR, TIMEOUT, INTERNAL, UNKNOWN
    }
}
