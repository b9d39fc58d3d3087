// Stands in for the IronSource SDK's SDKUtils: the version of this stand-in SDK.
package com.ironsource.sdk.utils;

public class SDKUtils {
    public static String getSDKVersion() {
        return "6.8.4";
    }
}
