/*
 * Checks the app's start and its network check without the backend server. goOffline makes both
 * connection types report disconnected, so the splash and the loader take their offline paths. The
 * Wi-Fi case calls NetworkUtils directly.
 */
package com.tormera.hotgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends UserFlow {

    @Test
    public void splashAppliesTheLanguageHidesItsBarAndOpensTheLoaderOfflineAfterOneSecond() {
        goOffline();
        // The language is read from these preferences when the splash is created, so it is
        // committed before the build.
        app.getSharedPreferences(SplashAct.FILE_NAME, 0).edit().putString("key_lang", "fr").commit();
        ActivityController<SplashAct> splash = Robolectric.buildActivity(SplashAct.class).setup();
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertFalse(splash.get().getSupportActionBar().isShowing());
        assertEquals(app.getColor(R.color.colorAccent), splash.get().getWindow().getStatusBarColor());

        // The looper clock is advanced, not real time. Nothing has started at 900 ms and the
        // loader has started by 1100 ms, so the delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Activty_Loader.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeviceWithoutMobileRadioIsOnlineOverWifi() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Type 0 is mobile and type 1 is Wi-Fi. With no mobile info at all, a connected Wi-Fi must
        // still count as online.
        shadowOf(manager).setNetworkInfo(0, null);
        shadowOf(manager).setNetworkInfo(1, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                1, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtils.isInternetOn(app));
    }

    @Test
    public void loaderWithoutSettingsShowsTheAdErrorLineAndBlinksTheGamesButton() {
        goOffline();
        // Built without a splash, the loader has no saved settings. Idling runs the posted ad
        // answer, whose error line becomes child 0.
        Activty_Loader loader = Robolectric.buildActivity(Activty_Loader.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout ad = loader.findViewById(R.id.nativeAdLayout);
        assertEquals("Error while loading Native Ad", ((TextView) ad.getChildAt(0)).getText().toString());
        // The blink must hide the button and then show it again, each within waitUntil's ten
        // seconds.
        waitUntil("the games button hidden", () -> loader.gamezopButton.getVisibility() == View.INVISIBLE);
        waitUntil("the games button shown", () -> loader.gamezopButton.getVisibility() == View.VISIBLE);
    }
}
