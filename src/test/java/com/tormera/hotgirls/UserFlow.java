/*
 * Walks the app as a user would for the Robolectric tests. startApp builds the splash and follows
 * the loader it starts. follow and assertOpens take started intents off the application's queue in
 * order. tap and tapItem click and then run the main looper. waitUntil mixes looper idling with
 * real sleeps, so that network and image threads can finish and post back.
 */
package com.tormera.hotgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Steps of a user going through the app from its start, with the host's part: each activity the
 * app starts is opened as the system would, and the main looper runs in real time while waiting.
 */
abstract class UserFlow {
    /**
     * JUnit makes a new instance for each test, so every test reads the application Robolectric
     * set up for it.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Picasso keeps one instance for the whole JVM, while Robolectric resets the loopers between tests:
     * a load left on its dispatcher would hold later loads of the same URL. Each test starts with none,
     * as a new process does.
     */
    @Before
    public void newImageLoader() throws ReflectiveOperationException {
        // With the field null, Picasso's next get or with builds a new instance.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Both mobile and Wi-Fi disconnected. */
    void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types get disconnected info rather than null, so a check of either one sees a
        // network that is down.
        for (int type = 0; type <= 1; type++) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    static void waitUntil(String what, BooleanSupplier check) {
        // The ten seconds are wall-clock time, and the assert fails with the description once they
        // pass.
        long end = System.currentTimeMillis() + 10000;
        while (!check.getAsBoolean()) {
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            // Tasks posted to the paused main looper run only when the test idles it. The real
            // sleep then lets the other threads work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next activity intent the app started, waited for. */
    Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // popped intent for the return.
        waitUntil("a started activity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the activity the app started next, which must be of the given type. */
    <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        // A wrong screen fails here instead of building the wrong activity. Passing the intent
        // lets the activity read its extras.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app's start: the splash, then the loader it opens. */
    Activty_Loader startApp() {
        Robolectric.buildActivity(SplashAct.class).setup();
        return follow(Activty_Loader.class);
    }

    static void tap(View view) {
        view.performClick();
        // idle runs only tasks already due, and anything delayed still needs waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapItem(RecyclerView list, int position) {
        waitUntil("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Asserts that the app's next start views the given address. */
    void assertOpens(String uri) {
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}
