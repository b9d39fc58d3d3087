// Stand-in for Google Mobile Ads' AdListener (the ad SDK is not served here): the callbacks that
// the stand-in AdView makes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
