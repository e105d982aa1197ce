/*
 * Robolectric tests that drive the app's main screen from the splash screen onward and check its
 * pages, tabs, map markers, tag filter, place and keyword search, room lists, user centre and
 * camera permission flow. Each test first publishes its own rooms or truths at a random place
 * through the helpers in Pai8TestSupport. It then starts the screen, sends fixes, taps and drags,
 * and waits for answers before it asserts. Activities that the screen starts are only recorded by
 * Robolectric, so each test reads the recorded intent and builds the next activity itself. The map
 * tests share one set of steps: mainOnTheMap, then awaitMarkers, then tapMarker or dragTo, all
 * working through the map fragment that mapFragment finds.
 */
package com.master.pai8.main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Address;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.MainActivity;
import com.master.pai8.Pai8TestSupport;
import com.master.pai8.R;
import com.master.pai8.account.MobleUser;
import com.master.pai8.account.SetingActivity;
import com.master.pai8.base.BaseLocationCallback;
import com.master.pai8.base.StartPai8Data;
import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chatroom.ChatSearchActivity;
import com.master.pai8.chatroom.MapChatFragment;
import com.master.pai8.chatroom.NearChatListActivity;
import com.master.pai8.device.DeviceGeocoderShadow;
import com.master.pai8.main.truth.TruthCameraActivity;
import com.master.pai8.main.where.AtWhereFragment;
import com.master.pai8.start.OpenActivity;
import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.utils.StorageUserUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;


