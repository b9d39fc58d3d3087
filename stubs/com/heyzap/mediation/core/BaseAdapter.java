// Stands in for the Heyzap SDK's mediation core BaseAdapter: its configuration exception and the
// callback log the adapters write to.
package com.heyzap.mediation.core;

import com.heyzap.internal.Logger;

public class BaseAdapter {

    /** A network's configuration cannot start its adapter. */
    public static class ConfigurationException extends Exception {
        public ConfigurationException(String message) {
            super(message);
        }
    }

    /** Logs which adapter callback is running. */
    public static void logCallback() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().startsWith("com.heyzap.mediation.")) {
                Logger.debug("callback " + e.getClassName() + "." + e.getMethodName());
                return;
            }
        }
    }
}
