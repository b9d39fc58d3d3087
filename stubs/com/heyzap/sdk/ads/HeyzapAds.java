// Stands in for the Heyzap SDK's HeyzapAds: the logging switch and banner sizes the adapters read.
package com.heyzap.sdk.ads;

import android.util.Log;

import com.heyzap.internal.Logger;

public class HeyzapAds {

    /** On when the Heyzap log tag is set to VERBOSE. */
    public static boolean isThirdPartyVerboseLogging() {
        return Log.isLoggable(Logger.TAG, Log.VERBOSE);
    }

    /** Width and height: pixels for a container, dips for a generic size, or a LayoutParams constant. */
    public static class CreativeSize {
        private final int width;
        private final int height;

        public CreativeSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static class BannerOptions {
        private final CreativeSize genericBannerSize;
        private final CreativeSize containerViewSize;

        /** containerViewSize may be null: then the generic size (in dips or constants) applies. */
        public BannerOptions(CreativeSize genericBannerSize, CreativeSize containerViewSize) {
            this.genericBannerSize = genericBannerSize;
            this.containerViewSize = containerViewSize;
        }

        public CreativeSize getGenericBannerSize() {
            return genericBannerSize;
        }

        public CreativeSize getContainerViewSize() {
            return containerViewSize;
        }
    }
}
