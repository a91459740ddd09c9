/*
 * Opens the games page from the after-splash screen when its button is tapped, and marks the
 * intent so Chrome may open the page as an instant app.
 */
package com.tormera.hotgirls;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AfterSplashGamezopClickListener implements View.OnClickListener {
	final Activity_AfterSplash activity;

	AfterSplashGamezopClickListener(Activity_AfterSplash activity) {
		this.activity = activity;
	}

	/**
	 * The intent is pinned to Chrome, so startActivity throws ActivityNotFoundException when
	 * Chrome is missing or disabled.
	 */
	public void onClick(View view) {
		Uri uri = Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
		// ACTION_VIEW with an https URI; the package set below narrows which app may handle it.
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// Lets Chrome open the link as an instant app when one exists.
		intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
		intent.setPackage("com.android.chrome");
		this.activity.startActivity(intent);
	}
}
