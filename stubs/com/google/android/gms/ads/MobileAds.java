// Stand-in for Google Mobile Ads' MobileAds (the ad SDK is not served here). There is no ad
// network to connect to, so initializing has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
