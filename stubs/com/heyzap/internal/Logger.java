// Stands in for the Heyzap SDK's Logger: writes to the Android log under the tag "Heyzap".
package com.heyzap.internal;

import android.util.Log;

public class Logger {
    public static final String TAG = "Heyzap";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
