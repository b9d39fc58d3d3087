// Stands in for the Heyzap SDK's Utils: the helpers the adapters call.
package com.heyzap.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

public class Utils {

    /** Whether the class can be loaded here, which tells whether a network's SDK is bundled. */
    public static boolean classExists(String className) {
        try {
            Class.forName(className, false, Utils.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static int pixelsToDips(Context context, int pixels) {
        return Math.round(pixels / context.getResources().getDisplayMetrics().density);
    }

    public static int dipsToPixels(Context context, int dips) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Compares dotted versions number by number; a missing part counts as 0. */
    public static boolean isVersionAtLeast(String version, String minimum) {
        String[] have = version.split("\\.");
        String[] need = minimum.split("\\.");
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int h = i < have.length ? Integer.parseInt(have[i]) : 0;
            int n = i < need.length ? Integer.parseInt(need[i]) : 0;
            if (h != n) {
                return h > n;
            }
        }
        return true;
    }
}
