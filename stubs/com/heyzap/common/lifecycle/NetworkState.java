// Stands in for the Heyzap SDK's adapter start state, as the IronSource adapter reports it.
package com.heyzap.common.lifecycle;

public enum NetworkState {
    INITIALIZED
}
