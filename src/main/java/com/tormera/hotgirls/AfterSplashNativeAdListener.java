/*
 * Handles the end of the after-splash native ad request. On success it takes the first ad from
 * activity.nativeAd, adds its image and a title-and-rating line to nativeAdLayout, and registers
 * that container with the ad. On failure it adds only an error line. Both callbacks look the
 * container up by id each time they run, so the activity's content view must already be set when
 * the request ends.
 */
package com.tormera.hotgirls;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Fills nativeAdLayout once the native ad request ends. Both outcomes append views and never clear
 * the container first.
 */
class AfterSplashNativeAdListener implements AdEventListener {
	final Activity_AfterSplash activity;

	AfterSplashNativeAdListener(Activity_AfterSplash activity) {
		this.activity = activity;
	}
	
	/**
	 * On failure only a text line is appended.
	 */
	public void onFailedToReceiveAd(Ad ad) {
		LinearLayout layout = (LinearLayout) this.activity.findViewById(R.id.nativeAdLayout);
		TextView errorText = new TextView(this.activity);
		errorText.setText("Error while loading Native Ad");
		layout.addView(errorText);
	}

	public void onReceiveAd(Ad ad) {
		// Only the first ad is shown. An empty list adds nothing.
		ArrayList<NativeAdDetails> nativeAds = this.activity.nativeAd.getNativeAds();
		NativeAdDetails details = null;
		if (nativeAds.size() > 0) {
            details = nativeAds.get(0);
        }

		if (details != null) {
			LinearLayout layout = (LinearLayout) this.activity.findViewById(R.id.nativeAdLayout);
			// Vertical, so the text stacks under the image.
			layout.setOrientation(LinearLayout.VERTICAL);
			ImageView image = new ImageView(this.activity);
			// One params object serves both the image and the text: full width, wrapped height,
			// centred.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			image.setLayoutParams(params);
			image.setImageBitmap(details.getImageBitmap());
			layout.addView(image);
			TextView text = new TextView(this.activity);
			// Example: title "Foo" and rating 4.5 give "Title: Foo", a blank line, "Rating: 4.5",
			// then a trailing blank line.
			StringBuilder builder = (new StringBuilder()).append("Title: ").append(details.getTitle()).append("\n\n")
					.append("Rating: ").append(details.getRating()).append("\n\n");
			text.setLayoutParams(params);
			text.setText(builder);
			// Fixed black, whatever the theme's text colour.
			text.setTextColor(Color.parseColor("#000000"));
			layout.addView(text);
			// The whole container is registered, not just the image, so the text and image both
			// count as the ad.
			details.registerViewForInteraction(layout);
		}

	}
}
