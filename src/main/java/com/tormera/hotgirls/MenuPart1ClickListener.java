/*
 * Opens the first picture grid from the main menu when tapped, as a plain start with no extras and
 * no result expected.
 */
package com.tormera.hotgirls;

import android.content.Intent;
import android.view.View;

class MenuPart1ClickListener implements View.OnClickListener {
    final Activity_Menu activity;

    MenuPart1ClickListener(Activity_Menu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Activity_FirstMenu.class));
    }
}
