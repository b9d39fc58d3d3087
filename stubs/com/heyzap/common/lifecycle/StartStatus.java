// Stands in for the Heyzap SDK's adapter start status, as the Tapjoy adapter reports it.
package com.heyzap.common.lifecycle;

public enum StartStatus {
    STARTED
}
