// Stands in for the Heyzap SDK's AdLifecycle: one ad's life in the host, from the fetch result on.
package com.heyzap.common.lifecycle;

import com.heyzap.mediation.core.fetch.FetchResult;

public class AdLifecycle {
    public final FetchResult fetchResult;

    public AdLifecycle(FetchResult fetchResult) {
        this.fetchResult = fetchResult;
    }
}
