/*
 * Opens the activity's moreAppsUrl with ACTION_VIEW when tapped; the field is read at tap time, so
 * a value set after construction is used.
 */
package com.tormera.hotgirls;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
    final Activity_AfterSplash activity;

    MoreAppsClickListener(Activity_AfterSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.moreAppsUrl)));
    }
}
