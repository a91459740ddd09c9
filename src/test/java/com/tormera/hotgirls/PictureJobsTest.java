/*
 * Tests the picture part of the app end to end with UserFlow's helpers. Each test starts the app,
 * taps through to the menu, opens grids and their reveal screens, and hands results back by hand.
 * Reveal screens are built directly from the intent the grid started for a result, because the
 * shadow only records that start. Each GRIDS row keeps a grid's screen, its reveal screen and its
 * preferences file name, in the same order as PARTS.
 */
package com.tormera.hotgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The menu, the three image grids and their reveal screens, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PictureJobsTest extends UserFlow {
    /**
     * Row index matches PARTS and the index loops in the tests; column 2 is the preferences file
     * each grid saves to, read with key image_array in every file.
     */
    static final Object[][] GRIDS = {
            {Activity_FirstMenu.class, Activity_FirstMenuImg.class, "image_array"},
            {Activity_SecondMenu.class, Activity_SecondMenuImg.class, "image_array1"},
            {Activity_ThirdMenu.class, Activity_ThirdMenuImg.class, "image_array2"}};
    static final int[] PARTS = {R.id.btnpartone, R.id.btnparttwo, R.id.btnpartthree};

    /** A new run: the grids' shared lists start empty, as in a new process. */
    @Before
    public void newRun() {
        // These static fields outlive each test, and newRun is also called partway through a test
        // to drop in-memory state while the saved preferences stay.
        Activity_FirstMenu.image_data_models = new ArrayList<>();
        Activity_SecondMenu.image_data_models = new ArrayList<>();
        Activity_ThirdMenu.image_data_models = new ArrayList<>();
        goOffline();
    }

    Activity_Menu openMenu() {
        // Takes the real entry path, the loader's next button and then the after-splash start
        // item, so every test starts as a user would.
        Activty_Loader loader = startApp();
        tap(loader.findViewById(R.id.nextBtn));
        tap(follow(Activity_AfterSplash.class).findViewById(R.id.li_start));
        return follow(Activity_Menu.class);
    }

    Activity openGrid(Activity_Menu menu, int grid) {
        tap(menu.findViewById(PARTS[grid]));
        return follow(((Class<?>) GRIDS[grid][0]).asSubclass(Activity.class));
    }

    static RecyclerView list(Activity grid) {
        RecyclerView list = grid.findViewById(R.id.rv_products);
        // Idles first so the RecyclerView lays out its items before any holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static boolean locked(Activity grid, int position) {
        // A visible blockContainer means the picture is still locked. The cast assumes a
        // GridImageAdapter, and a position that is not laid out gives a null holder.
        GridImageAdapter.ViewHolder holder = (GridImageAdapter.ViewHolder) list(grid).findViewHolderForAdapterPosition(position);
        return holder.blockContainer.getVisibility() == View.VISIBLE;
    }

    /** Taps a grid item; the reveal screen it asks for, opened with its intent. */
    Activity openReveal(Activity grid, int grid_index, int position) {
        tapItem(list(grid), position);
        // The grid starts the reveal screen for a result; the request code, target class and pos
        // extra are checked against the GRIDS row.
        ShadowActivity.IntentForResult started = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        assertEquals(((Class<?>) GRIDS[grid_index][1]).getName(), started.intent.getComponent().getClassName());
        assertEquals(position, started.intent.getIntExtra("pos", -1));
        // Also takes the same start off the application's queue, so a later nextStarted() does not
        // see it.
        shadowOf(app).getNextStartedActivity();
        // Built from the recorded intent, so the reveal screen gets the same pos extra the grid
        // sent.
        return Robolectric.buildActivity(((Class<?>) GRIDS[grid_index][1]).asSubclass(Activity.class), started.intent).setup().get();
    }

    static void returnResult(Activity grid, Activity reveal) {
        // The reveal screen must have finished itself before its result is passed down.
        assertTrue(reveal.isFinishing());
        shadowOf(grid).receiveResult(reveal.getIntent(), shadowOf(reveal).getResultCode(), shadowOf(reveal).getResultIntent());
    }

    static Intent result(boolean isview, int pos) {
        return new Intent().putExtra("isview", isview).putExtra("pos", pos);
    }

    @Test
    public void menuOpensTheThreeGridsAndTheGamesPage() {
        Activity_Menu menu = openMenu();
        for (int grid = 0; grid < 3; grid++) {
            openGrid(menu, grid);
        }
        // The games button leaves the app, so only the recorded intent is checked.
        tap(menu.findViewById(R.id.gamezopenative));
        Intent games = nextStarted();
        assertEquals("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID", games.getDataString());
        assertEquals("com.android.chrome", games.getPackage());
    }

    @Test
    public void aGridShowsNineLockedPicturesAndKeepsWhatWasViewed() {
        Activity_Menu menu = openMenu();
        Activity grid = openGrid(menu, 0);
        assertEquals(9, list(grid).getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            assertTrue(locked(grid, i));
        }
        Activity reveal = openReveal(grid, 0, 4);
        // isview false leaves the picture locked; only true unlocks it, and only at pos.
        shadowOf(grid).receiveResult(reveal.getIntent(), Activity.RESULT_OK, result(false, 4));
        assertTrue(locked(grid, 4));
        shadowOf(grid).receiveResult(reveal.getIntent(), Activity.RESULT_OK, result(true, 4));
        assertFalse(locked(grid, 4));
        // Neighbours stay locked because the unlock is by position.
        assertTrue(locked(grid, 3));

        // Leaving and coming back, then a new run, show the saved state.
        grid = openGrid(menu, 0);
        assertEquals(9, list(grid).getAdapter().getItemCount());
        assertFalse(locked(grid, 4));
        // newRun empties the static list, so position 4 showing unlocked after this must come from
        // the saved preferences.
        newRun();
        grid = openGrid(menu, 0);
        assertEquals(9, list(grid).getAdapter().getItemCount());
        assertFalse(locked(grid, 4));
        assertTrue(locked(grid, 5));
    }

    @Test
    public void eachGridOpensItsOwnRevealAndSavesInItsOwnFile() {
        Activity_Menu menu = openMenu();
        for (int index = 0; index < 3; index++) {
            Activity grid = openGrid(menu, index);
            Activity reveal = openReveal(grid, index, 2);
            shadowOf(grid).receiveResult(reveal.getIntent(), Activity.RESULT_OK, result(true, 2));
            // Each grid writes to its own file from GRIDS, and the saved JSON must hold an item
            // with isView 1.
            assertTrue(app.getSharedPreferences((String) GRIDS[index][2], 0).getString("image_array", "")
                    .contains("\"isView\":1"));
            newRun();
            // A new process restores the reveal screen before its grid.
            reveal = Robolectric.buildActivity(reveal.getClass(), reveal.getIntent()).setup(new Bundle()).get();
            // With the static list empty and a saved Bundle, the reveal screen must still find
            // position 2 viewed and hide card one.
            assertEquals(View.GONE, reveal.findViewById(R.id.ll1).getVisibility());
            assertFalse(locked(openGrid(menu, index), 2));
        }
    }

    @Test
    public void revealScreensCountTapsDownClearCoversAndReturnTheViewedPicture() {
        Activity_Menu menu = openMenu();
        // Card, label and cover ids line up by index: card k is tapped, label k counts down, cover
        // k is cleared.
        int[] cards = {R.id.ll1, R.id.ll2, R.id.ll3}, covers = {R.id.view1, R.id.view2, R.id.view3},
                labels = {R.id.tv1, R.id.tv2, R.id.tv3};
        for (int index = 0; index < 3; index++) {
            Activity grid = openGrid(menu, index);
            Activity reveal = openReveal(grid, index, 7);
            List<View> hidden = new ArrayList<>();
            for (int card : cards) {
                if (reveal.findViewById(card).getVisibility() != View.VISIBLE) {
                    hidden.add(reveal.findViewById(card));
                }
            }
            // Each reveal screen starts with exactly one card already hidden, and hidden cards are
            // skipped below.
            assertEquals("one cover starts revealed", 1, hidden.size());

            // Ads are counted from log lines tagged StartAppAd, so the log is cleared first.
            ShadowLog.clear();
            int ads = 0;
            for (int k = 0; k < 3; k++) {
                View card = reveal.findViewById(cards[k]);
                if (card.getVisibility() != View.VISIBLE) {
                    continue;
                }
                TextView label = reveal.findViewById(labels[k]);
                int taps = Integer.parseInt(label.getText().toString());
                assertTrue(taps >= 1 && taps <= 14);
                // Each card's own count shows an ad at taps 5 and 10. Example: a label of 12 means
                // 12 taps and ads at 5 and 10, so 12 / 5 = 2.
                ads += taps / 5;
                // Every tap but the last lowers the label by one and keeps the card shown.
                for (int t = 1; t < taps; t++) {
                    tap(card);
                    assertEquals(String.valueOf(taps - t), label.getText().toString());
                    assertEquals(View.VISIBLE, card.getVisibility());
                }
                tap(card);
                assertEquals(View.INVISIBLE, card.getVisibility());
                // The card hides on the last tap; the cover is checked only after a second of
                // looper time, so explode can finish.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals(View.INVISIBLE, reveal.findViewById(covers[k]).getVisibility());
            }
            assertEquals("an ad every fifth tap", ads, ShadowLog.getLogsForTag("StartAppAd").size());

            // Back, with all three covers cleared, must report the picture viewed and give back
            // pos 7.
            reveal.onBackPressed();
            assertEquals(Activity.RESULT_OK, shadowOf(reveal).getResultCode());
            assertTrue(shadowOf(reveal).getResultIntent().getBooleanExtra("isview", false));
            assertEquals(7, shadowOf(reveal).getResultIntent().getIntExtra("pos", -1));
            returnResult(grid, reveal);
            assertFalse(locked(grid, 7));

            // A viewed picture shows with no covers or cards.
            reveal = openReveal(grid, index, 7);
            for (int k = 0; k < 3; k++) {
                // GONE, not INVISIBLE, when the picture was already viewed.
                assertEquals(View.GONE, reveal.findViewById(cards[k]).getVisibility());
                assertEquals(View.GONE, reveal.findViewById(covers[k]).getVisibility());
            }
        }
    }

    @Test
    public void theBackImageReturnsNotViewedUntilAllCoversAreCleared() {
        Activity_Menu menu = openMenu();
        for (int index = 0; index < 3; index++) {
            Activity grid = openGrid(menu, index);
            Activity reveal = openReveal(grid, index, 1);
            tap(reveal.findViewById(R.id.imgback));
            assertFalse(shadowOf(reveal).getResultIntent().getBooleanExtra("isview", true));
            assertEquals(1, shadowOf(reveal).getResultIntent().getIntExtra("pos", -1));
            returnResult(grid, reveal);
            // A not-viewed result leaves the item locked.
            assertTrue(locked(grid, 1));
        }
    }

    @Test
    public void customLayoutManagerScrollsTheTargetRowToTheTop() {
        Activity grid = openGrid(openMenu(), 0);
        // Thirty items in three columns make ten rows; position 12 begins the fifth row.
        List<GridItem> items = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            GridItem item = new GridItem();
            item.setImage_url(R.drawable.img1);
            item.setIs_view(0);
            items.add(item);
        }
        RecyclerView list = list(grid);
        CustomLayoutManager manager = new CustomLayoutManager(grid, 3);
        list.setLayoutManager(manager);
        list.setAdapter(new GridImageAdapter(grid, items, position -> { }));
        shadowOf(Looper.getMainLooper()).idle();
        list.smoothScrollToPosition(12);
        // Smooth scrolling runs on the looper's clock, so three seconds of idle time let it end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The target row is at the top: item 12 is the first visible, and its top sits at the
        // list's top padding.
        assertEquals(12, manager.findFirstVisibleItemPosition());
        assertNotNull(manager.findViewByPosition(12));
        assertEquals(list.getPaddingTop(), manager.findViewByPosition(12).getTop());
    }
}
