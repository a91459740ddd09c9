package com.tormera.hotgirls;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class OpenLoaderListener implements View.OnClickListener {
   final Activity_Back activity;

   OpenLoaderListener(Activity_Back activity) {
      this.activity = activity;
   }

   @SuppressLint(value = {"NewApi"})
   public void onClick(View view) {
      // The component comes from the application context, but startActivity is still called on the
      // activity, so no new-task flag is needed.
      Intent intent = new Intent(this.activity.getApplicationContext(), Activty_Loader.class);
      this.activity.startActivity(intent);
   }
}
