/*
 * Opens the third picture grid from the main menu when tapped, as a plain start with no extras and
 * no result expected.
 */
package com.tormera.hotgirls;

import android.content.Intent;
import android.view.View;

class MenuPart3ClickListener implements View.OnClickListener {
    final Activity_Menu activity;

    MenuPart3ClickListener(Activity_Menu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Activity_ThirdMenu.class));
    }
}
