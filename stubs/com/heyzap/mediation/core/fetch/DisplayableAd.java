// Stands in for the Heyzap SDK's DisplayableAd: a fetched ad the host can show.
package com.heyzap.mediation.core.fetch;

import com.heyzap.common.lifecycle.AdDisplay;
import com.heyzap.common.lifecycle.AdLifecycle;
import com.heyzap.mediation.DisplayOptions;
import com.heyzap.mediation.display.DisplayRequest;

public interface DisplayableAd {
    interface Listener {
    }

    void setListener(Listener listener);

    AdDisplay show(DisplayRequest request, DisplayOptions options, AdLifecycle lifecycle);
}
