/*
 * Drives the app against the local Backend server, which startBackend launches before the class's
 * tests. Each test starts at the splash through UserFlow.startApp, follows every activity the app
 * starts, and checks what the screens loaded and where each button leads. Failures the server
 * never sends are reached by handing made-up answers straight to AppDetailsHandler and
 * LoaderAppsHandler.
 */
package com.tormera.hotgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import java.net.ConnectException;

/** The jobs fed by the backend, through its stand-in, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest extends UserFlow {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Backend.start returns at once when its data is already loaded, so other test classes in
        // the same JVM may call it too.
        Backend.start();
    }

    @Test
    public void splashStoresTheSettingsAndOpensTheLoader() {
        startApp();
        // The splash stored the backend's answer for this package under these four keys, and
        // startApp returns only once the loader has been started.
        assertEquals("201234567", PrefsHelper.getString(app, PrefsHelper.StartAppId, null));
        assertEquals("https://apps.example/more", PrefsHelper.getString(app, PrefsHelper.More_Apps, null));
        assertEquals("https://apps.example/privacy", PrefsHelper.getString(app, PrefsHelper.PrivacyPolicy, null));
        assertEquals("1", PrefsHelper.getString(app, PrefsHelper.Ad_Status, null));
    }

    @Test
    public void anErrorBodyAnEmptyAnswerNoAnswerOrAnIncompleteEntryStillOpensTheLoader() throws Exception {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // Four answers go to fresh handlers: a 500 with an HTML body, an empty object, a failed
        // connection with no body, and an entry holding only startapp_id. Each must still start
        // the loader, which follow takes off the queue.
        new AppDetailsHandler(splash).onFailure(500, null, "<html>Server error</html>", new Exception());
        follow(Activty_Loader.class);
        new AppDetailsHandler(splash).onSuccess(200, null, new JSONObject());
        follow(Activty_Loader.class);
        new AppDetailsHandler(splash).onFailure(0, null, (byte[]) null, new ConnectException());
        follow(Activty_Loader.class);
        new AppDetailsHandler(splash).onSuccess(200, null, new JSONObject("{\"0\":{\"startapp_id\":\"1\"}}"));
        follow(Activty_Loader.class);
        // The last answer carries a startapp_id, yet nothing is stored, so an entry without the
        // other settings is not saved.
        assertNull(PrefsHelper.getString(app, PrefsHelper.StartAppId, null));
    }

    @Test
    public void loaderShowsTheAdListsPromotedAppsAndRoutesItsButtons() {
        Activty_Loader loader = startApp();
        LinearLayout ad = loader.findViewById(R.id.nativeAdLayout);
        RecyclerView list = loader.findViewById(R.id.gridView1);
        // The ad and the grid fill in after setup, so both are awaited. The ad needs the app id
        // the splash stored, and the grid needs the three apps the backend lists.
        waitUntil("the ad and the promoted apps", () -> ad.getChildCount() == 2 && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 3);
        assertTrue(((TextView) ad.getChildAt(1)).getText().toString().startsWith("Title: "));
        // A holder can be bound before its icon arrives. Waiting on position 0 also makes sure the
        // holders are laid out before position 1 is read.
        waitUntil("the first icon", () -> list.findViewHolderForAdapterPosition(0) != null
                && ((AppViewHolder) list.findViewHolderForAdapterPosition(0)).aicon.getDrawable() != null);
        assertEquals("Word Hunt", ((AppViewHolder) list.findViewHolderForAdapterPosition(1)).Txtname.getText().toString());

        tapItem(list, 1);
        assertOpens("market://details?id=com.example.wordhunt");
        tap(loader.findViewById(R.id.nextBtn));
        follow(Activity_AfterSplash.class);
        // Back on the loader opens the exit screen and finishes the loader.
        loader.onBackPressed();
        follow(Activity_Back.class);
        assertTrue(loader.isFinishing());
    }

    @Test
    public void aFailedListAnswerShowsFailed() {
        Activty_Loader loader = startApp();
        // The failure path gets a 503 with a plain-text body, and only its toast is checked.
        new LoaderAppsHandler(loader).onFailure(503, null, "down", new Exception());
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void landingShowsTheBannerCountsTheInstallOnceAndOpensItsLinks() {
        Activty_Loader loader = startApp();
        // The count is read first because the backend keeps it per package for the whole JVM, and
        // earlier tests may have raised it.
        int installs = Backend.installCount(app.getPackageName());
        tap(loader.findViewById(R.id.nextBtn));
        Activity_AfterSplash landing = follow(Activity_AfterSplash.class);
        waitUntil("the banner", () -> landing.serverImage.getDrawable() != null);
        waitUntil("the install count", () -> Backend.installCount(app.getPackageName()) == installs + 1);

        tap(landing.serverImage);
        assertOpens("https://apps.example/banner");
        tap(landing.findViewById(R.id.li_rate));
        assertOpens("market://details?id=com.tormera.hotgirls");
        tap(landing.findViewById(R.id.li_more));
        assertOpens("https://apps.example/more");
        tap(landing.findViewById(R.id.li_privacy));
        assertOpens("https://apps.example/privacy");
        landing.onBackPressed();
        follow(Activty_Loader.class);
        assertTrue(landing.isFinishing());

        // A second landing must not count again. Waiting for its banner gives any second report
        // time to reach the backend.
        Activity_AfterSplash again = Robolectric.buildActivity(Activity_AfterSplash.class).setup().get();
        waitUntil("the banner again", () -> again.serverImage.getDrawable() != null);
        assertEquals(installs + 1, Backend.installCount(app.getPackageName()));
    }

    @Test
    public void exitScreenListsAppsAndAsksBeforeClosing() {
        Activty_Loader loader = startApp();
        loader.onBackPressed();
        Activity_Back exit = follow(Activity_Back.class);
        RecyclerView list = exit.findViewById(R.id.gridView1);
        waitUntil("the exit list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        tapItem(list, 2);
        assertOpens("market://details?id=com.example.blockdrop");

        // The first back press shows a bottom sheet whose yes button starts the loader.
        exit.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        tap(sheet.findViewById(R.id.exit_yes));
        follow(Activty_Loader.class);

        // The second back press shows a new sheet. Its no button shows exit.dialog, whose ok
        // button closes that dialog and finishes the exit screen.
        exit.onBackPressed();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.exit_no));
        Dialog dialog = exit.dialog;
        assertNotNull(dialog.findViewById(R.id.okbtn));
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.okbtn));
        assertTrue(!dialog.isShowing() && exit.isFinishing());
    }
}
