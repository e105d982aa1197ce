/*
 * Robolectric tests that drive the truth detail screen, the nearby-truths list and the image
 * viewer against a live server. Each test signs up fresh users, publishes truths and comments
 * through the API, opens real activities as that user, and checks both the widgets and what the
 * server stores afterwards. The private steps at the top build that shared setup: publishing,
 * paging the server's comments, opening and waiting for a detail screen, and feeding album or
 * camera pictures back to an activity. Every truth a test publishes sits around the instance's own
 * random coordinates.
 */
package com.master.pai8.truth;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.master.pai8.ImageShowActivity;
import com.master.pai8.R;
import com.master.pai8.account.MobleUser;
import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chatroom.NearChatListActivity;
import com.master.pai8.main.SharePopupWindow;
import com.master.pai8.popu.SeletPutPricturePopu;
import com.master.pai8.truth.fragment.AllCommentFragment;
import com.master.pai8.truth.fragment.AuthorCommentFragment;
import com.master.pai8.truth.fragment.MyCommentFragment;
import com.master.pai8.utils.DateUtils;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.widget.ChatMessageDialog;
import com.master.pai8.widget.camera.PictureUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;


import static com.master.pai8.Pai8TestSupport.PHONE_MODEL;
import static com.master.pai8.Pai8TestSupport.api;
import static com.master.pai8.Pai8TestSupport.assertColour;
import static com.master.pai8.Pai8TestSupport.colourOf;
import static com.master.pai8.Pai8TestSupport.comment;
import static com.master.pai8.Pai8TestSupport.drag;
import static com.master.pai8.Pai8TestSupport.forgetFileProviderRoots;
import static com.master.pai8.Pai8TestSupport.form;
import static com.master.pai8.Pai8TestSupport.list;
import static com.master.pai8.Pai8TestSupport.nextStarted;
import static com.master.pai8.Pai8TestSupport.place;
import static com.master.pai8.Pai8TestSupport.pull;
import static com.master.pai8.Pai8TestSupport.savedByLongPress;
import static com.master.pai8.Pai8TestSupport.text;
import static com.master.pai8.Pai8TestSupport.texts;
import static com.master.pai8.Pai8TestSupport.pass;
import static com.master.pai8.Pai8TestSupport.row;
import static com.master.pai8.Pai8TestSupport.shared;
import static com.master.pai8.Pai8TestSupport.waitFor;
import static com.master.pai8.Pai8TestSupport.awaitAnswers;
import static com.master.pai8.Pai8TestSupport.tap;
import static com.master.pai8.Pai8TestSupport.jpeg;
import static com.master.pai8.Pai8TestSupport.newPhone;
import static com.master.pai8.Pai8TestSupport.publishTruth;
import static com.master.pai8.Pai8TestSupport.shownDialog;
import static com.master.pai8.Pai8TestSupport.shownPage;
import static com.master.pai8.Pai8TestSupport.signUp;
import static com.master.pai8.Pai8TestSupport.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The truth jobs of issue 8: a truth's detail screen, its comments and room, sharing, the image viewer, nearby truths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TruthTest {

    /**
     * Shared by all instances, so each new test instance draws different coordinates from one
     * generator.
     */
    private static final Random RANDOM = new Random();
    /**
     * The comment box's hint when no reply target is chosen; the reply test checks that it comes
     * back after a reply is sent.
     */
    private static final String SEND_HINT = "请输入回复内容";

    /**
     * The Robolectric application that every activity, permission grant and content resolver call
     * in these tests goes through.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** Published the truth. */
    private MobleUser author;
    /** The app's user. */
    private MobleUser me;
    /**
     * A place of this test's own, away from the chat and main tests' places: the server keeps
     * every earlier test's rooms and truths.
     */
    private final double lat = -60 + RANDOM.nextDouble() * 4;
    /**
     * JUnit makes a new instance for each test, so each test gets its own spot: latitude falls in
     * [-60, -56) and longitude in [-170, 170), because nextDouble is in [0, 1).
     */
    private final double lng = -170 + RANDOM.nextDouble() * 340;

    /**
     * Runs before each test, so author and me are always two new accounts. No test logs in as one
     * of them before this.
     */
    @Before
    public void users() throws Exception {
        // Both accounts share a password but get distinct numbers from newPhone, so the server
        // sees two separate users.
        author = signUp(newPhone(), "secret1");
        me = signUp(newPhone(), "secret1");
    }

    // ------------------------------------------------------------------ steps

    private String truth(MobleUser user, String title, String place, double latitude, double longitude) throws Exception {
        // The last argument false publishes a truth without a room. The room tests pass true and
        // then read room_name from the answer, which this step never does. Only the new truth's id
        // is kept.
        return publishTruth(user, title, place, latitude, longitude, false).get("truth_id").getAsString();
    }

    /**
     * Reads one page of the truth and its comments as the given user. The comment_type is fixed,
     * and page counts from 1.
     */
    private static JsonObject info(MobleUser user, String truthId, int page) throws Exception {
        return api("Truth/getTruthInfo", form(user) + "&id=" + truthId + "&comment_type=1&page=" + page).getAsJsonObject();
    }

    /** All the truth's comments on the server, newest first. */
    private List<JsonObject> commentsOnServer(String truthId) throws Exception {
        // Pages are fetched from 1 upward and appended in order. With the server sending newest
        // first, the whole list stays newest first.
        List<JsonObject> all = new ArrayList<>();
        // No upper bound: the loop ends only when a page comes back with an empty comment array.
        for (int page = 1; ; page++) {
            List<JsonObject> some = new ArrayList<>();
            for (JsonElement c : info(me, truthId, page).getAsJsonArray("comment")) {
                some.add(c.getAsJsonObject());
            }
            // An empty first page returns an empty list, which the tests use to show that nothing
            // was sent.
            if (some.isEmpty()) {
                return all;
            }
            all.addAll(some);
        }
    }

    /** The detail screen as the map, the lists and the publish screen start it, with the user logged in. */
    private TruthDetailActivity open(MobleUser user, String truthId) {
        // The user is stored before the activity is built, so its create and resume steps run
        // already logged in as that user.
        StorageUserUtil.setUser(app, user);
        return Robolectric.buildActivity(TruthDetailActivity.class,
                new Intent(app, TruthDetailActivity.class).putExtra("truth_id", truthId)).setup().get();
    }

    /**
     * Waits until the title on screen matches the expected one, which means the detail request has
     * answered and been shown, and then lets any other pending answers settle before the test goes
     * on.
     */
    private static TruthDetailActivity opened(TruthDetailActivity detail, String title) {
        waitFor("the truth " + title, () -> title.equals(text(detail, R.id.title)));
        // Without this, comment lists and images loading in the background could change under the
        // assertions that follow.
        awaitAnswers();
        return detail;
    }

    /**
     * Downloads a stored picture and returns its colour, so a test can tell which picked picture
     * ended up at which URL.
     */
    private static int colourAt(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return colourOf(BitmapFactory.decodeStream(in));
        }
    }

    /** The device's album and camera, with the storage and camera permissions granted. */
    private void deviceWithPhotos() throws Exception {
        // Without these grants the picture popup's album and camera actions would be refused, and
        // no pick intent would be started.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        forgetFileProviderRoots();
        // The app's folders, which PictureUtils makes once a process, belong to an earlier test's
        // device here: this device gets them too.
        new File(PictureUtils.CACHE_DIR_PATH).mkdirs();
        new File(PictureUtils.CACHE_DIR_PATH_THUMB).mkdirs();
    }

    /**
     * Taps the trigger and returns the picture-source popup it must open. The two assertions fail
     * the test if another popup, or a hidden one, is the latest.
     */
    private SeletPutPricturePopu choose(View trigger) {
        tap(trigger);
        // Only the most recently created popup is checked, so the tap must be the last thing to
        // create one.
        PopupWindow choose = shadowOf(app).getLatestPopupWindow();
        assertTrue(choose instanceof SeletPutPricturePopu);
        assertTrue(choose.isShowing());
        return (SeletPutPricturePopu) choose;
    }

    /**
     * Plays the system album: it answers the pick intent that the album button started with a real
     * JPEG file of the given colour.
     */
    private void pickFromAlbum(Activity activity, View trigger, int colour) throws Exception {
        choose(trigger).getContentView().findViewById(R.id.album).performClick();
        // Reads the started intent before answering it, because the result has to be delivered for
        // that same intent.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Each colour gets its own file. Color.RED gives Integer.toHexString(0xFFFF0000) =
        // "ffff0000", so the file is albumffff0000.jpg, and the pictures picked earlier in the
        // same test are not overwritten.
        File picked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "album" + Integer.toHexString(colour) + ".jpg");
        picked.getParentFile().mkdirs();
        // The file is written before the result is delivered, so the app finds a complete picture
        // when it handles the result.
        try (OutputStream out = new FileOutputStream(picked)) {
            out.write(jpeg(colour));
        }
        // The result's data is the picked file's Uri, the same shape an album pick answers with.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        pass(100);
    }

    /**
     * Plays the camera: the capture intent carries the Uri to write to, and the test writes the
     * picture there itself.
     */
    private void takePhoto(Activity activity, View trigger, int colour) throws Exception {
        choose(trigger).getContentView().findViewById(R.id.takePicture).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The photo's bytes go to the EXTRA_OUTPUT Uri the app chose, not into the result, so that
        // Uri must be read from the intent.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(jpeg(colour));
        }
        // The result intent is empty because the camera's picture is already at the app's output
        // Uri.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        pass(100);
    }

    /** The picked pictures' cells of the comment box's grid, then its add cell if it has one. */
    private static List<View> cells(GridView grid) {
        // A GridView makes its child views only when it lays out, so the short pass comes first to
        // let the latest adapter change be laid out before the children are read.
        pass(50);
        List<View> cells = new ArrayList<>();
        // Only the attached children are read, which is fine here because the grid never holds
        // more than three cells.
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(grid.getChildAt(i));
        }
        return cells;
    }

    /**
     * The add cell is the one with no visible delete x; a picked picture's cell shows one.
     */
    private static boolean isAddCell(View cell) {
        return cell.findViewById(R.id.deleteImage).getVisibility() != View.VISIBLE;
    }


    // ------------------------------------------------------------------ job 1

    @Test
    public void openATruthShowsItsDetailsTabsLoadTheirCommentsPullRefreshesAndScrollingLoadsMore() throws Exception {
        // A third user whose comments fill out the first page without being by the author or by
        // me.
        MobleUser other = signUp(newPhone(), "secret1");
        String place = place();
        String truthId = truth(author, "湖边日落", place, lat, lng);
        comment(author, truthId, "作者补充1");
        comment(me, truthId, "我来过这里");
        // Twelve comments in all: one by the author, one by me, nine by the other user, and then
        // the author's second. A page of ten leaves the two oldest for page two.
        for (int i = 1; i <= 9; i++) {
            comment(other, truthId, "路人" + i);
        }
        comment(author, truthId, "作者补充2");
        // The truth as the server reports it, used for the expected date, photo URL and viewer
        // list.
        JsonObject truth = info(me, truthId, 1).getAsJsonObject("truth");

        TruthDetailActivity detail = opened(open(me, truthId), "湖边日落");
        assertEquals("真相详情", text(detail, R.id.title_middle));
        // created_at is in seconds, so it is multiplied by 1000 for Date. For example
        // 1,500,000,000 s becomes 1,500,000,000,000 ms.
        assertEquals(author.getNickname() + "拍照于" + new SimpleDateFormat("yyyy年MM月dd日")
                .format(new Date(truth.get("created_at").getAsLong() * 1000)), text(detail, R.id.nameAndtime));
        assertEquals(place, text(detail, R.id.loctionName));
        assertEquals(PHONE_MODEL, text(detail, R.id.phoneName));
        ImageView photo = detail.findViewById(R.id.reallyImage);
        waitFor("the photo", () -> photo.getDrawable() != null);
        assertColour(Color.GREEN, colourOf(photo.getDrawable()));

        // The newest ten of twelve comments.
        RecyclerView all = list(detail.getSupportFragmentManager(), AllCommentFragment.class);
        // Only the first page of ten is loaded at first, even though twelve comments exist.
        assertEquals(10, all.getAdapter().getItemCount());
        // Newest first: the author's second comment, then the other user's nine in reverse order,
        // which makes ten rows.
        List<String> firstPage = new ArrayList<>(Collections.singletonList("作者补充2"));
        for (int i = 9; i >= 1; i--) {
            firstPage.add("路人" + i);
        }
        assertEquals(firstPage, texts(all, R.id.commetCount));
        // The newest row belongs to the author and was posted moments before, so its time shows
        // the "just now" text.
        View newest = row(all, 0);
        assertEquals(author.getNickname(), text(newest, R.id.name));
        assertEquals("刚刚", text(newest, R.id.time));

        // Scrolled to the end, pulling on up loads the next page.
        View layout = detail.findViewById(R.id.refreshLayout);
        ViewPager pager = detail.findViewById(R.id.id_stickynavlayout_viewpager);
        // A negative direction pulls up at the end of the list, which asks for page two.
        pull(all, layout, pager, -1);
        // The two oldest comments are appended after the first ten, which gives 12.
        waitFor("the second page", () -> all.getAdapter().getItemCount() == 12);
        assertEquals(Arrays.asList("我来过这里", "作者补充1"), texts(all, R.id.commetCount).subList(10, 12));

        // At the top, pulling down reloads the first page with what was said since.
        comment(other, truthId, "刚到");
        // A positive direction pulls down at the top and replaces the list with a fresh first
        // page, so the count falls back to 10 and the new comment leads it.
        pull(all, layout, pager, 1);
        waitFor("the fresh first page", () -> all.getAdapter().getItemCount() == 10);
        assertEquals("刚到", texts(all, R.id.commetCount).get(0));

        // The author's comments, then mine.
        ViewGroup tabs = detail.findViewById(R.id.id_stickynavlayout_indicator);
        // The indicator's children follow the pager's pages: 0 for all comments, 1 for the
        // author's, 2 for mine.
        assertEquals("作者评论", ((TextView) tabs.getChildAt(1)).getText().toString());
        tap(tabs.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView authors = list(detail.getSupportFragmentManager(), AuthorCommentFragment.class);
        // Only the author's two comments are listed, newest first.
        waitFor("the author's comments", () -> authors.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("作者补充2", "作者补充1"), texts(authors, R.id.commetCount));
        // My tab lists my single comment and none of the others.
        tap(tabs.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        RecyclerView mine = list(detail.getSupportFragmentManager(), MyCommentFragment.class);
        waitFor("my comments", () -> mine.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("我来过这里"), texts(mine, R.id.commetCount));
        tap(tabs.getChildAt(0));
        assertEquals(0, pager.getCurrentItem());

        // The photo opens in the viewer.
        tap(photo);
        // Tapping the truth's photo starts the viewer with a one-item list made of the watermarked
        // image, opened at index 0.
        Intent viewer = nextStarted(detail, ImageShowActivity.class);
        assertEquals(Collections.singletonList(truth.get("water_mark_img").getAsString()), viewer.getSerializableExtra("images"));
        assertEquals(0, viewer.getIntExtra("item", -1));
    }

    // ------------------------------------------------------------------ job 2

    @Test
    public void commentNeedsTextTakesUpToThreeImagesShowsThemAndTheyOpenTheViewer() throws Exception {
        // One truth with no comments, so every comment that reaches the server comes from this
        // test.
        String truthId = truth(author, "街角", place(), lat, lng);
        deviceWithPhotos();
        TruthDetailActivity detail = opened(open(me, truthId), "街角");
        RecyclerView all = list(detail.getSupportFragmentManager(), AllCommentFragment.class);
        View send = detail.findViewById(R.id.sendMessage);
        GridView grid = detail.findViewById(R.id.selectPriture);
        // The picture grid stays hidden until the first picture is picked.
        assertEquals(View.GONE, grid.getVisibility());

        // Nothing typed and nothing picked: nothing is sent.
        tap(send);
        awaitAnswers();
        // An empty box with no pictures sends nothing, so the server still has no comments.
        assertTrue(commentsOnServer(truthId).isEmpty());

        // From the album, the camera, the album: then the grid is full.
        pickFromAlbum(detail, detail.findViewById(R.id.addImage), Color.RED);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // One picture plus the add cell makes two cells.
        assertEquals(2, cells(grid).size());
        assertTrue(isAddCell(cells(grid).get(1)));
        // Later picks go through the add cell's image. The camera photo is blue and lands at index
        // 1, and then green goes to index 2.
        takePhoto(detail, cells(grid).get(1).findViewById(R.id.image), Color.BLUE);
        pickFromAlbum(detail, cells(grid).get(2).findViewById(R.id.image), Color.GREEN);
        // With three pictures there is no add cell, so three is the limit.
        assertEquals(3, cells(grid).size());
        for (View cell : cells(grid)) {
            assertFalse(isAddCell(cell));
        }
        // The x takes the camera's photo out again, and the album gives another.
        tap(cells(grid).get(1).findViewById(R.id.deleteImage));
        // Removing the blue photo at index 1 leaves red, green and an add cell, so there are still
        // three cells.
        assertEquals(3, cells(grid).size());
        assertTrue(isAddCell(cells(grid).get(2)));
        // Yellow fills the freed slot, so the order becomes red, green, yellow.
        pickFromAlbum(detail, cells(grid).get(2).findViewById(R.id.image), Color.YELLOW);

        // Pictures without words: the app asks for words and sends nothing.
        tap(send);
        // Pictures alone are refused with a toast asking for words, and nothing reaches the
        // server.
        waitFor("the ask for words", () -> "请补充文字".equals(ShadowToast.getTextOfLatestToast()));
        awaitAnswers();
        assertTrue(commentsOnServer(truthId).isEmpty());

        ((EditText) detail.findViewById(R.id.messageEdit)).setText("  好热闹  ");
        // The text has spaces on both sides. The server stores it trimmed, as the content check
        // below shows.
        tap(send);
        waitFor("the comment in the list", () -> all.getAdapter().getItemCount() == 1);
        // Exactly one comment was made, owned by me.
        List<JsonObject> onServer = commentsOnServer(truthId);
        assertEquals(1, onServer.size());
        assertEquals("好热闹", onServer.get(0).get("content").getAsString());
        assertEquals(me.getId(), onServer.get(0).get("user_id").getAsString());
        // The comment's image URLs keep the grid's order, which is why red, green and yellow are
        // checked by index.
        List<String> urls = new ArrayList<>();
        for (JsonElement image : onServer.get(0).getAsJsonArray("comment_images")) {
            urls.add(image.getAsJsonObject().get("img").getAsString());
        }
        // Three pictures were sent, and the deleted blue one is not among them.
        assertEquals(3, urls.size());
        assertColour(Color.RED, colourAt(urls.get(0)));
        assertColour(Color.GREEN, colourAt(urls.get(1)));
        assertColour(Color.YELLOW, colourAt(urls.get(2)));
        // The box is empty again.
        assertEquals("", text(detail, R.id.messageEdit));
        // After a send the text is cleared and the grid is hidden again, ready for a new comment.
        assertEquals(View.GONE, grid.getVisibility());

        // The new comment is the only row, so it is at position 0.
        View row = row(all, 0);
        assertEquals(me.getNickname(), text(row, R.id.name));
        assertEquals("好热闹", text(row, R.id.commetCount));
        // The test waits for all three thumbnails before checking the third one's colour.
        ImageView third = row.findViewById(R.id.image3);
        waitFor("the comment's pictures", () -> ((ImageView) row.findViewById(R.id.image1)).getDrawable() != null
                && ((ImageView) row.findViewById(R.id.image2)).getDrawable() != null && third.getDrawable() != null);
        assertColour(Color.YELLOW, colourOf(third.getDrawable()));
        // Tapping the third thumbnail opens the viewer on the comment's whole image list at index
        // 2.
        tap(third);
        Intent viewer = nextStarted(detail, ImageShowActivity.class);
        assertEquals(urls, viewer.getSerializableExtra("images"));
        assertEquals(2, viewer.getIntExtra("item", -1));
    }

    // ------------------------------------------------------------------ job 3

    @Test
    public void tappingACommentMakesTheNextOneAReplyShownAsReplyToItsAuthor() throws Exception {
        MobleUser other = signUp(newPhone(), "secret1");
        String truthId = truth(author, "桥下", place(), lat, lng);
        // The other user's comment id is kept so the reply's reply_to can be matched against it.
        String theirs = comment(other, truthId, "有人知道这是哪吗");
        TruthDetailActivity detail = opened(open(me, truthId), "桥下");
        RecyclerView all = list(detail.getSupportFragmentManager(), AllCommentFragment.class);
        EditText box = detail.findViewById(R.id.messageEdit);
        // Before any row is tapped, the box offers a plain comment.
        assertEquals(SEND_HINT, box.getHint().toString());

        // Tapping a comment row makes it the reply target, and the hint changes to name its
        // author.
        tap(row(all, 0));
        // A layout pass before the keyboard is up keeps the reply.
        box.requestLayout();
        pass(50);
        // The hint now starts with the reply prefix followed by the other user's nickname.
        assertEquals("回复 " + other.getNickname(), box.getHint().toString());
        box.setText("在湖边");
        tap(detail.findViewById(R.id.sendMessage));
        waitFor("the reply in the list", () -> all.getAdapter().getItemCount() == 2);
        // The reply is the newest comment, so it is first on the server.
        JsonObject reply = commentsOnServer(truthId).get(0);
        assertEquals("在湖边", reply.get("content").getAsString());
        // reply_to holds the id of the comment that was replied to.
        assertEquals(theirs, reply.get("reply_to").getAsString());
        // The list shows the reply with a prefix naming the replied-to user before the text.
        assertEquals("回复 " + other.getNickname() + "：在湖边", text(row(all, 0), R.id.commetCount));

        // Once sent, the next comment is a plain one again.
        assertEquals(SEND_HINT, box.getHint().toString());
        // A new comment after the reply, with no row tapped in between.
        box.setText("再补一句");
        tap(detail.findViewById(R.id.sendMessage));
        waitFor("the plain comment", () -> all.getAdapter().getItemCount() == 3);
        // A plain comment is stored with reply_to "0" and is shown without a prefix.
        assertEquals("0", commentsOnServer(truthId).get(0).get("reply_to").getAsString());
        assertEquals("再补一句", text(row(all, 0), R.id.commetCount));
    }

    /**
     * Sending to a truth that was deleted after the screen opened.
     */
    @Test
    public void aCommentTheServerRefusesShowsItsAnswerAndKeepsTheText() throws Exception {
        String truthId = truth(author, "拆了", place(), lat, lng);
        TruthDetailActivity detail = opened(open(me, truthId), "拆了");
        // The truth is removed through the API while the screen still shows it, so the app does
        // not know it is gone when it sends.
        api("Truth/removeTruth", form(author) + "&truth_id=" + truthId);

        EditText box = detail.findViewById(R.id.messageEdit);
        box.setText("还在吗");
        tap(detail.findViewById(R.id.sendMessage));
        // The server's refusal text is shown as a toast.
        waitFor("the server's answer", () -> "真相不存在或已被删除".equals(ShadowToast.getTextOfLatestToast()));
        // The typed text is kept after the refusal, so the user can try again.
        assertEquals("还在吗", box.getText().toString());
    }

    // ------------------------------------------------------------------ job 4

    @Test
    public void longPressOnMyCommentDeletesItAndOthersCommentsOfferNoDelete() throws Exception {
        MobleUser other = signUp(newPhone(), "secret1");
        String truthId = truth(author, "夜市", place(), lat, lng);
        // Two comments of mine, so that deleting one moves the other up into row 1.
        comment(me, truthId, "我的旧评论");
        comment(me, truthId, "我的评论");
        // Its id is kept to check that this is the one comment left at the end.
        String theirs = comment(other, truthId, "别人的评论");
        TruthDetailActivity detail = opened(open(me, truthId), "夜市");
        RecyclerView all = list(detail.getSupportFragmentManager(), AllCommentFragment.class);
        // Newest first: the other user's comment is row 0, my newer comment is row 1 and my older
        // one is row 2.
        assertEquals(Arrays.asList("别人的评论", "我的评论", "我的旧评论"), texts(all, R.id.commetCount));

        // Another user's comment: a long press offers nothing.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The dialog count from before is compared afterwards, so any dialog opened by this press
        // would fail the test.
        row(all, 0).performLongClick();
        pass(100);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // Mine: cancelled, it stays; confirmed, it is gone.
        row(all, 1).performLongClick();
        // Long-pressing my own comment asks in a ChatMessageDialog before deleting it.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked instanceof ChatMessageDialog);
        // Cancelling closes the dialog, and the server still holds all three comments.
        asked.findViewById(R.id.cancel).performClick();
        awaitAnswers();
        assertFalse(asked.isShowing());
        assertEquals(3, commentsOnServer(truthId).size());
        // Each round deletes row 1. The first round removes my newer comment and leaves 2 rows; my
        // older comment then moves to row 1, and the second round removes it and leaves 1 row.
        for (int left = 2; left > 0; left--) {  // then the one that was after it
            row(all, 1).performLongClick();
            shownDialog("你确认删除当前回复吗？", "删除").findViewById(R.id.download).performClick();
            // Copied because the lambda below can capture only an effectively final local.
            int rows = left;
            waitFor("my comment gone from the list", () -> all.getAdapter().getItemCount() == rows);
        }
        assertEquals(Collections.singletonList("别人的评论"), texts(all, R.id.commetCount));
        List<JsonObject> onServer = commentsOnServer(truthId);
        assertEquals(1, onServer.size());
        // The comment left on the server is the other user's.
        assertEquals(theirs, onServer.get(0).get("id").getAsString());
    }

    // ------------------------------------------------------------------ job 5

    @Test
    public void enterOpensTheTruthsRoomAndTheAuthorCreatesOneForATruthWithout() throws Exception {
        // Published with a room, so the answer carries room_name.
        JsonObject withRoom = publishTruth(author, "广场聚会", place(), lat, lng, true);
        String room = withRoom.get("room_name").getAsString();
        TruthDetailActivity detail = opened(open(me, withRoom.get("truth_id").getAsString()), "广场聚会");
        // For a truth that has a room, the enter button opens that room's chat, and the chat gets
        // the room name as groupName.
        tap(detail.findViewById(R.id.upRoomChat));
        assertEquals(room, nextStarted(detail, ChatActivity.class).getStringExtra("groupName"));

        // The author's own truth without a room, 2 km away: a room is made and its chat opens.
        String truthId = truth(author, "山顶", place(), lat + 0.02, lng);
        // The author opens their own truth, which has no room yet.
        TruthDetailActivity own = opened(open(author, truthId), "山顶");
        tap(own.findViewById(R.id.upRoomChat));
        // Creating the room is a server round trip, so the test waits for it before looking for
        // the started chat.
        awaitAnswers();
        String made = nextStarted(own, ChatActivity.class).getStringExtra("groupName");
        // The truth now reports its room in moment_info, and that room's id is the group name the
        // chat was opened with.
        JsonObject moment = info(author, truthId, 1).getAsJsonObject("moment_info");
        assertNotNull("the truth has its room", moment);
        assertEquals(made, moment.get("id").getAsString());
    }

    @Test
    public void othersGetNoRoomButtonAndWithARoomNearTheAuthorIsOfferedTheNearbyRooms() throws Exception {
        String truthId = truth(author, "路口", place(), lat, lng);
        TruthDetailActivity theirs = opened(open(me, truthId), "路口");
        assertEquals(View.INVISIBLE, theirs.findViewById(R.id.upRoomChat).getVisibility());

        // Someone opens a room 200 m away.
        publishTruth(me, "附近的聚会", place(), lat + 0.0018, lng, true);
        // About 0.0018 degrees of latitude, roughly 200 m at 111 km per degree, puts my room near
        // the author's truth. So the author is offered the nearby rooms instead of a new room.
        TruthDetailActivity detail = opened(open(author, truthId), "路口");
        tap(detail.findViewById(R.id.upRoomChat));
        awaitAnswers();
        // Confirming the offer opens the nearby-rooms list centred on the truth's own coordinates.
        shownDialog("附近已经有此刻在了，点击查看附近此刻在", "查看附近").findViewById(R.id.download).performClick();
        // The coordinates are compared to within 1e-9 degrees, so they must come back unchanged,
        // not rounded.
        LatLng at = nextStarted(detail, NearChatListActivity.class).getParcelableExtra("latLng");
        assertEquals(lat, at.latitude, 1e-9);
        assertEquals(lng, at.longitude, 1e-9);

        // Cancelled, the truth's own detail shows; the truth stays without a room.
        tap(detail.findViewById(R.id.upRoomChat));
        // The nearby check is asked again on the second tap, so the test waits before cancelling.
        awaitAnswers();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // Cancelling starts the truth's detail screen for the same id.
        assertEquals(truthId, nextStarted(detail, TruthDetailActivity.class).getStringExtra("truth_id"));
        // moment_info is JSON null, so cancelling did not create a room.
        assertTrue(info(author, truthId, 1).get("moment_info").isJsonNull());
    }

    // ------------------------------------------------------------------ job 6

    @Test
    public void shareBuildsTheTruthsShareHandsItOnAndShowsTheAnswer() throws Exception {
        String place = place();
        String truthId = truth(author, "雨后彩虹", place, lat, lng);
        // The server's record supplies the expected date and image for the shared content.
        JsonObject truth = info(me, truthId, 1).getAsJsonObject("truth");
        TruthDetailActivity detail = opened(open(me, truthId), "雨后彩虹");

        // The share button is the title bar's right slot, and its first child shows the share
        // label.
        View shareButton = detail.findViewById(R.id.fl_title_right);
        assertEquals("分享", ((TextView) ((ViewGroup) shareButton).getChildAt(0)).getText().toString());
        tap(shareButton);
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        assertTrue(sheet instanceof SharePopupWindow);
        assertTrue(sheet.isShowing());
        View wechat = sheet.getContentView().findViewById(R.id.wechtFriend);
        // Picking a target closes the sheet before anything is shared.
        wechat.performClick();
        assertFalse(sheet.isShowing());

        // The same date format as the detail screen, from created_at in seconds.
        String date = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(truth.get("created_at").getAsLong() * 1000));
        // The share link ends with the truth id, the sharing user's id and 1, joined by hyphens.
        String url = "http://share.example/truth/index.php/Home/Share/truthShare?id=" + truthId + "-" + me.getId() + "-1";
        assertEquals("雨后彩虹发生于" + date, shared(wechat, "title"));
        assertEquals(url, shared(wechat, "url"));
        assertEquals(url, shared(wechat, "titleUrl"));
        assertEquals(truth.get("water_mark_img").getAsString(), shared(wechat, "imageUrl"));
        assertEquals(author.getNickname() + "拍摄于" + place, shared(wechat, "text"));
        // Both url and titleUrl carry the same link, and the share type handed on is 4.
        assertEquals(4, shared(wechat, "shareType"));
        // The platform cannot share to this target here, and its failure message is shown as the
        // answer.
        waitFor("the share's answer", () -> "Sharing to Wechat is not available".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ------------------------------------------------------------------ job 7

    @Test
    public void imageViewerPagesThroughTheImagesAndLongPressSavesTheShownOne() throws Exception {
        // Three uploaded pictures in red, green and blue, so each page of the viewer can be told
        // apart by colour.
        List<String> urls = new ArrayList<>();
        Map<String, String> fields = new HashMap<>();
        // The upload call is authorised with my id and access token, sent as form fields.
        fields.put("user_id", me.getId());
        fields.put("access_token", me.getAccess_token());
        for (int colour : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            urls.add(upload("User/uploadPhoto", fields, "file", jpeg(colour)).getAsString());
        }
        // Only storage is granted, which is what saving the shown image by long press needs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String truthId = truth(author, "三张图", place(), lat, lng);
        TruthDetailActivity detail = opened(open(me, truthId), "三张图");

        // Launched at index 1, as if the second of three images had been tapped.
        ImageShowActivity.launch(detail, detail.findViewById(R.id.reallyImage), urls, 1);
        ImageShowActivity viewer = Robolectric.buildActivity(ImageShowActivity.class,
                nextStarted(detail, ImageShowActivity.class)).setup().get();
        ImageView preview = viewer.findViewById(R.id.filter);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        // The tapped image alone first, then the pages.
        assertEquals(View.VISIBLE, preview.getVisibility());
        // The preview shows the green image before the pages take over.
        waitFor("the tapped image", () -> preview.getDrawable() != null);
        assertColour(Color.GREEN, colourOf(preview.getDrawable()));
        // The preview is hidden once the pager is ready, and the pager opens on index 1 with all
        // three pages.
        waitFor("the pages", () -> preview.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // Three pages, one for each URL, with the current one at index 1.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertNotNull("the second page on screen", shownPage(pager));
        ImageView second = shownPage(pager).findViewById(R.id.image);
        waitFor("the second image", () -> second.getDrawable() != null);
        assertColour(Color.GREEN, colourOf(second.getDrawable()));

        // A swipe to the left shows the next one.
        drag(pager, pager.getWidth() * 0.8f, pager.getHeight() / 2f, pager.getWidth() * 0.1f, pager.getHeight() / 2f);
        // The swipe from 80% to 10% of the width moves forward one page, to index 2, the blue one.
        waitFor("the third page", () -> {
            pager.computeScroll();      // what each drawn frame does; nothing draws here
            return pager.getCurrentItem() == 2 && shownPage(pager) != null;
        });
        // The shown page is looked up again after the swipe, so its image view belongs to page 2.
        ImageView shown = shownPage(pager).findViewById(R.id.image);
        waitFor("the third image", () -> shown.getDrawable() != null);
        assertColour(Color.BLUE, colourOf(shown.getDrawable()));

        // The long press saves the shown page's picture to a file, and that file decodes to blue,
        // not to the page that opened first.
        assertColour(Color.BLUE, colourOf(BitmapFactory.decodeFile(savedByLongPress(shown).getPath())));
    }

    // ------------------------------------------------------------------ job 8

    @Test
    public void nearTruthsOfARoomListItsOwnTruthFirstAndTappingOneOpensIt() throws Exception {
        MobleUser other = signUp(newPhone(), "secret1");
        String place = place();
        // At the very spot of the room but older.
        String sameSpot = truth(other, "同一地点", place, lat, lng);
        // Published after the same-spot truth at the same coordinates, with a room, so it is
        // newer.
        JsonObject roomTruth = publishTruth(author, "广场此刻", place, lat, lng, true);
        // About 0.006 × 111 km, or roughly 670 m, is close enough to be listed.
        truth(other, "街对面", place(), lat + 0.006, lng);      // about 670 m
        truth(other, "远处", place(), lat + 0.05, lng);         // about 5.6 km
        // The room's own record supplies the place and the truth id the list is started with, the
        // same extras its chat would pass.
        JsonObject room = api("Moment/getMomentInfo", form(me) + "&moment_id="
                + roomTruth.get("room_name").getAsString()).getAsJsonObject();

        // As the room's chat starts it: the room's place and its truth.
        StorageUserUtil.setUser(app, me);
        // The activity is built with me logged in and the room's coordinates and truth, the same
        // extras the room's chat hands over.
        NearTruthActivity near = Robolectric.buildActivity(NearTruthActivity.class, new Intent(app, NearTruthActivity.class)
                .putExtra("latLng", new LatLng(room.get("lat").getAsDouble(), room.get("lng").getAsDouble()))
                .putExtra("truth_id", room.get("truth_id").getAsString())).setup().get();
        assertEquals("附近真相", text(near, R.id.title_middle));
        RecyclerView list = near.findViewById(R.id.swipe_target);
        // The test waits for the first rows and then for any remaining answers before checking the
        // order.
        waitFor("the nearby truths", () -> list.getAdapter().getItemCount() > 0);
        awaitAnswers();
        // The room's own truth comes first even though it shares the spot with an older one. The
        // truth about 5.6 km away is not listed.
        assertEquals(Arrays.asList("广场此刻", "同一地点", "街对面"), texts(list, R.id.title));
        // The top row's author and publish time are checked against the server's record of the
        // room's truth.
        JsonObject first = info(me, roomTruth.get("truth_id").getAsString(), 1).getAsJsonObject("truth");
        View top = row(list, 0);
        assertEquals("发布者： " + author.getNickname(), text(top, R.id.author));
        // The publish time is formatted with DateUtils.toTime from the server's created_at string.
        assertEquals("发布于： " + DateUtils.toTime(first.get("created_at").getAsString()), text(top, R.id.time));
        waitFor("its picture", () -> ((ImageView) row(list, 0).findViewById(R.id.image)).getDrawable() != null);

        // Row 1 is the older truth at the same spot, and tapping it starts its detail screen with
        // its id.
        tap(row(list, 1));
        Intent detail = nextStarted(near, TruthDetailActivity.class);
        assertEquals(sameSpot, detail.getStringExtra("truth_id"));
        // The started intent is built into a real detail screen, which must load and show that
        // truth's title.
        TruthDetailActivity opened = Robolectric.buildActivity(TruthDetailActivity.class, detail).setup().get();
        opened(opened, "同一地点");
    }
}
