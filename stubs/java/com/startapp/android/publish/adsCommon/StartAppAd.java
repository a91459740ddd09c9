/*
 * Stand-in for the StartApp ad SDK (not served by any registry): only the members the app calls.
 * Full-screen ads show nothing; each request is logged under the tag StartAppAd.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd");
    }

    public static void onBackPressed(Activity activity) {
        Log.i("StartAppAd", "onBackPressed");
    }
}
