package com.tormera.hotgirls;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.JsonHttpResponseHandler;

/**
 * Handles the splash settings request. Failure, a parse error and success all end in openLoader.
 */
class AppDetailsHandler extends JsonHttpResponseHandler {
    final SplashAct activity;

    AppDetailsHandler(SplashAct activity) {
        super();
        this.activity = activity;
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.openLoader();
    }

    /** loopj calls this one for no answer, an empty answer or broken JSON. */
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.openLoader();
    }

    public void onStart() {
        super.onStart();
    }

    /**
     * Entries are keyed "0" … length()-1, and each must hold startapp_id, more_apps,
     * privacy_policy and status.
     */
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("Response", response.toString());
        for (int i = 0; i < response.length(); ++i) {
            try {
                // All four fields are read before any is saved, so an entry missing one field
                // stores nothing.
                String startAppId = response.getJSONObject(String.valueOf(i)).getString("startapp_id");
                String moreApps = response.getJSONObject(String.valueOf(i)).getString("more_apps");
                String privacyPolicy = response.getJSONObject(String.valueOf(i)).getString("privacy_policy");
                String status = response.getJSONObject(String.valueOf(i)).getString("status");

                PrefsHelper.setString(this.activity, PrefsHelper.StartAppId, startAppId);
                PrefsHelper.setString(this.activity, PrefsHelper.More_Apps, moreApps);
                PrefsHelper.setString(this.activity, PrefsHelper.PrivacyPolicy, privacyPolicy);
                PrefsHelper.setString(this.activity, PrefsHelper.Ad_Status, status);
                activity.openLoader();
            } catch (JSONException e) {
                e.printStackTrace();
                activity.openLoader();
            }
        }
        // An answer with no entries opens the loader too.
        if (response.length() == 0) {
            activity.openLoader();
        }
    }
}
