// Stands in for the Heyzap SDK's FetchResult: the outcome of one fetch, a showable ad or a
// failure. NetworkAdapter.FetchResult gives it the constructors for each kind of ad.
package com.heyzap.mediation.core.fetch;

import com.heyzap.common.lifecycle.FetchFailure;

public class FetchResult {
    public final Object ad;
    public final FetchFailure fetchFailure;

    protected FetchResult(Object ad, FetchFailure fetchFailure) {
        this.ad = ad;
        this.fetchFailure = fetchFailure;
    }

    public boolean isSuccess() {
        return ad != null;
    }

    @Override
    public String toString() {
        return isSuccess() ? "ready" : "failed " + fetchFailure;
    }
}
