// Stands in for the Heyzap SDK's PMNAd: a programmatic ad won in the host's auction.
package com.heyzap.sdk.ads;

public class PMNAd {
    public final String id;

    public PMNAd(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "PMNAd " + id;
    }
}
