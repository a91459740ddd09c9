package com.tormera.hotgirls;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.picasso.Picasso;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.JsonHttpResponseHandler;

/**
 * Loads a server banner into serverImage and makes the image open the banner's link.
 */
class AdBannerHandler extends JsonHttpResponseHandler {
   final Activity_AfterSplash activity;

   AdBannerHandler(Activity_AfterSplash activity) {
      this.activity = activity;
   }

   /**
    * On failure a toast is shown and the banner is left unchanged.
    */
   public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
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
   public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
      Log.e("Response", response.toString());

      for (int i = 0; i < response.length(); ++i) {
         try {
            String adImage = response.getJSONObject(String.valueOf(i)).getString("ad_image");
            String adLink = response.getJSONObject(String.valueOf(i)).getString("ad_link");
            Picasso.with(this.activity.getApplicationContext()).load(adImage).into(this.activity.serverImage);
            this.activity.serverImage.setOnClickListener(new AdLinkClickListener(this, adLink));
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

   }
}
