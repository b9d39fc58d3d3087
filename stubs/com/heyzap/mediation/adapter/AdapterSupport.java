// Stands in for the Heyzap SDK's AdapterSupport: the adapters' configuration errors and callback log.
package com.heyzap.mediation.adapter;

import com.heyzap.mediation.core.BaseAdapter;

public class AdapterSupport {

    public static class ConfigurationError extends BaseAdapter.ConfigurationException {
        public ConfigurationError(String message) {
            super(message);
        }
    }

    public static class ConfigurationException extends BaseAdapter.ConfigurationException {
        public ConfigurationException(String message) {
            super(message);
        }
    }

    public static void onCallback() {
        BaseAdapter.logCallback();
    }

    public static void logCallback() {
        BaseAdapter.logCallback();
    }
}
