/*
 * Draws the loader's native ad once the ad SDK reports a result, reading the ads through the
 * loader's nativeAd field. On success it takes the first ad and adds an image and a black
 * title-and-rating label to nativeAdLayout. It then registers that layout for ad interaction. On
 * failure it adds an error label instead.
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

class NativeAdListener implements AdEventListener {
    final Activty_Loader loader;

    NativeAdListener(Activty_Loader loader) {
        this.loader = loader;
    }

    @Override
    public void onReceiveAd(Ad arg0) {
        LinearLayout linearLayout = loader.findViewById(R.id.nativeAdLayout);
        ArrayList<NativeAdDetails> ads = loader.nativeAd.getNativeAds();

        NativeAdDetails ad = null;
        // An empty list leaves ad null, and the layout is left untouched.
        if (ads.size() > 0) {
            ad = ads.get(0);
        }

        if (ad != null) {
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            ImageView imgAd = new ImageView(loader);
            // The same params object is reused for the text view, so both views fill the width and
            // are centred.
            LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imgLayoutParams.gravity = Gravity.CENTER;
            imgAd.setLayoutParams(imgLayoutParams);
            imgAd.setImageBitmap(ad.getImageBitmap());
            linearLayout.addView(imgAd);

            TextView txtAd = new TextView(loader);
            StringBuilder builder = new StringBuilder();
            builder.append("Title: ").append(ad.getTitle()).append("\n\n");
            builder.append("Rating: ").append(ad.getRating()).append("\n\n");

            txtAd.setLayoutParams(imgLayoutParams);
            txtAd.setText(builder);
            txtAd.setTextColor(Color.parseColor("#000000"));

            linearLayout.addView(txtAd);

            // The whole layout is registered, not just the image, so the label is part of the ad's
            // interactive area too.
            ad.registerViewForInteraction(linearLayout);
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad arg0) {
        LinearLayout linearLayout = (LinearLayout) loader.findViewById(R.id.nativeAdLayout);
        TextView tv = new TextView(loader);
        tv.setText("Error while loading Native Ad");
        // Each failed callback appends another label to the same layout.
        linearLayout.addView(tv);
    }
}
