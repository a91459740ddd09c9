package com.tormera.hotgirls;

import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class BackAdListener implements View.OnClickListener {
   final Activity_Back activity;

   BackAdListener(Activity_Back activity) {
      this.activity = activity;
   }

   /**
    * Shows the exit dialog first, then the StartApp ad, passing the application context rather
    * than the activity.
    */
   public void onClick(View view) {
      this.activity.showExitDialog();
      StartAppAd.showAd(this.activity.getApplicationContext());
   }
}
