/*
 * Shows the screen that follows the splash. onCreate reads the saved privacy and more-apps URLs,
 * starts a delayed background task and loads one native ad. On first run it also posts the package
 * name to a counting endpoint from a background AsyncTask. When the device is online it requests a
 * server banner, whose reply goes to AdBannerHandler. Clicks on the rate, more, start, privacy and
 * game views go to separate listener classes that hold this activity, and pressing back opens
 * Activty_Loader and finishes this screen.
 */
package com.tormera.hotgirls;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpClient;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import com.loopj.android.http.RequestParams;

public class Activity_AfterSplash extends AppCompatActivity {

    LinearLayout rateLayout, moreLayout, privacyLayout;
    ImageView startImage;
    ImageView gamezopeImage;
    /**
     * Built during field initialisation with this activity as context, before onCreate runs;
     * onCreate loads it with adListener.
     */
    StartAppNativeAd nativeAd = new StartAppNativeAd(this);
    private AdEventListener adListener = new AfterSplashNativeAdListener(this);
    /**
     * Filled from PrefsHelper in onCreate; each is null when nothing has been stored under its
     * key.
     */
    String moreAppsUrl, privacyPolicyUrl;
    ImageView serverImage, serverBanner;

    /**
     * The Handler is created on the calling thread, and onCreate calls this on the main thread, so
     * anything posted through it from the worker thread runs on the main thread.
     */
    final void startBackgroundTask() {
        final Handler handler = new Handler();
        new Thread(new AfterSplashDelayedTask(this, handler)).start();
    }

    @Override
    public void onBackPressed() {
        // The ad library is told of the back press first, before launchLoader replaces this
        // screen.
        StartAppAd.onBackPressed(this);
        // Back does not return to an earlier screen here: it opens the loader and finishes this
        // one.
        launchLoader();
    }

    /**
     * Runs postInstallCount off the main thread, because that call does blocking network I/O; the
     * pre- and post-execute overrides add nothing to the defaults.
     */
    private class InstallCountTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... arg0) {
            postInstallCount();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_main);
        getSupportActionBar().hide();
        privacyPolicyUrl = PrefsHelper.getString(this, PrefsHelper.PrivacyPolicy, null);
        moreAppsUrl = PrefsHelper.getString(this, PrefsHelper.More_Apps, null);
        startBackgroundTask();
        gamezopeImage = (ImageView) findViewById(R.id.li_gamezope);
        rateLayout = (LinearLayout) findViewById(R.id.li_rate);
        moreLayout = (LinearLayout) findViewById(R.id.li_more);
        startImage = (ImageView) findViewById(R.id.li_start);
        privacyLayout = (LinearLayout) findViewById(R.id.li_privacy);
        serverImage = (ImageView) findViewById(R.id.imgserver);
        serverBanner = (ImageView) findViewById(R.id.imgserverbaner);
        // Asks for a single native ad with its bitmaps downloaded automatically; the result
        // arrives at adListener.
        nativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2), this.adListener);
        // hasRunBefore is false only on the first run, before its flag is stored, so the install
        // count is posted once while the preference survives.
        if (!hasRunBefore()) {
            new InstallCountTask().execute();
        }
        // Offline, no banner request is sent.
        if (NetworkUtils.isInternetOn(getApplicationContext())) {
            onServerImgLoad();
        }
        rateLayout.setOnClickListener(new RateClickListener(this));
        moreLayout.setOnClickListener(new MoreAppsClickListener(this));
        startImage.setOnClickListener(new OpenMenuListener(this));
        privacyLayout.setOnClickListener(new PrivacyClickListener(this));
        gamezopeImage.setOnClickListener(new AfterSplashGamezopClickListener(this));

    }

    /**
     * Sends a blocking form-encoded POST with one field, packagename, and logs the response body.
     * It is called only from InstallCountTask, so it stays off the main thread. An IOException is
     * swallowed, and the post is not tried again on a later launch, because hasRunBefore has
     * already stored its flag by then.
     */
    private void postInstallCount() {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost("http://backend.example/reward_data/appinstall_count.php");
        try {
            List list = new ArrayList();
            list.add(new BasicNameValuePair("packagename", getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(list));
            Log.i("Response : ", "" + EntityUtils.toString(httpClient.execute(httpPost).getEntity()));
        } catch (IOException e) {
        }
    }

    /**
     * Reads the install flag and, when it is absent, stores true at once, so later calls return
     * true. apply writes to disk in the background, but the in-memory value changes immediately.
     */
    private boolean hasRunBefore() {
        SharedPreferences installPref = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        boolean hasRun = installPref.getBoolean("install_pref_infius", false);
        if (!hasRun) {
            SharedPreferences.Editor editor = installPref.edit();
            editor.putBoolean("install_pref_infius", true);
            editor.apply();
        }
        return hasRun;
    }

    /**
     * Sends an asynchronous GET with app_package set to this package; AdBannerHandler receives the
     * reply, so the call returns before any data arrives.
     */
    public void onServerImgLoad() {
        AsyncHttpClient client = new AsyncHttpClient();
        String url = "http://backend.example/nativeapi.php?";
        RequestParams param = new RequestParams();
        param.put("app_package", getPackageName());

        client.get(url, param, new AdBannerHandler(this));
    }

    /**
     * The intent is built with the application context, and finish removes this activity, so
     * backing out of the loader does not return here.
     */
    private void launchLoader() {
        Intent intent = new Intent(getApplicationContext(), Activty_Loader.class);
        startActivity(intent);
        finish();
    }
}
