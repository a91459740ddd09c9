/*
 * A loader screen that starts the ad SDK with an id read from prefs and requests one native ad,
 * which NativeAdListener draws into nativeAdLayout. It also starts a background task on a worker
 * thread. When the device is online and the stored ad status is "1", FullDetails asks a remote API
 * for a list of apps, and tapping one opens its store page via openStoreListing. The next button
 * goes to Activity_AfterSplash and the back key goes to Activity_Back; both paths show an ad.
 */
package com.tormera.hotgirls;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class Activty_Loader extends AppCompatActivity {

    /**
     * LoaderItemClickListener reads this list at the tapped position.
     */
    ArrayList<AppEntry> items = new ArrayList<>();
    RecyclerView recyclerView;
    String startAppId, adStatus;
    Button nextButton, gamezopButton;

    /**
     * Created during field initialisation with this activity as context. NativeAdListener reads it
     * back to fetch the loaded ads.
     */
    StartAppNativeAd nativeAd = new StartAppNativeAd(this);
    private AdEventListener adListener = new NativeAdListener(this);

    /**
     * Calling finish() after starting Activity_Back removes the loader from the back stack.
     */
    private void openBackActivity() {
        startActivity(new Intent(getApplicationContext(), Activity_Back.class));
        StartAppAd.showAd(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_load);
        getSupportActionBar().hide();

        startAppId = PrefsHelper.getString(this, PrefsHelper.StartAppId, null);
        // Initialised before the native ad is requested below.
        StartAppSDK.init(this, startAppId, false);

        // Asks for a single ad and lets the SDK fetch its image bitmap, which onReceiveAd then
        // places directly on an ImageView.
        nativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2), adListener);

        nextButton = findViewById(R.id.nextBtn);
        gamezopButton = findViewById(R.id.gamezope);

        startBackgroundTask();

        adStatus = PrefsHelper.getString(this, PrefsHelper.Ad_Status, null);
        // Writing "1".equals means a null status counts as off instead of throwing.
        if (NetworkUtils.isInternetOn(getApplicationContext()) && "1".equals(adStatus)) {
            FullDetails();
        }

        nextButton.setOnClickListener(new LoaderNextClickListener(this));

        gamezopButton.setOnClickListener(new GamezopClickListener(this));
    }

    final void startBackgroundTask() {
        // The Handler is created on the main thread here, so any work posted to it runs on the UI
        // thread.
        Handler handler = new Handler();
        Thread thread = new Thread(new LoaderDelayedTask(this, handler));
        thread.start();
    }

    /**
     * Sends a GET with request_for and app_package parameters. AsyncHttpClient runs the request
     * asynchronously and LoaderAppsHandler receives the reply.
     */
    public void FullDetails() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("request_for", "trads");
        params.put("app_package", getPackageName());
        client.get("http://api.example/api.php?", params, new LoaderAppsHandler(this));
    }

    @Override
    public void onBackPressed() {
        openBackActivity();
    }

    void openStoreListing(String name, String app_link) {
        try {
            Intent gotoPlay = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_link));
            startActivity(gotoPlay);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_link)));
        }
    }
}
