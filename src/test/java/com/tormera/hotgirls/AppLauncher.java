/*
 * Drives the whole app in one Robolectric test. The loop advances the main looper in 50 ms steps,
 * and step() turns each recorded start into a new activity on a stack and passes a finished
 * activity's result to the one below it. Once nothing has happened for SETTLE_MS, the next queued
 * tap is tried on the top activity or an open dialog. The run ends when the tap queue is empty and
 * QUIET_MS has passed with no change.
 */
package com.tormera.hotgirls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The host's part of the start: launches the manifest's launcher activity as the system would, then
 * each activity the app asks for, running the main looper in real time. It prints each screen and
 * saves its PNG under target/screens/, and ends when no screen has come for a few seconds.
 * -Dtaps=a,b,... taps views by id name once a screen settles: "gridView1:2" taps item 2 of a list,
 * "ll1*14" taps up to 14 times while the view shows, "back" presses Back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * QUIET_MS ends the run and gives up on a missing view; SETTLE_MS is how long the app must be
     * still before a tap.
     */
    static final long QUIET_MS = 5000, SETTLE_MS = 1500;
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Activities in start order with the top one at the head, where push and peek work.
     */
    final Deque<Activity> stack = new ArrayDeque<>();
    /**
     * Tap specs from -Dtaps, tried head first; a spec leaves the queue only when tap() says it is
     * done.
     */
    final Deque<String> taps = new ArrayDeque<>();
    final File screens = new File("target/screens");
    int shots;

    @Test
    public void start() throws Exception {
        Backend.start();
        screens.mkdirs();
        String list = System.getProperty("taps", "");
        if (!list.isEmpty()) {
            // Split on commas only, so a spec cannot hold a comma; an empty property leaves the
            // queue empty.
            taps.addAll(Arrays.asList(list.split(",")));
        }
        // If the manifest has no launcher activity, this intent is null and show() fails on it.
        show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long last = System.currentTimeMillis();
        // Keeps running while taps remain, even past QUIET_MS, because tap() then drops missing
        // views and so empties the queue.
        while (!taps.isEmpty() || System.currentTimeMillis() - last < QUIET_MS) {
            // idleFor runs posted and delayed work on the looper's clock; the real sleep lets work
            // on other threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            // A new screen, an outside link or a closed screen restarts both timers.
            if (step()) {
                last = System.currentTimeMillis();
            } else if (!taps.isEmpty() && System.currentTimeMillis() - last >= SETTLE_MS && !stack.isEmpty()) {
                // A view the screen lacks may be on the next one: wait for it until the app is quiet
                if (tap(stack.peek(), taps.peek(), System.currentTimeMillis() - last >= QUIET_MS)) {
                    taps.poll();
                    last = System.currentTimeMillis();
                }
            }
        }
        // The last screen is saved here because nothing after it would save it.
        if (!stack.isEmpty()) {
            save(stack.peek());
        }
        System.out.println("no new screen for " + QUIET_MS / 1000 + " s: done");
    }

    /** Starts what the app asked for, or hands a finished screen's result to the one below. */
    boolean step() {
        // Robolectric records startActivity calls instead of running them; each call here takes
        // the oldest one.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            // Intents with no component, or for another package, are only logged, so a browser,
            // store or Chrome link never gets a screen.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("app opens: " + next.getAction() + " " + next.getData()
                        + (next.getPackage() != null ? " in " + next.getPackage() : ""));
                return true;
            }
            if (!stack.isEmpty()) {
                save(stack.peek());
            }
            show(next);
            return true;
        }
        // Checked only when no start is pending, so a screen that starts another and then finishes
        // has its child shown first.
        Activity top = stack.peek();
        if (top != null && top.isFinishing()) {
            stack.pop();
            System.out.println("closed: " + top.getClass().getSimpleName());
            Activity below = stack.peek();
            // A result is passed down only if the closed screen set one and the screen below is
            // still alive; receiveResult matches it by the intent the closed screen was started
            // with.
            if (below != null && !below.isFinishing() && shadowOf(top).getResultIntent() != null) {
                shadowOf(below).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
            }
            return true;
        }
        return false;
    }

    void show(Intent intent) {
        try {
            // Loads the class named in the intent; ClassNotFoundException is wrapped so the test
            // fails at once.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs the screen through create, start, resume and becoming visible, so it
            // gets laid out and can be saved.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            stack.push(activity);
            System.out.println("screen: " + type.getSimpleName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps, and says whether the tap is done with: false while its view is not there yet. */
    boolean tap(Activity activity, String tap, boolean last) {
        if (tap.equals("back")) {
            save(activity);
            System.out.println("tap: back");
            activity.onBackPressed();
            return true;
        }
        // "gridView1:2" gives a name and a position, "ll1*14" a name and a count, and a plain name
        // gives only the name.
        String[] parts = tap.split("[:*]");
        Dialog dialog = ShadowDialog.getLatestDialog();
        int id = activity.getResources().getIdentifier(parts[0], "id", app.getPackageName());
        // A showing dialog that holds the id wins over the activity, because the dialog sits on
        // top.
        View view = dialog != null && dialog.isShowing() && dialog.findViewById(id) != null
                ? dialog.findViewById(id) : activity.findViewById(id);
        // A position tap needs that item's holder already laid out; an item off screen has none,
        // so the tap waits.
        RecyclerView.ViewHolder holder = view instanceof RecyclerView && tap.contains(":")
                ? ((RecyclerView) view).findViewHolderForAdapterPosition(Integer.parseInt(parts[1])) : null;
        // Not found: before QUIET_MS this reports not done so the tap is retried; after it, the
        // tap is dropped and reported done.
        if (view == null || tap.contains(":") && holder == null) {
            if (last) {
                System.out.println("tap: " + tap + ": not on this screen, left out");
            }
            return last;
        }
        save(activity);
        System.out.println("tap: " + tap);
        if (holder != null) {
            holder.itemView.performClick();
        } else {
            int times = tap.contains("*") ? Integer.parseInt(parts[1]) : 1;
            // Stops early once the view hides, for example a cover card after its reveal, so a
            // count larger than needed does no harm.
            for (int i = 0; i < times && view.isShown(); i++) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return true;
    }

    void save(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A screen not yet laid out has no size, and createBitmap rejects a zero width or height,
        // so nothing is saved.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Example: if Activity_Menu is the third screen saved, its file is 03-Activity_Menu.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("  saved " + file);
        } catch (Exception e) {
            System.out.println("  could not save " + file + ": " + e);
        }
    }
}
