// Stands in for the Heyzap SDK's display LifecycleCallback (a show parameter no adapter reads).
package com.heyzap.common.lifecycle;

public interface LifecycleCallback {
}
