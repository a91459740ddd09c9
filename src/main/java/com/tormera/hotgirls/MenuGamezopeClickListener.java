/*
 * Opens the games page from the main menu when tapped, using the same URL, instant-app extra and
 * Chrome package as the after-splash screen's games button.
 */
package com.tormera.hotgirls;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MenuGamezopeClickListener implements View.OnClickListener {
    final Activity_Menu activity;

    MenuGamezopeClickListener(Activity_Menu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // Extra read by Chrome that allows it to open the page as an instant app.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Pinned to Chrome, so the link opens only there. Without Chrome installed, startActivity
        // throws ActivityNotFoundException.
        intent.setPackage("com.android.chrome");
        activity.startActivity(intent);
    }
}
