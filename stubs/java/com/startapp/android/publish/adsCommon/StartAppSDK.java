/*
 * Stand-in for the StartApp ad SDK (not served by any registry): only the members the app calls.
 * It keeps the app id that native ads need.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
    public static String appId;

    /**
     * returnAds is ignored here, while the StartApp SDK uses it to turn return ads on or off.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
