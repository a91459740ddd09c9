package com.tormera.hotgirls;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Gf;
import unnamed.Ho;
import unnamed.ro;

/**
 * Loads a server banner into serverImage and makes the image open the banner's link.
 */
class AdBannerHandler extends ro {
   final Activity_AfterSplash activity;

   AdBannerHandler(Activity_AfterSplash activity) {
      this.activity = activity;
   }

   /**
    * On failure a toast is shown and the banner is left unchanged.
    */
   public void onFailure(int statusCode, Ho[] headers, String responseString, Throwable throwable) {
      super.onFailure(statusCode, headers, responseString, throwable);
      Toast.makeText(this.activity.getApplicationContext(), "Failed", Toast.LENGTH_LONG).show();
   }

   public void onStart() {
      super.onStart();
   }

   /**
    * Entries are keyed "0" … length()-1, each with ad_image and ad_link. All entries target the
    * same serverImage, so the last valid one decides both the image and the link.
    */
   public void onSuccess(int statusCode, Ho[] headers, JSONObject response) {
      Log.e("Response", response.toString());

      for (int i = 0; i < response.length(); ++i) {
         try {
            String adImage = response.getJSONObject(String.valueOf(i)).getString("ad_image");
            String adLink = response.getJSONObject(String.valueOf(i)).getString("ad_link");
            Gf.b(this.activity.getApplicationContext()).a(adImage).a(this.activity.serverImage);
            this.activity.serverImage.setOnClickListener(new AdLinkClickListener(this, adLink));
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

   }
}
