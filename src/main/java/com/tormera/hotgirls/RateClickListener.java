/*
 * Sends the user to this app's store listing from the after-splash screen when tapped.
 */
package com.tormera.hotgirls;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
    final Activity_AfterSplash activity;

    RateClickListener(Activity_AfterSplash activity) {
        this.activity = activity;
    }

    /**
     * Opens this app's store page, or its web page when no store app is there.
     */
    @Override
    public void onClick(View v) {
        try {
            // The market scheme needs an app that handles it; when none does, startActivity throws
            // ActivityNotFoundException and the catch below tries the web link.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            // If nothing handles this link either, its exception is not caught here and leaves
            // onClick.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
