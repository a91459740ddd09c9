package com.tormera.hotgirls;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class OpenMenuListener implements View.OnClickListener {
	final Activity_AfterSplash activity;

	OpenMenuListener(Activity_AfterSplash activity) {
		this.activity = activity;
	}

	/**
	 * Starts the menu screen first, then shows a StartApp ad. This activity stays in the back
	 * stack.
	 */
	public void onClick(View view) {
		Intent intent = new Intent(this.activity, Activity_Menu.class);
		this.activity.startActivity(intent);
		StartAppAd.showAd(this.activity);
	}
}
