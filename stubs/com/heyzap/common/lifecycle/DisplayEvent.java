// Stands in for the Heyzap SDK's display events on an AdDisplay's event stream.
package com.heyzap.common.lifecycle;

public enum DisplayEvent {
    SHOWN
}
