// Stands in for the Heyzap SDK's PmnReporter: logs each step of a programmatic (PMN) ad.
package com.heyzap.mediation.adapter;

import com.heyzap.internal.Logger;
import com.heyzap.sdk.ads.PMNAd;

public class PmnReporter {

    public static void reportFetchRequested(PMNAd ad, String placement) {
        report("fetch requested", ad, placement, null);
    }

    public static void reportFetchSuccess(PMNAd ad, String placement) {
        report("fetch success", ad, placement, null);
    }

    public static void reportFetchFailure(PMNAd ad, String placement, String reason) {
        report("fetch failure", ad, placement, reason);
    }

    public static void reportShowRequested(PMNAd ad, String placement) {
        report("show requested", ad, placement, null);
    }

    public static void reportShowFailure(PMNAd ad, String placement, String reason) {
        report("show failure", ad, placement, reason);
    }

    public static void reportShown(PMNAd ad, String placement) {
        report("shown", ad, placement, null);
    }

    static void report(String step, PMNAd ad, String placement, String detail) {
        Logger.debug("PMN " + step + ": " + ad + " at " + placement + (detail == null ? "" : " (" + detail + ")"));
    }
}
