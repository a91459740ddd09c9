/*
 * Opens adLink with an ACTION_VIEW intent when the banner view is tapped, starting it from the
 * handler's activity; the link string is fixed when the listener is built.
 */
package com.tormera.hotgirls;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AdLinkClickListener implements View.OnClickListener {
    final AdBannerHandler handler;
    final String adLink;

    AdLinkClickListener(AdBannerHandler handler, String adLink) {
        this.handler = handler;
        this.adLink = adLink;
    }

    @Override
    public void onClick(View v) {
        handler.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adLink)));
    }
}
