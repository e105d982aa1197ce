/*
 * Exercises the user-centre tab of MainActivity under Robolectric against the live server API,
 * covering the user's own truths, the truths the user commented on, and the user's photo album.
 * Each test builds its data through the support helpers at a randomly chosen place, opens the main
 * screen with openMe, switches tabs, and compares the rendered rows with what allOnServer reads
 * from the paged endpoints. The `me` field is set before every test, and mainScreen is set by
 * openMe and later paused and resumed by the photo test. Each deletion runs through confirmOf and
 * then confirm: a long press, the dialog, its button, and then checks on the list and the server.
 */
package com.master.pai8.usercenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.master.pai8.ImageShowActivity;
import com.master.pai8.MainActivity;
import com.master.pai8.R;
import com.master.pai8.account.MobleUser;
import com.master.pai8.main.usercenter.UserCenterFragment;
import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.widget.ChatMessageDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;


import static com.master.pai8.Pai8TestSupport.api;
import static com.master.pai8.Pai8TestSupport.assertColour;
import static com.master.pai8.Pai8TestSupport.colourOf;
import static com.master.pai8.Pai8TestSupport.comment;
import static com.master.pai8.Pai8TestSupport.form;
import static com.master.pai8.Pai8TestSupport.freshLocation;
import static com.master.pai8.Pai8TestSupport.list;
import static com.master.pai8.Pai8TestSupport.locatedAt;
import static com.master.pai8.Pai8TestSupport.nextStarted;
import static com.master.pai8.Pai8TestSupport.place;
import static com.master.pai8.Pai8TestSupport.pull;
import static com.master.pai8.Pai8TestSupport.text;
import static com.master.pai8.Pai8TestSupport.texts;
import static com.master.pai8.Pai8TestSupport.pass;
import static com.master.pai8.Pai8TestSupport.row;
import static com.master.pai8.Pai8TestSupport.waitFor;
import static com.master.pai8.Pai8TestSupport.awaitAnswers;
import static com.master.pai8.Pai8TestSupport.newPhone;
import static com.master.pai8.Pai8TestSupport.publishTruth;
import static com.master.pai8.Pai8TestSupport.signUp;
import static com.master.pai8.Pai8TestSupport.signedIn;
import static com.master.pai8.Pai8TestSupport.uploadTruthImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user-centre jobs of issue 9: my truths, truths I commented on, my photos (MainActivity's "me" page). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCenterTest {

    /**
     * Shared by the place fields and the title tags, so one run's titles and positions differ from
     * those of earlier runs still stored on the server.
     */
    private static final Random RANDOM = new Random();

    @Rule
    public final TestRule location = freshLocation();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set before each test; form(me) sends this user's credentials with every direct API call, and
     * the screens list this user's content.
     */
    private MobleUser me;
    /** The main screen, as openMe started it. */
    private ActivityController<MainActivity> mainScreen;
    /**
     * A place of this test's own, far north of the other tests' places: the server keeps
     * every earlier test's truths and rooms.
     */
    private final double lat = 60 + RANDOM.nextDouble() * 10;
    /**
     * Falls within [-170, 170), so even lngOf(11), which adds 0.33, stays below 180 degrees.
     */
    private final double lng = -170 + RANDOM.nextDouble() * 340;

    @Before
    public void signedInUser() throws Exception {
        me = signedIn();
    }

    // ------------------------------------------------------------------ steps

    /** Each 1.5 km further east of the test's place. */
    private double lngOf(int i) {
        // Gives each published truth its own longitude, for example i = 11 gives lng + 0.33.
        return lng + i * 0.03;
    }

    /** Every item of a paged list of mine on the server. */
    private List<JsonObject> allOnServer(String path) throws Exception {
        // Collects the pages in order, starting at page 1.
        List<JsonObject> all = new ArrayList<>();
        for (int page = 1; ; page++) {
            int before = all.size();
            for (JsonElement item : api(path, form(me) + "&page=" + page).getAsJsonObject().getAsJsonArray("list")) {
                all.add(item.getAsJsonObject());
            }
            // Stops at the first page that adds nothing, so an empty first page returns an empty
            // list; with 11 items at ten a page, three calls return 10, 1 and then 0 items. Every
            // answer must carry a "list" array.
            if (all.size() == before) {
                return all;
            }
        }
    }

    /**
     * Reads the named member of each item as a string, keeping the item order; an item lacking
     * that member makes getAsString fail on null.
     */
    private static List<String> field(List<JsonObject> items, String name) {
        List<String> values = new ArrayList<>();
        for (JsonObject item : items) {
            values.add(item.get(name).getAsString());
        }
        return values;
    }

    /**
     * A Runnable that may throw checked exceptions, so the openMe lambdas can call helpers that
     * declare Exception.
     */
    private interface Step {
        void run() throws Exception;
    }

    /**
     * For tests whose data exists before the main screen opens.
     */
    private MainActivity openMe() throws Exception {
        return openMe(() -> { });
    }

    /**
     * The main screen of a logged-in user with a location fix, switched to its "me" tab after what
     * happens meanwhile, while the main screen shows its first page.
     */
    private MainActivity openMe(Step meanwhile) throws Exception {
        // The location fix is set before the activity is built, so the main screen starts out at
        // the test's own place.
        locatedAt(lat, lng);
        // Kept in mainScreen so the photo test can later pause, stop and restart this same
        // activity.
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        pass(200);
        // Runs after the main screen's first page and before the user centre opens, so the user
        // centre's first load already sees this data; the my-truths test depends on that.
        meanwhile.run();
        View me = main.findViewById(R.id.meMode);
        // performClick also works on hidden views, so this check makes sure a user could actually
        // tap the tab.
        assertTrue(me.isShown());
        me.performClick();
        pass(400);
        // A visible tab layout shows that the switch to the user centre happened.
        assertTrue(main.findViewById(R.id.home_tabLayout).isShown());
        return main;
    }

    /** Taps the user centre's tab (0 my truths, 1 truths I commented on, 2 my photos). */
    private static void tab(MainActivity main, int index) {
        ViewGroup tabs = main.findViewById(R.id.home_tabLayout);
        // An index with no child gives null here, and the click then fails.
        tabs.getChildAt(index).performClick();
        pass(400);
    }

    /** The fragments of the user centre's tabs. */
    private static FragmentManager tabs() {
        // The list fragments are children of the user-centre fragment, so this works only once
        // openMe has switched to it.
        return UserCenterFragment.instance.getChildFragmentManager();
    }

    /** Long-presses the row; the confirmation dialog it opens. */
    private static ChatMessageDialog confirmOf(View row) {
        // Clears earlier dialogs, so getLatestDialog can only return one opened by this press and
        // never one left from an earlier delete.
        ShadowDialog.reset();
        // performLongClick returns true only when a listener consumed the press.
        assertTrue(row.performLongClick());
        pass(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // instanceof is also false for null, so a missing dialog fails with this message rather
        // than a cast error.
        assertTrue("a confirmation opens", dialog instanceof ChatMessageDialog && dialog.isShowing());
        return (ChatMessageDialog) dialog;
    }

    private static String message(ChatMessageDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString();
    }

    private static void confirm(ChatMessageDialog dialog) {
        // Checks the label before the click, so the download-id button really is the delete
        // action.
        assertEquals("删除", ((TextView) dialog.findViewById(R.id.download)).getText().toString());
        dialog.findViewById(R.id.download).performClick();
        pass(100);
        // Called before callers assert on the list or query the server.
        awaitAnswers();
    }

    // ------------------------------------------------------------------ job 1

    @Test
    public void myTruthsLoadRefreshLoadMoreOpenTheDetailAndLongPressDeletes() throws Exception {
        // The index is appended to this tag, so each title identifies its truth.
        String tag = "我的真相" + RANDOM.nextInt(100_000) + "-";
        List<String> ids = new ArrayList<>();
        List<String> places = new ArrayList<>();
        // Published while the main screen shows its first page: the list loads when first shown.
        MainActivity main = openMe(() -> {
            // Eleven truths, one more than the first page shows, so the second page holds exactly
            // one; ids and places share the index i.
            for (int i = 0; i < 11; i++) {
                places.add(place());
                ids.add(publishTruth(me, tag + i, places.get(i), lat, lngOf(i), false).get("truth_id").getAsString());
            }
        });

        // The first page, newest first, on first view.
        waitFor("the first page of my truths", () -> list(tabs(), MeSendeFragment.class).getAdapter().getItemCount() == 10);
        awaitAnswers();
        RecyclerView list = list(tabs(), MeSendeFragment.class);
        List<String> page1 = new ArrayList<>();
        // Newest first means indexes 10 down to 1, which leaves truth 0 for page two.
        for (int i = 10; i >= 1; i--) {
            page1.add(tag + i);
        }
        assertEquals(page1, texts(list, R.id.reallyTitle));
        View newest = row(list, 0);
        // Row 0 is truth 10, so its place is places.get(10).
        assertEquals(places.get(10), text(newest, R.id.reallyLoction));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.loctionIcon).getVisibility());
        assertEquals("刚刚", text(newest, R.id.reallyTime));

        // Pulling up at the bottom brings the next page after it.
        View layout = (View) list.getParent();
        // The last argument picks the direction: -1 here for pulling up at the bottom, 1 below for
        // pulling down.
        pull(list, layout, layout, -1);
        List<String> both = new ArrayList<>(page1);
        both.add(tag + 0);
        assertEquals(both, texts(list, R.id.reallyTitle));

        // A truth published meanwhile: pulling down at the top loads page 1 afresh.
        ids.add(publishTruth(me, tag + 11, place(), lat, lngOf(11), false).get("truth_id").getAsString());
        pull(list, layout, layout, 1);
        List<String> fresh = new ArrayList<>();
        // The refresh replaces both pages with the first ten, 11 down to 2, so truths 1 and 0 drop
        // out.
        for (int i = 11; i >= 2; i--) {
            fresh.add(tag + i);
        }
        assertEquals(fresh, texts(list, R.id.reallyTitle));

        // A tap opens the truth's detail.
        row(list, 2).performClick();
        pass(100);
        // Row 2 of the refreshed list is tag+9, whose id is ids.get(9).
        assertEquals(ids.get(9), nextStarted(main, TruthDetailActivity.class).getStringExtra("truth_id"));

        // Long press, confirm: the truth is gone on the server (its photo with it) and from the list.
        ChatMessageDialog confirm = confirmOf(row(list, 1));
        // Row 1 is tag+10, so its deletion is checked against ids.get(10).
        assertEquals("你确认删除 " + tag + 10 + " 真相吗？", message(confirm));
        confirm(confirm);
        List<String> left = new ArrayList<>(fresh);
        left.remove(tag + 10);
        assertEquals(left, texts(list, R.id.reallyTitle));
        List<JsonObject> mine = allOnServer("Truth/myTruth");
        assertFalse(field(mine, "id").contains(ids.get(10)));
        // Truth 9 must survive, which shows that the delete removed one truth and not more.
        assertTrue(field(mine, "id").contains(ids.get(9)));
        // Album items point to their truth through truth_id, so the photo of the deleted truth is
        // looked up by that id.
        assertFalse(field(allOnServer("Truth/myAlbum"), "truth_id").contains(ids.get(10)));

        // The row that moved up into its place is the one a long press there deletes.
        confirm = confirmOf(row(list, 1));
        assertEquals("你确认删除 " + tag + 9 + " 真相吗？", message(confirm));
        confirm(confirm);
        left.remove(tag + 9);
        assertEquals(left, texts(list, R.id.reallyTitle));
        assertFalse(field(allOnServer("Truth/myTruth"), "id").contains(ids.get(9)));
    }

    @Test
    public void deletingATruthAlreadyGoneShowsTheServersAnswerAndKeepsTheRow() throws Exception {
        String title = "已删除" + RANDOM.nextInt(100_000);
        String id = publishTruth(me, title, place(), lat, lng, false).get("truth_id").getAsString();
        MainActivity main = openMe();
        waitFor("my truth", () -> list(tabs(), MeSendeFragment.class).getAdapter().getItemCount() == 1);
        awaitAnswers();
        RecyclerView list = list(tabs(), MeSendeFragment.class);

        // Removed from another phone in the meantime.
        api("Truth/removeTruth", form(me) + "&truth_id=" + id);
        ChatMessageDialog confirm = confirmOf(row(list, 0));
        // Cleared so the waitFor below sees only a toast raised by this delete.
        ShadowToast.reset();
        confirm(confirm);
        waitFor("the server's answer shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("真相不存在或已被删除", ShadowToast.getTextOfLatestToast());
        // After the failed delete, the row count and the title are unchanged.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(title, text(row(list, 0), R.id.reallyTitle));
        assertTrue(main.findViewById(R.id.home_tabLayout).isShown());
    }

    // ------------------------------------------------------------------ job 2

    @Test
    public void truthsICommentedOnShowMyLatestCommentAndOpenTheDetail() throws Exception {
        // Another user writes all three truths; `me` comments on A and B only, C carries only its
        // author's comment and must not be listed, and on B the author's reply comes between
        // `me`'s two comments.
        MobleUser other = signUp(newPhone(), "secret1");
        String tag = "评论过" + RANDOM.nextInt(100_000) + "-";
        String a = publishTruth(other, tag + "A", place(), lat, lngOf(0), false).get("truth_id").getAsString();
        String b = publishTruth(other, tag + "B", place(), lat, lngOf(1), false).get("truth_id").getAsString();
        String c = publishTruth(other, tag + "C", place(), lat, lngOf(2), false).get("truth_id").getAsString();
        comment(me, a, "A处很美");
        comment(me, b, "B处一般");
        comment(other, c, "只有作者评论");
        comment(other, b, "作者回应");
        comment(me, b, "B处再看一次");
        MainActivity main = openMe();
        tab(main, 1);

        // Two rows, A and B; C is excluded.
        waitFor("the truths I commented on", () -> list(tabs(), MeCommentFragment.class).getAdapter().getItemCount() == 2);
        awaitAnswers();
        RecyclerView list = list(tabs(), MeCommentFragment.class);
        View first = row(list, 0);
        assertEquals(tag + "B", text(first, R.id.reallyTitle));
        // In this tab the location slot shows `me`'s latest comment on the truth, not the author's
        // reply, and the location icon is hidden.
        assertEquals("B处再看一次", text(first, R.id.reallyLoction));
        assertEquals(View.GONE, first.findViewById(R.id.loctionIcon).getVisibility());
        View second = row(list, 1);
        assertEquals(tag + "A", text(second, R.id.reallyTitle));
        assertEquals("A处很美", text(second, R.id.reallyLoction));

        second.performClick();
        pass(100);
        assertEquals(a, nextStarted(main, TruthDetailActivity.class).getStringExtra("truth_id"));

        // Not my truths: a long press offers no delete.
        ShadowDialog.reset();
        row(list, 0).performLongClick();
        pass(100);
        // Also false when no dialog opened at all, so the check passes either way; the row count
        // below confirms nothing was removed.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ChatMessageDialog);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ job 3

    @Test
    public void myPhotosGridMarksPublishedOnesOpensTheViewerAndLongPressDeletesPhotoOrTruth() throws Exception {
        // The upload order red, the published truth's photo, then blue gives the newest-first
        // album blue, published, red, so the published photo sits at index 1.
        JsonObject red = uploadTruthImage(me, place(), lat, lngOf(0), Color.RED);
        String truthId = publishTruth(me, "已发布的照片" + RANDOM.nextInt(100_000), place(), lat, lngOf(1), false)
                .get("truth_id").getAsString();
        JsonObject blue = uploadTruthImage(me, place(), lat, lngOf(2), Color.BLUE);
        List<JsonObject> album = allOnServer("Truth/myAlbum");
        assertEquals(3, album.size());
        JsonObject published = album.get(1);
        assertEquals(truthId, published.get("truth_id").getAsString());

        MainActivity main = openMe();
        tab(main, 2);
        waitFor("my photos", () -> list(tabs(), MePostFragment.class).getAdapter().getItemCount() == 3);
        awaitAnswers();
        RecyclerView grid = list(tabs(), MePostFragment.class);

        // Three columns, newest first; only the published photo carries the mark.
        View[] cells = {row(grid, 0), row(grid, 1), row(grid, 2)};
        // The same top for all three cells and rising left edges put them in one row; the width
        // check means, for a 1080-pixel grid, that each cell is wider than 288.
        assertEquals(cells[0].getTop(), cells[1].getTop());
        assertEquals(cells[0].getTop(), cells[2].getTop());
        assertTrue(cells[0].getLeft() < cells[1].getLeft() && cells[1].getLeft() < cells[2].getLeft());
        assertTrue(cells[2].getRight() <= grid.getWidth());
        assertTrue(cells[1].getWidth() * 3 > grid.getWidth() * 0.8);
        // Only the middle cell, the published photo, shows the isSend mark.
        assertEquals(View.GONE, cells[0].findViewById(R.id.isSend).getVisibility());
        assertEquals(View.VISIBLE, cells[1].findViewById(R.id.isSend).getVisibility());
        assertEquals(View.GONE, cells[2].findViewById(R.id.isSend).getVisibility());

        // A tap opens the viewer on that photo.
        cells[1].performClick();
        pass(100);
        Intent viewer = nextStarted(main, ImageShowActivity.class);
        List<?> images = (List<?>) viewer.getSerializableExtra("images");
        // The viewer gets the whole image list plus an "item" index; for the published photo the
        // entry is its water_mark_img, and a missing index of -1 would make get throw.
        assertEquals(published.get("water_mark_img").getAsString(), images.get(viewer.getIntExtra("item", -1)));
        cells[2].performClick();
        pass(100);
        viewer = nextStarted(main, ImageShowActivity.class);
        images = (List<?>) viewer.getSerializableExtra("images");
        // Cell 2 is the red upload, which is matched by its plain "img".
        assertEquals(red.get("img").getAsString(), images.get(viewer.getIntExtra("item", -1)));
        // Robolectric records the started intent without launching it, so the main screen is
        // stopped by hand and the viewer is built from that intent.
        mainScreen.pause().stop();
        ActivityController<ImageShowActivity> shown = Robolectric.buildActivity(ImageShowActivity.class, viewer).setup();
        ImageView photo = shown.get().findViewById(R.id.filter);
        waitFor("the photo in the viewer", () -> photo.getDrawable() != null);
        // The class runs in NATIVE graphics mode, which lets the drawable's real pixel colour be
        // compared with red.
        assertColour(Color.RED, colourOf(photo.getDrawable()));
        // Back from the viewer to the grid.
        shown.get().onBackPressed();
        shown.pause().stop().destroy();
        // Brings the main screen back through restart, start and resume, as when returning from
        // the viewer.
        mainScreen.restart().start().resume();
        pass(300);

        // Long press on an unpublished upload, confirm: the photo is gone.
        ChatMessageDialog confirm = confirmOf(row(grid, 0));
        assertEquals("你确认删除这张图片吗？", message(confirm));
        confirm(confirm);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertFalse(field(allOnServer("Truth/myAlbum"), "id").contains(blue.get("id").getAsString()));

        // Long press on the published one, now first, confirm: its truth is gone, and the photo with it.
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.isSend).getVisibility());
        confirm(confirmOf(row(grid, 0)));
        assertEquals(1, grid.getAdapter().getItemCount());
        // Deleting a published photo removes its truth as well, so the album is left with red
        // alone.
        assertFalse(field(allOnServer("Truth/myTruth"), "id").contains(truthId));
        List<JsonObject> left = allOnServer("Truth/myAlbum");
        // The leftover ids become the failure message, which shows what survived.
        assertEquals(field(left, "id").toString(), 1, left.size());
        assertEquals(red.get("id").getAsString(), left.get(0).get("id").getAsString());
        // The remaining red upload was never published, so it carries no mark.
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.isSend).getVisibility());
    }
}
