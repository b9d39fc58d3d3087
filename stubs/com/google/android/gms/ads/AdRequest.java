// Stand-in for Google Mobile Ads' AdRequest (the ad SDK is not served here): a banner request.
// There is no ad network to send the test devices to, so the builder only takes them.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static final class Builder {
        public Builder addTestDevice(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