import static com.master.pai8.Pai8TestSupport.api;
import static com.master.pai8.Pai8TestSupport.fixAt;
import static com.master.pai8.Pai8TestSupport.form;
import static com.master.pai8.Pai8TestSupport.freshLocation;
import static com.master.pai8.Pai8TestSupport.locatedAt;
import static com.master.pai8.Pai8TestSupport.nextStarted;
import static com.master.pai8.Pai8TestSupport.pass;
import static com.master.pai8.Pai8TestSupport.place;
import static com.master.pai8.Pai8TestSupport.row;
import static com.master.pai8.Pai8TestSupport.text;
import static com.master.pai8.Pai8TestSupport.texts;
import static com.master.pai8.Pai8TestSupport.waitFor;
import static com.master.pai8.Pai8TestSupport.awaitAnswers;
import static com.master.pai8.Pai8TestSupport.tap;
import static com.master.pai8.Pai8TestSupport.newPhone;
import static com.master.pai8.Pai8TestSupport.publishRoom;
import static com.master.pai8.Pai8TestSupport.publishTruth;
import static com.master.pai8.Pai8TestSupport.signUp;
import static com.master.pai8.Pai8TestSupport.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The main screen jobs of issue 5: MainActivity's pages, the map, tag filter and place search, the room lists, the user centre and the camera button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {

    /**
     * One generator supplies the test's place, the numbers in room titles and the search word, so
     * each run's data differ from data left by earlier runs.
     */
    private static final Random RANDOM = new Random();
    /**
     * The tests detect a new fix by reference (userLatLng != APP_DEFAULT), so only replacing this
     * exact object counts as a change; an equal-valued LatLng stored by the app would also count.
     */
    private static final LatLng APP_DEFAULT = new LatLng(29.549072, 106.477921);

    @Rule
    public final TestRule location = freshLocation();

    /**
     * Used for granting permissions, reading the latest popup window, building intents and reading
     * the stored truth id.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The signed-in user of this test; publishRoom, publishTruth and the form(me) requests act as
     * this user.
     */
    private MobleUser me;
    /**
     * Latitude and longitude of this test's own place, drawn fresh before every test.
     */
    private double lat;
    private double lng;

    @Before
    public void freshUserAndPlace() throws Exception {
        // Shared statics of the app outlive a test: the position an earlier one found.
        StartPai8Data.userLatLng = APP_DEFAULT;
        // Set up after the position reset, so the sign-in never runs with a position an earlier
        // test left behind.
        me = signedIn();
        // A place of this test's own, anywhere but where the chat tests put theirs: the server
        // keeps every earlier test's rooms and truths.
        do {
            // Latitude falls in [-55, 55) and longitude in [-170, 170). The largest offsets used
            // below (+0.5 degrees for the place search) stay inside valid coordinates, for example
            // 54.9 + 0.5 = 55.4 and 169.9 + 0.5 = 170.4.
            lat = -55 + RANDOM.nextDouble() * 110;
            // A draw inside the box 15–45 N, 95–120 E is redrawn; for example lat 30, lng 100
            // loops again, while lat 30, lng 121 is kept.
            lng = -170 + RANDOM.nextDouble() * 340;
        } while (lat > 15 && lat < 45 && lng > 95 && lng < 120);
    }

    // ------------------------------------------------------------------ steps

    /** The splash with a stored user, then the main screen it starts. */
    private MainActivity startMain() {
        // setup() runs the splash through create, start and resume, so with the stored user it
        // goes on to start the next screen.
        OpenActivity splash = Robolectric.buildActivity(OpenActivity.class).setup().get();
        pass(500);
        // The cast fails with a ClassCastException if the splash started anything other than
        // MainActivity, for example when no user is stored.
        MainActivity main = (MainActivity) Pai8TestSupport.startNext(splash);
        pass(200);
        return main;
    }

    /**
     * Drains every intent the activity recorded. An intent with a component means an activity was
     * started and fails the test; an intent without one, such as an implicit action, is let
     * through.
     */
    private static void assertNothingStarted(android.app.Activity from) {
        // The loop ends at the first null, so intents left over from earlier steps are consumed as
        // well.
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            assertEquals("started " + intent, null, intent.getComponent());
        }
    }

    /**
     * Scans every adapter position through row() and compares the text of each row's title view. A
     * duplicate title returns the first match.
     */
    private static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (title.equals(text(row, R.id.title))) {
                return row;
            }
        }
        // fail throws, so the return below is never reached; it is there only because the compiler
        // needs it.
        fail("no row titled " + title);
        return null;
    }

    // ------------------------------------------------------------------ job 1

    @Test
    public void mainScreenPagesAndTabsSwitchAndTheFixBecomesTheUserPosition() {
        // Only coarse location is granted, so the screen starts locating without asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // An earlier main screen closing after this one started locating leaves it locating.
        ActivityController<MainActivity> earlier = Robolectric.buildActivity(MainActivity.class).setup().pause();
        MainActivity main = startMain();
        earlier.stop().destroy();
        assertTrue(BaseLocationCallback.getInstance().isStarted());
        // The fix is checked to within 1e-6 degrees, about 0.1 m, against the test's own random
        // place.
        fixAt(lat, lng);
        waitFor("the fix as the user's position", () -> StartPai8Data.userLatLng != APP_DEFAULT
                && Math.abs(StartPai8Data.userLatLng.latitude - lat) < 1e-6
                && Math.abs(StartPai8Data.userLatLng.longitude - lng) < 1e-6);

        // Outer pager: page 0 is the map page with the title search, page 1 is the user centre
        // with the settings view.
        ViewPager pages = main.findViewById(R.id.mViewPager);
        assertEquals(0, pages.getCurrentItem());
        assertTrue(main.findViewById(R.id.titleSearch).isShown());
        tap(main.findViewById(R.id.meMode));
        assertEquals(1, pages.getCurrentItem());
        // The user-centre views are checked only after this pause, since the page change is not
        // complete when the tap returns.
        pass(1000);
        assertTrue(main.findViewById(R.id.setingView).isShown());
        tap(main.findViewById(R.id.mapMode));
        assertEquals(0, pages.getCurrentItem());

        // The map/list tabs of the first page.
        ViewPager mapOrList = main.findViewById(R.id.viewPager);
        // The same keyword field serves both inner tabs; its hint tells which search the go button
        // runs.
        EditText keyWord = main.findViewById(R.id.keyWordEdtv);
        assertEquals(0, mapOrList.getCurrentItem());
        tap(main.findViewById(R.id.meView));
        // The list tab is index 1, with the keyword hint; the icon under the list tab shows and
        // the map tab's icon is hidden.
        assertEquals(1, mapOrList.getCurrentItem());
        assertEquals("输入关键词", keyWord.getHint().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.meViewTvIcon).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.truthlistIcom).getVisibility());
        tap(main.findViewById(R.id.truthlist));
        // Back on the map tab (index 0), the hint switches to the place prompt and the map tab's
        // icon shows again.
        assertEquals(0, mapOrList.getCurrentItem());
        assertEquals("输入地点", keyWord.getHint().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.truthlistIcom).getVisibility());
    }

    @Test
    public void withoutLocationPermissionTheSettingsDialogShows() {
        // No location permission is granted here, so starting the screen makes it request coarse
        // location.
        MainActivity main = startMain();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull("location permission asked for", asked);
        // The coarse permission must come first in the request array.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);

        // The test answers the request by hand with the same request code and a denial, since
        // Robolectric does not show a system prompt.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        pass(100);
        // The dialog is read through ShadowAlertDialog, which records the latest alert dialog
        // shown; its title and message must name the location permission.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the settings dialog", dialog);
        assertTrue(dialog.isShowing());
        assertEquals("权限提醒", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("定位权限"));
    }

    // ------------------------------------------------------------------ job 5

    @Test
    public void roomListLoadsPagesFiltersByTagAndOpensTheRoom() throws Exception {
        // Eleven travel rooms (tag 旅行), more than a page, each at a place of its own.
        int n = RANDOM.nextInt(100_000);
        // The titles and room ids are added in the same order, so index 3 of mine and index 3 of
        // ids refer to the same room.
        List<String> mine = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            String title = "旅行团" + n + "-" + i;
            // Rooms step 0.02 degrees north, about 2.2 km each, so room 10 lies about 22 km from
            // the user.
            ids.add(publishRoom(me, title, place(), lat + i * 0.02, lng));
            mine.add(title);
        }
        // Then two newer rooms of another kind.
        String party = "周末聚会" + n;
        // The two party rooms are published after all eleven travel rooms and to the south, so
        // they are the newest and at a different place from any travel room.
        publishRoom(me, party, place(), lat - 0.02, lng);
        publishRoom(me, party + "二", place(), lat - 0.04, lng);
        locatedAt(lat, lng);
        MainActivity main = startMain();
        tap(main.findViewById(R.id.meView));
        RecyclerView list = main.findViewById(R.id.swipe_target);
        // The first load must hold exactly one page of 10 rows; with 13 rooms published and older
        // rooms kept on the server, the list has more than one page.
        waitFor("the first page of rooms", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        awaitAnswers();
        assertEquals(10, list.getAdapter().getItemCount());
        List<String> all = texts(list, R.id.title);
        // Page one must hold both the last party room and the last travel room, mine.get(10), the
        // two published last.
        assertTrue("the newest rooms are on page 1: " + all, all.contains(party) && all.contains(mine.get(10)));

        // Filter by the travel tag.
        pick(openMapFilter(main), R.id.truthTages, "旅行");
        // After the tag pick, the reload must again hold a full page of 10, now limited to the
        // tag.
        awaitAnswers();
        List<String> page1 = texts(list, R.id.title);
        assertEquals(10, page1.size());
        for (String title : page1) {
            // Each title is checked for the first character of the travel titles, which every
            // travel room published above carries.
            assertTrue(title + " is a travel room", title.contains("旅"));
        }

        // More pages, until the last.
        SwipeToLoadLayout swipe = main.findViewById(R.id.swipeToLoadLayout);
        // Setting loading-more to true makes the layout fire its load-more listener, as a finger
        // pulling up would.
        swipe.setLoadingMore(true);
        awaitAnswers();
        List<String> more = texts(list, R.id.title);
        assertTrue(more.size() > 10);
        // After one more page, all eleven travel titles must be listed, including the one the
        // first page left out.
        assertTrue("all eleven travel rooms listed", more.containsAll(mine));
        // The reset means only a toast from the loads below can end the loop.
        ShadowToast.reset();
        // At most 50 more pages are loaded. The loop stops at the first toast, which must be the
        // last-page message; if none appears, the assertion fails on null.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            swipe.setLoadingMore(true);
            awaitAnswers();
        }
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());

        // A tap opens the room's chat.
        rowTitled(list, mine.get(3)).performClick();
        // Robolectric records the intent instead of starting the chat, so the intent itself is
        // checked.
        Intent chat = nextStarted(main, ChatActivity.class);
        // The groupName extra must equal the id publishRoom returned for the fourth travel room.
        assertEquals(ids.get(3), chat.getStringExtra("groupName"));

        // A tag with no rooms, then a pull: the pull is answered.
        pick(openMapFilter(main), R.id.truthTages, "音乐");
        // Picking a tag that matches none of this test's rooms reloads the list.
        awaitAnswers();
        swipe.setRefreshing(true);
        // The pull to refresh must be answered, leaving the list at the top of its parent.
        awaitAnswers();
        assertEquals(0, list.getTop());
    }

    // ------------------------------------------------------------------ job 6

    @Test
    public void keywordSearchListsRoomsWithTheWordAndAnEmptyListForNone() throws Exception {
        // The word is random in base 36, so the search can match only this test's room.
        String word = "kw" + Long.toString(Math.abs(RANDOM.nextLong()), 36);
        // The word sits inside the title, so the search must match part of a title, not the whole
        // title.
        String title = "周末" + word + "聚会";
        String room = publishRoom(me, title, place(), lat, lng);
        locatedAt(lat, lng);
        MainActivity main = startMain();
        tap(main.findViewById(R.id.meView));
        // On the list tab, go starts ChatSearchActivity with the word as key_word; on the map tab
        // the same button runs the place search, as in the last test.
        tap(main.findViewById(R.id.titleSearch));
        ((EditText) main.findViewById(R.id.keyWordEdtv)).setText(word);
        tap(main.findViewById(R.id.searchGo));
        Intent search = nextStarted(main, ChatSearchActivity.class);
        assertEquals(word, search.getStringExtra("key_word"));

        // The search screen is built from the recorded intent, since Robolectric does not launch
        // started activities.
        ChatSearchActivity found = Robolectric.buildActivity(ChatSearchActivity.class, search).setup().get();
        RecyclerView list = found.findViewById(R.id.swipe_target);
        waitFor("the search's rooms", () -> list.getAdapter().getItemCount() > 0);
        awaitAnswers();
        // Exactly one row, because the random word appears in no other room.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(title, texts(list, R.id.title).get(0));
        row(list, 0).performClick();
        assertEquals(room, nextStarted(found, ChatActivity.class).getStringExtra("groupName"));

        // No room holds this word: an empty list.
        ChatSearchActivity none = Robolectric.buildActivity(ChatSearchActivity.class,
                new Intent(app, ChatSearchActivity.class).putExtra("key_word", word + "nothing")).setup().get();
        awaitAnswers();
        RecyclerView empty = none.findViewById(R.id.swipe_target);
        assertEquals(0, empty.getAdapter().getItemCount());
        // Besides the empty adapter, no row views may be attached.
        assertEquals(0, empty.getChildCount());
        ((SwipeToLoadLayout) none.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        awaitAnswers();
        assertEquals(0, empty.getTop());
    }

    // ------------------------------------------------------------------ job 7

    @Test
    public void nearChatListShowsTheRoomsNearThePointAndOpensOne() throws Exception {
        String nearTitle = "附近聚会" + RANDOM.nextInt(10_000);
        // 0.006 degrees of latitude is about 670 m.
        String near = publishRoom(me, nearTitle, place(), lat + 0.006, lng);      // ~670 m away
        String farTitle = "远处聚会" + RANDOM.nextInt(10_000);
        publishRoom(me, farTitle, place(), lat + 0.05, lng);                         // ~5.5 km away
        // The list is centred on the LatLng passed in the intent, not on the user's stored
        // position.
        NearChatListActivity activity = Robolectric.buildActivity(NearChatListActivity.class,
                new Intent(app, NearChatListActivity.class).putExtra("latLng", new LatLng(lat, lng))).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        waitFor("the rooms near", () -> list.getAdapter().getItemCount() > 0);
        awaitAnswers();
        List<String> titles = texts(list, R.id.title);
        // Exactly one room: the near room is listed and the room 5.5 km away is not, so the list's
        // radius must fall between the two distances.
        assertEquals(1, titles.size());
        assertEquals(nearTitle, titles.get(0));
        row(list, 0).performClick();
        assertEquals(near, nextStarted(activity, ChatActivity.class).getStringExtra("groupName"));
    }

    // ------------------------------------------------------------------ job 8

    @Test
    public void userCentreTabsSwitchTheDriftingTruthShowsItsDistanceAndOpensAndSettingsOpen() throws Exception {
        // Someone else's truths, for the drift to bring.
        MobleUser other = signUp(newPhone(), "secret1");
        // The two truths lie about a kilometre from the place, one to the north-east and one to
        // the south.
        publishTruth(other, "街边小吃", place(), lat + 0.01, lng + 0.01, false);
        publishTruth(other, "湖边风景", place(), lat - 0.01, lng, false);
        locatedAt(lat, lng);
        MainActivity main = startMain();
        // Waits until the app stores a new position object before opening the user centre.
        waitFor("the user's position", () -> StartPai8Data.userLatLng != APP_DEFAULT);
        tap(main.findViewById(R.id.meMode));

        // The tabs of my truths / comments / photos.
        ViewGroup tabs = main.findViewById(R.id.home_tabLayout);
        ViewPager mine = main.findViewById(R.id.home_viewPager);
        // Three tabs, the second titled for the user's comments.
        assertEquals(3, tabs.getChildCount());
        assertEquals("我评论的", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        pass(300);
        // Clicking a tab must move the pager to that tab's index, and the tab must show as
        // selected.
        assertEquals(1, mine.getCurrentItem());
        tabs.getChildAt(2).performClick();
        pass(300);
        assertEquals(2, mine.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());

        // The drifting truth slides in with its distance.
        TextView distance = main.findViewById(R.id.distance);
        View card = main.findViewById(R.id.moveView);
        // Waits for the distance text with its prefix and for its container to show.
        waitFor("the drifting truth's distance", () -> distance.getText().toString().startsWith("距你")
                && main.findViewById(R.id.juliView).isShown());
        // The card must have slid to within 100 px of its resting place.
        assertEquals(0, card.getTranslationX(), 100);
        tap(card);
        Intent detail = nextStarted(main, TruthDetailActivity.class);
        String truthId = detail.getStringExtra("truth_id");
        // The opened truth's id must also be the one the app stored as the last drifting truth.
        assertEquals(truthId, StorageUserUtil.getTruthId(app));
        // The truth's own record, fetched from the server, supplies its owner and its coordinates.
        JsonObject truth = api("Truth/getTruthInfo", form(me) + "&id=" + truthId).getAsJsonObject().getAsJsonObject("truth");
        // The drift must not bring one of the user's own truths.
        assertFalse("another user's truth", me.getId().equals(truth.get("user_id").getAsString()));
        // The expected distance comes from AMapUtils between the test's place and the truth.
        double metres = AMapUtils.calculateLineDistance(new LatLng(lat, lng),
                new LatLng(truth.get("lat").getAsDouble(), truth.get("lng").getAsDouble()));
        String shown = distance.getText().toString();
        // The text is a two-character prefix, then a number, then a unit. With the two-character
        // kilometre unit the number is multiplied by 1000; otherwise a one-character metre unit is
        // cut off. For example, 距你1.2千米 gives "1.2" and then 1200 m.
        double shownMetres = shown.endsWith("千米") ? 1000 * Double.parseDouble(shown.substring(2, shown.length() - 2))
                : Double.parseDouble(shown.substring(2, shown.length() - 1));
        // The shown distance must match the computed one to within 10 m.
        assertEquals(shown, metres, shownMetres, 10);

        // Shown again, the page brings another truth than the last one.
        tap(main.findViewById(R.id.mapMode));
        // Leaving the user centre and returning shows the page again, which must bring a different
        // truth.
        tap(main.findViewById(R.id.meMode));
        // Done when the stored truth id no longer equals the first one.
        waitFor("the next drifting truth", () -> !truthId.equals(StorageUserUtil.getTruthId(app)));
        awaitAnswers();

        tap(main.findViewById(R.id.setingView));
        // The settings view must start SetingActivity.
        nextStarted(main, SetingActivity.class);
    }

    // ------------------------------------------------------------------ job 9

    @Test
    public void cameraButtonAsksForCameraAndStorageThenOpensTheCamera() {
        locatedAt(lat, lng);
        MainActivity main = startMain();
        // The tap must only ask for permissions and start nothing yet.
        tap(main.findViewById(R.id.cameraGo));
        assertNothingStarted(main);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        // Exactly camera and write storage, in that order.
        assertEquals(java.util.Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                java.util.Arrays.asList(asked.requestedPermissions));

        // Refused: a toast, no camera.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Both permissions refused: a toast and no activity.
        assertEquals("获取拍照权限失败", ShadowToast.getTextOfLatestToast());
        assertNothingStarted(main);

        // Granted: the camera opens.
        tap(main.findViewById(R.id.cameraGo));
        asked = shadowOf(main).getLastRequestedPermission();
        // Granting in the shadow application before answering means the activity's own permission
        // checks also pass.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        nextStarted(main, TruthCameraActivity.class);
    }

    // ------------------------------------------------------------------ the map (jobs 2-4)

    /** A phone's screen: the map's clusters and its visible region follow the screen's pixels. */
    private static final String PHONE = "w360dp-h640dp-xxhdpi";

    /**
     * Walks the fragment tree: the top-level pages, then AtWhereFragment's child MapChatFragment,
     * then its child map fragment looked up by id. If no such chain exists, the test fails.
     */
    private static TextureSupportMapFragment mapFragment(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof AtWhereFragment) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (child instanceof MapChatFragment) {
                        return (TextureSupportMapFragment) child.getChildFragmentManager().findFragmentById(R.id.map);
                    }
                }
            }
        }
        fail("no map on the main screen");
        return null;
    }

    /**
     * Two positions count as the same within 1e-6 degrees on each axis.
     */
    private static boolean same(LatLng a, LatLng b) {
        return Math.abs(a.latitude - b.latitude) < 1e-6 && Math.abs(a.longitude - b.longitude) < 1e-6;
    }

    /** True when the markers on screen stand exactly at the places. */
    private static boolean markersAt(AMap map, LatLng... places) {
        // Only markers inside the visible region are counted, so a marker off screen neither helps
        // nor hurts.
        List<Marker> shown = map.getMapScreenMarkers();
        // The marker count must equal the number of places. Each place then needs some marker at
        // it, so listing the same place twice lets one marker cover both while another marker
        // stands elsewhere.
        if (shown.size() != places.length) {
            return false;
        }
        for (LatLng place : places) {
            boolean found = false;
            for (Marker marker : shown) {
                found |= same(marker.getPosition(), place);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** Once the map's loads are answered, until its markers stand exactly at the places, and stay. */
    private static void awaitMarkers(AMap map, String what, LatLng... places) {
        // Answers are awaited first, so a load still in flight cannot draw markers after the
        // check.
        awaitAnswers();
        // Up to 20 seconds of real time. Each round combines pass(50) with a real 50 ms sleep, so
        // work on other threads also gets time.
        long end = System.currentTimeMillis() + 20_000;
        while (!markersAt(map, places) && System.currentTimeMillis() < end) {
            pass(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Interruption is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // A second round of answers and a pause; the final check fails if the markers changed
        // after first matching.
        awaitAnswers();
        pass(300);
        if (!markersAt(map, places)) {
            fail(what + ": markers at " + positions(map));
        }
    }

    /**
     * The positions of the markers on screen, used only in the failure message.
     */
    private static List<LatLng> positions(AMap map) {
        List<LatLng> at = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            at.add(marker.getPosition());
        }
        return at;
    }

    /** A finger taps the map a few pixels above the marker's foot, where its image hangs. */
    private static void tapMarker(MainActivity main, TextureSupportMapFragment fragment, LatLng place) {
        // The projection gives the place's pixel inside the map view; adding the view's window
        // offset turns it into the window coordinates that dispatchTouchEvent expects.
        Point p = fragment.getMap().getProjection().toScreenLocation(place);
        int[] at = new int[2];
        fragment.getView().getLocationInWindow(at);
        // 8 px above the anchor, where the marker image is drawn, so the touch hits the image and
        // not the ground below it.
        touch(main, MotionEvent.ACTION_DOWN, at[0] + p.x, at[1] + p.y - 8);
        touch(main, MotionEvent.ACTION_UP, at[0] + p.x, at[1] + p.y - 8);
        pass(100);
    }

    private static void touch(MainActivity main, int action, float x, float y) {
        // Down and up carry the same timestamp, so the pair reads as a tap and not as a long
        // press.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        main.dispatchTouchEvent(event);
        // The event is recycled after it is dispatched, returning it to the pool that obtain draws
        // from.
        event.recycle();
    }

    /** A finger drags the map until the place is at its centre, in strokes of at most 1300 px. */
    private static void dragTo(MainActivity main, TextureSupportMapFragment fragment, LatLng place) {
        // The finger moves around the view's centre, expressed in window coordinates.
        View view = fragment.getView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float cx = at[0] + view.getWidth() / 2f;
        float cy = at[1] + view.getHeight() / 2f;
        for (int stroke = 0; stroke < 20; stroke++) {
            Point p = fragment.getMap().getProjection().toScreenLocation(place);
            float dx = p.x - view.getWidth() / 2f;
            float dy = p.y - view.getHeight() / 2f;
            // Done once the place is within 2 px of the centre on both axes.
            if (Math.abs(dx) < 2 && Math.abs(dy) < 2) {
                return;
            }
            // The stroke is capped at 1300 px. For example, with dx = 3000 and dy = 0, scale is
            // 1300/3000 and mx = 1300, so the finger runs from cx + 650 to cx - 650 and the place
            // moves 1300 px toward the centre.
            float scale = Math.min(1f, 1300f / (float) Math.hypot(dx, dy));
            float mx = dx * scale, my = dy * scale;
            touch(main, MotionEvent.ACTION_DOWN, cx + mx / 2, cy + my / 2);
            // Ten equal moves between down and up, so the map sees a drag and not a jump.
            for (int i = 1; i <= 10; i++) {
                touch(main, MotionEvent.ACTION_MOVE, cx + mx / 2 - mx * i / 10, cy + my / 2 - my * i / 10);
            }
            touch(main, MotionEvent.ACTION_UP, cx - mx / 2, cy - my / 2);
            pass(100);
        }
        // After 20 strokes the place still is not centred.
        fail("the map did not follow the finger");
    }

    /** Opens the map's tag filter (truth strip truthTages, room strip momentTages). */
    private PopupWindow openMapFilter(MainActivity main) {
        // The filter button shows the tag popup, read back through the shadow application.
        tap(main.findViewById(R.id.mapChoseMode));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull("the tag filter", popup);
        assertTrue(popup.isShowing());
        pass(100);
        return popup;
    }

    /**
     * The chip names of one strip, read from each chip's R.id.all text.
     */
    private static List<String> chips(PopupWindow popup, int strip) {
        return texts(popup.getContentView().findViewById(strip), R.id.all);
    }

    /**
     * Clicks the chip whose text equals the name. A chip click must also close the popup; an
     * unknown name fails the test.
     */
    private static void pick(PopupWindow popup, int strip, String name) {
        RecyclerView tags = popup.getContentView().findViewById(strip);
        for (int i = 0; i < tags.getAdapter().getItemCount(); i++) {
            View chip = row(tags, i);
            if (name.equals(text(chip, R.id.all))) {
                chip.performClick();
                pass(100);
                assertFalse("the filter closes", popup.isShowing());
                return;
            }
        }
        fail("no tag " + name);
    }

    /** The user at the place, the main screen showing the map around it at the app's zoom. */
    private MainActivity mainOnTheMap(LatLng user) {
        // Both location permissions are granted, so the screen locates without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = startMain();
        // The map's first load is around its default place; the GPS needs a moment for a fix.
        awaitAnswers();
        fixAt(user.latitude, user.longitude);
        AMap map = mapFragment(main).getMap();
        // Waits until the camera is centred on the user at zoom 12 before any marker is checked.
        waitFor("the map at the user", () -> same(map.getCameraPosition().target, user) && map.getCameraPosition().zoom == 12f);
        awaitAnswers();
        return main;
    }

    @Test
    @Config(qualifiers = PHONE)
    public void mapShowsNearRoomsClusteredAndATappedRoomAtCloseZoomOpensItsChat() throws Exception {
        LatLng a = new LatLng(lat, lng);
        // 0.03 degrees north is about 3.3 km, close enough for zoom 12 to draw both rooms as one
        // badge.
        LatLng b = new LatLng(lat + 0.03, lng);                          // ~3.3 km north
        publishRoom(me, "湖边聚会" + RANDOM.nextInt(1000), place(), a.latitude, a.longitude);
        String roomB = publishRoom(me, "山顶聚会" + RANDOM.nextInt(1000), place(), b.latitude, b.longitude);
        MainActivity main = mainOnTheMap(a);
        TextureSupportMapFragment fragment = mapFragment(main);
        AMap map = fragment.getMap();
        // The single badge stands at room A's place.
        awaitMarkers(map, "one badge for both rooms", a);

        tapMarker(main, fragment, a);                                    // zooms in by 2
        // Tapping a badge zooms in by two levels, from 12 to 14, where both rooms get markers of
        // their own.
        assertEquals(14f, map.getCameraPosition().zoom, 0.01);
        awaitMarkers(map, "a marker for each room", a, b);
        tapMarker(main, fragment, b);
        // A second tap on B zooms to 16, where only B remains in view.
        assertEquals(16f, map.getCameraPosition().zoom, 0.01);
        awaitMarkers(map, "room B alone", b);
        // So far no tap has opened anything; only a single marker tapped at close zoom opens the
        // chat.
        assertNothingStarted(main);
        tapMarker(main, fragment, b);
        assertEquals(roomB, nextStarted(main, ChatActivity.class).getStringExtra("groupName"));
    }

    @Test
    @Config(qualifiers = PHONE)
    public void movingTheMapFarReloadsItsMarkersAndAShortMoveDoesNot() throws Exception {
        LatLng a = new LatLng(lat, lng);
        publishRoom(me, "东边聚会" + RANDOM.nextInt(1000), place(), a.latitude, a.longitude);
        MainActivity main = mainOnTheMap(a);
        TextureSupportMapFragment fragment = mapFragment(main);
        AMap map = fragment.getMap();
        awaitMarkers(map, "the room at the user", a);

        // Rooms opened after the map loaded: only a new load can bring them.
        View view = fragment.getView();
        // Pixel offsets at zoom 12: D lies 300 px east of the centre and C 1000 px north of it.
        int cx = view.getWidth() / 2, cy = view.getHeight() / 2;
        LatLng d = map.getProjection().fromScreenLocation(new Point(cx + 300, cy));
        LatLng c = map.getProjection().fromScreenLocation(new Point(cx, cy - 1000));
        // These rooms are published after the first load, so they can appear only if the map loads
        // again.
        publishRoom(me, "旁边聚会" + RANDOM.nextInt(1000), place(), d.latitude, d.longitude);
        publishRoom(me, "远方聚会" + RANDOM.nextInt(1000), place(), c.latitude, c.longitude);

        // A 100 px drag is too short for a reload: only room A, not D, may be on screen.
        dragTo(main, fragment, map.getProjection().fromScreenLocation(new Point(cx + 100, cy)));
        awaitMarkers(map, "no new load after a short move", a);
        // The first load there fails: the next stop there asks again.
        String recommend = HttpStaticData.MOMENT_GET_RECOMMEND;
        // Port 1 on the loopback address refuses the connection, so the load at C fails; the
        // original address is restored right after.
        HttpStaticData.MOMENT_GET_RECOMMEND = "http://127.0.0.1:1/";
        dragTo(main, fragment, c);
        awaitAnswers();
        HttpStaticData.MOMENT_GET_RECOMMEND = recommend;
        // Moving the camera to the same zoom triggers the load again at C, which must now bring
        // the far room.
        map.moveCamera(CameraUpdateFactory.zoomTo(12));
        awaitMarkers(map, "the far room after the move", c);

        // Zoomed out: the wider view is asked for. A marker not of the app takes a tap.
        LatLng e = map.getProjection().fromScreenLocation(new Point(cx, cy - 1500));
        publishRoom(me, "更远聚会", place(), e.latitude, e.longitude);
        map.moveCamera(CameraUpdateFactory.zoomTo(11));
        // At zoom 11 the view is twice as wide, so A (about 500 px south), C and E all show.
        awaitMarkers(map, "the rooms around after zooming out", c, a, e);
        tapMarker(main, fragment, map.addMarker(new MarkerOptions().position(c)).getPosition());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void aClusterAtCloseZoomOpensTheGridWhoseItemOpensAndTheCloseBarHidesIt() throws Exception {
        MobleUser other = signUp(newPhone(), "secret1");
        LatLng t1 = new LatLng(lat, lng);
        // 0.0008 degrees is about 90 m, too close to split even at zoom 16.
        LatLng t2 = new LatLng(lat + 0.0008, lng);                       // ~90 m apart
        publishTruth(me, "桥头夜景", place(), t1.latitude, t1.longitude, false);
        String second = publishTruth(other, "桥下夜景", place(), t2.latitude, t2.longitude, false).get("truth_id").getAsString();
        MainActivity main = mainOnTheMap(t1);
        TextureSupportMapFragment fragment = mapFragment(main);
        AMap map = fragment.getMap();
        // The all chip of the truth strip switches the map from rooms to truths.
        pick(openMapFilter(main), R.id.truthTages, "全部");              // truths instead of rooms
        awaitMarkers(map, "one badge for both truths", t1);
        tapMarker(main, fragment, t1);
        tapMarker(main, fragment, t1);
        // Two taps on the badge take the zoom from 12 to 16.
        assertEquals(16f, map.getCameraPosition().zoom, 0.01);
        awaitMarkers(map, "still one badge close up", t1);
        // A badge tapped at close zoom opens the grid of its items instead of zooming further.
        tapMarker(main, fragment, t1);
        pass(500);

        View grid = main.findViewById(R.id.markesListView);
        assertTrue(grid.isShown());
        // The grid title shows the item count, 2.
        assertEquals("当前列表(2)", text(main, R.id.titleSize));
        RecyclerView items = main.findViewById(R.id.markesList);
        List<String> titles = texts(items, R.id.title);
        assertTrue(titles.toString(), titles.contains("桥头夜景") && titles.contains("桥下夜景") && titles.size() == 2);
        rowTitled(items, "桥下夜景").performClick();
        assertEquals(second, nextStarted(main, TruthDetailActivity.class).getStringExtra("truth_id"));

        // The close bar must hide the grid again.
        tap(main.findViewById(R.id.closeMarkes));
        pass(500);
        assertFalse("the grid is hidden", grid.isShown());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void tagFilterListsTheServerTagsAndReloadsTheMarkersWithTheTag() throws Exception {
        LatLng food = new LatLng(lat, lng);
        LatLng view = new LatLng(lat, lng + 0.1);                        // ~8 km east
        String foodTruth = publishTruth(me, "老街美食", place(), food.latitude, food.longitude, false)
                .get("truth_id").getAsString();
        publishTruth(me, "湖光山色风景", place(), view.latitude, view.longitude, false);
        MainActivity main = mainOnTheMap(food);
        TextureSupportMapFragment fragment = mapFragment(main);
        AMap map = fragment.getMap();

        // The tag lists the server returns, compared below in order with the chips.
        JsonObject serverTags = api("Truth/getTagList", form(me)).getAsJsonObject();
        PopupWindow popup = openMapFilter(main);
        // Each strip lists the all chip followed by the server's tags in the server's order.
        assertEquals(names(serverTags.getAsJsonArray("truth_tag_ids")), chips(popup, R.id.truthTages));
        assertEquals(names(serverTags.getAsJsonArray("moment_tag_ids")), chips(popup, R.id.momentTages));
        pick(popup, R.id.truthTages, "全部");
        awaitMarkers(map, "both truths", food, view);

        pick(openMapFilter(main), R.id.truthTages, "美食");
        // The food tag keeps only the food truth, 8 km from the other one.
        awaitMarkers(map, "the food truth alone", food);

        // A truth's single marker close up opens the truth.
        tapMarker(main, fragment, food);
        // Two taps on the single marker take the zoom from 12 to 16; the third tap opens the
        // truth.
        tapMarker(main, fragment, food);
        awaitMarkers(map, "the food truth close up", food);
        tapMarker(main, fragment, food);
        assertEquals(foodTruth, nextStarted(main, TruthDetailActivity.class).getStringExtra("truth_id"));
    }

    /**
     * The expected chips: the all chip first, then each tag's name field.
     */
    private static List<String> names(JsonArray tags) {
        List<String> names = new ArrayList<>();
        names.add("全部");
        for (JsonElement tag : tags) {
            names.add(tag.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    /**
     * An address as a device geocoder would return it; the list text joins the province, city,
     * district and street.
     */
    private static Address address(String name, String street, double latitude, double longitude) {
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setAddressLine(0, street);
        address.setAdminArea("测试省");
        address.setLocality("测试市");
        address.setSubLocality("中心区");
        address.setThoroughfare(street);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    @Test
    @Config(qualifiers = PHONE)
    public void placeSearchListsPlacesAndPickingOneMovesTheMapThereAndReloads() throws Exception {
        LatLng user = new LatLng(lat, lng);
        // 0.5 degrees north is about 55 km, far outside the map's view around the user.
        LatLng square = new LatLng(lat + 0.5, lng);                      // ~55 km north
        String name = "中心广场" + RANDOM.nextInt(1000);
        publishRoom(me, "广场聚会" + RANDOM.nextInt(1000), place(), square.latitude, square.longitude);
        List<Address> places = new ArrayList<>();
        places.add(address(name + "东", "东大街1号", square.latitude, square.longitude));
        // The third place does not share the searched name, so only the first two are expected
        // back.
        places.add(address(name + "西", "西大街2号", lat - 0.5, lng));
        places.add(address("火车站", "站前路3号", lat, lng + 0.5));
        DeviceGeocoderShadow.setPlaces(places);

        MainActivity main = mainOnTheMap(user);
        TextureSupportMapFragment fragment = mapFragment(main);
        AMap map = fragment.getMap();
        tap(main.findViewById(R.id.titleSearch));
        EditText keyWord = main.findViewById(R.id.keyWordEdtv);
        // An unmatched word gives the no-result toast and no list.
        keyWord.setText("没有这个地方");
        tap(main.findViewById(R.id.searchGo));
        pass(200);
        assertEquals("对不起，没有搜索到相关数据!", ShadowToast.getTextOfLatestToast());

        keyWord.setText(name);
        tap(main.findViewById(R.id.searchGo));
        pass(200);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView found = popup.getContentView().findViewById(R.id.swipe_target);
        // Exactly the two places that share the name, in the order given to the geocoder.
        assertEquals(2, found.getAdapter().getItemCount());
        View east = row(found, 0);
        assertEquals(name + "东", text(east, R.id.poi_field_id));
        // The second line joins the admin area, locality, sub-locality and address line with no
        // separators.
        assertEquals("测试省测试市中心区东大街1号", text(east, R.id.poi_value_id));
        assertEquals(name + "西", text(row(found, 1), R.id.poi_field_id));

        // Picking a place closes the popup and centres the map on that place.
        east.performClick();
        pass(100);
        assertFalse(popup.isShowing());
        // The camera target must equal the square's coordinates.
        assertTrue(same(map.getCameraPosition().target, square));
        // The new load around the square must bring the room published there.
        awaitMarkers(map, "the room at the square", square);
    }
}
