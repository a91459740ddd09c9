/*
 * Opens Activity_AfterSplash from the loader, then shows an ad. The loader is not finished here,
 * so it stays on the back stack.
 */
package com.tormera.hotgirls;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class LoaderNextClickListener implements View.OnClickListener {
    final Activty_Loader loader;

    LoaderNextClickListener(Activty_Loader loader) {
        this.loader = loader;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(loader.getApplicationContext(), Activity_AfterSplash.class);
        loader.startActivity(i);
        StartAppAd.showAd(loader.getApplicationContext());
    }
}
