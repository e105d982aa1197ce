package com.master.pai8;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.master.pai8.account.MobleUser;
import com.master.pai8.base.BaseLocationCallback;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.widget.ChatMessageDialog;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;

import okhttp3.Cookie;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps for the tests: waiting, tapping and reading screens, the device's place, the stand-in
 * servers and the codes they log.
 */
public final class Pai8TestSupport {

    public static final String HOST = "http://127.0.0.1:8088/";
    public static final String API_LOG = "/tmp/pai8/api.log";
    /** The phone model publishTruth's photos were taken with, as the camera screen names it. */
    public static final String PHONE_MODEL = "Pai8 Test Phone";
    private static final Random RANDOM = new Random();

    private Pai8TestSupport() {
    }

    /** A condition to wait for; it may throw. */
    public interface Check {
        boolean holds() throws Exception;
    }

    /** Idles the main looper until the condition holds, failing after 25 s. */
    public static void await(String what, Check condition) {
        until(what, () -> shadowOf(Looper.getMainLooper()).idle(), condition);
    }

    /** Lets the main looper run for a while, its clock moving (layout, animations, click lockouts). */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** As await, with the looper's clock moving. */
    public static void waitFor(String what, Check condition) {
        until(what, () -> pass(50), condition);
    }

    private static void until(String what, Runnable step, Check condition) {
        try {
            for (long end = System.currentTimeMillis() + 25_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                step.run();
                if (condition.holds()) {
                    return;
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting for " + what);
    }

    /** Until every request the app sent has been answered and its answer handled. */
    public static void awaitAnswers() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor("the server's answers", () -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        pass(100);
    }

    /** Taps a view as a user would, then lets RxUtil.click's 350 ms lock run out. */
    public static void tap(View view) {
        assertTrue(view + " is shown and enabled", view.isShown() && view.isEnabled());
        view.performClick();
        pass(400);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The list's row at the position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        pass(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shows", holder);
        return holder.itemView;
    }

    /** The texts of the view with the id in each row, as a user scrolling through the list reads them. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /** The list that the tab's fragment shows, among the manager's fragments. */
    public static RecyclerView list(FragmentManager fragments, Class<? extends Fragment> tab) {
        for (Fragment fragment : fragments.getFragments()) {
            View view = fragment.getView();
            if (tab.isInstance(fragment) && view != null && view.isShown()) {
                return view instanceof RecyclerView ? (RecyclerView) view : view.findViewById(R.id.swipe_target);
            }
        }
        fail("no " + tab.getSimpleName() + " shown");
        return null;
    }

    public static void drag(View view, float x, float fromY, float toX, float toY) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 12; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 15, MotionEvent.ACTION_MOVE,
                    x + (toX - x) * i / 12, fromY + (toY - fromY) * i / 12, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, toX, toY, 0));
        pass(300);
    }

    /**
     * A finger pulls the layout down (direction 1, the list at its top) or up (-1, at its bottom) by 300 px,
     * from the middle of the view inside it; then the answers come.
     */
    public static void pull(RecyclerView list, View layout, View inside, int direction) {
        list.scrollToPosition(direction > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        pass(100);
        int[] at = new int[2];
        int[] insideAt = new int[2];
        layout.getLocationInWindow(at);
        inside.getLocationInWindow(insideAt);
        float x = insideAt[0] - at[0] + inside.getWidth() / 2f;
        float y = insideAt[1] - at[1] + inside.getHeight() / 2f;
        drag(layout, x, y, x, y + direction * 300);
        awaitAnswers();
    }

    /** The app's message dialog that shows now, with its message and its button's text. */
    public static Dialog shownDialog(String message, String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a message dialog shows", dialog instanceof ChatMessageDialog && dialog.isShowing());
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.messageTv));
        assertEquals(button, text(dialog.getWindow().getDecorView(), R.id.download));
        return dialog;
    }

    /** The page of the pager that is on screen, if one is at rest there. */
    public static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** A long press on the image saves it into the gallery, as the only file there; that file. */
    public static File savedByLongPress(View image) {
        image.performLongClick();
        PopupWindow save = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(save instanceof ImageSaveWindow);
        save.getContentView().findViewById(R.id.saveImage).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(save.isShowing());
        File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pai8");
        waitFor("saved into the gallery", () -> gallery.listFiles() != null && gallery.listFiles().length == 1
                && gallery.listFiles()[0].length() > 0);
        return gallery.listFiles()[0];
    }

    /** FileProvider caches its roots statically; Robolectric gives each test other folders. */
    public static void forgetFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The next screen of the app the activity started (the system's permission screen is passed over). */
    public static Intent nextStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The device with location permission and a GPS fix at the place. */
    public static void locatedAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        fixAt(latitude, longitude);
    }

    /** The GPS finds the place. */
    public static void fixAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
    }

    /** Drops the process's one location client before and after a test: an earlier test's device had it. */
    public static TestRule freshLocation() {
        return new ExternalResource() {
            @Override
            protected void before() {
                BaseLocationCallback.getInstance().destroyLocation();
            }

            @Override
            protected void after() {
                BaseLocationCallback.getInstance().destroyLocation();
            }
        };
    }

    /** The colour in the middle of the bitmap. */
    public static int colourOf(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The colour of the picture a view shows (the last layer of a cross-fade). */
    public static int colourOf(Drawable drawable) {
        while (drawable instanceof LayerDrawable) {
            drawable = ((LayerDrawable) drawable).getDrawable(((LayerDrawable) drawable).getNumberOfLayers() - 1);
        }
        if (drawable instanceof BitmapDrawable) {
            return colourOf(((BitmapDrawable) drawable).getBitmap());
        }
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 40, 40);
        drawable.draw(new Canvas(bitmap));
        return colourOf(bitmap);
    }

    /** The colours are alike, JPEG's losses aside. */
    public static void assertColour(int expected, int actual) {
        assertTrue(String.format("#%06X like #%06X", actual & 0xFFFFFF, expected & 0xFFFFFF),
                Math.abs(Color.red(expected) - Color.red(actual)) < 40
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
    }

    /** The width and height of the picture. */
    public static int[] size(InputStream in) throws Exception {
        try (InputStream stream = in) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            return new int[]{options.outWidth, options.outHeight};
        }
    }

    /** A place's name of the test's own. */
    public static String place() {
        return "测试路" + RANDOM.nextInt(10_000) + "号";
    }

    public static String newPhone() {
        return "139" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    /** The last value the API server logged under the prefix, e.g. "SMS code for 139...". */
    public static String loggedCode(String prefix) throws Exception {
        String code = null;
        for (String line : Files.readAllLines(Paths.get(API_LOG), StandardCharsets.UTF_8)) {
            if (line.startsWith(prefix + ": ")) {
                code = line.substring(prefix.length() + 2).trim();
            }
        }
        return code;
    }

    /** The captcha of the app's own cookie session, as the server logged it. */
    public static String appCaptcha() throws Exception {
        List<Cookie> cookies = OkGo.getInstance().getOkHttpClient().cookieJar()
                .loadForRequest(HttpUrl.get(HOST + "User/getVerifyPic"));
        for (Cookie cookie : cookies) {
            if (cookie.name().equals("PAI8SESSID")) {
                return loggedCode("Captcha for session " + cookie.value());
            }
        }
        return null;
    }

    /** The SMS code the server logged for the phone, once it is there. */
    public static String awaitSms(String phone, String before) throws Exception {
        String[] code = new String[1];
        await("SMS code for " + phone, () -> {
            code[0] = loggedCode("SMS code for " + phone);
            return code[0] != null && !code[0].equals(before);
        });
        return code[0];
    }

    /** Registers a user straight against the API server, as the register screen would. */
    public static MobleUser signUp(String phone, String password) throws Exception {
        String session = call("User/getVerifyPic", null, "").cookie;
        String captcha = loggedCode("Captcha for session " + session);
        call("User/sms", session, "phone=" + phone + "&type=1&verify_code=" + captcha);
        String code = loggedCode("SMS code for " + phone);
        Reply reply = call("User/signUp", session, "phone=" + phone + "&password=" + StringUtils.md532(password)
                + "&code=" + code + "&reg_source=1&reg_channel=2");
        return new Gson().fromJson(new Gson().fromJson(reply.body, JsonObject.class).get("data"), MobleUser.class);
    }

    /** A new user, logged in on the device. */
    public static MobleUser signedIn() throws Exception {
        MobleUser user = signUp(newPhone(), "secret1");
        StorageUserUtil.setUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Logs in with a password straight against the API server; the envelope's code. */
    public static int login(String phone, String password) throws Exception {
        Reply reply = call("User/login", null, "type=1&phone=" + phone
                + "&password=" + URLEncoder.encode(StringUtils.md532(password), "UTF-8"));
        return new Gson().fromJson(reply.body, JsonObject.class).get("code").getAsInt();
    }

    /** Logs in with a password straight against the API server; the user as the server holds it. */
    public static MobleUser loginUser(String phone, String password) throws Exception {
        Reply reply = call("User/login", null, "type=1&phone=" + phone
                + "&password=" + URLEncoder.encode(StringUtils.md532(password), "UTF-8"));
        return new Gson().fromJson(new Gson().fromJson(reply.body, JsonObject.class).get("data"), MobleUser.class);
    }

    private static final class Reply {
        String body;
        String cookie;
    }

    private static Reply call(String path, String session, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(HOST + path).openConnection();
        if (session != null) {
            connection.setRequestProperty("Cookie", "PAI8SESSID=" + session);
        }
        if (form.length() > 0) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        Reply reply = new Reply();
        String setCookie = connection.getHeaderField("Set-Cookie");
        if (setCookie != null) {
            reply.cookie = setCookie.substring(setCookie.indexOf('=') + 1).split(";")[0];
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            reply.body = bytes.toString("UTF-8");
        }
        return reply;
    }

    /** Posts a form to an API path; the envelope's data, failing unless its code is 200. */
    public static JsonElement api(String path, String form) throws Exception {
        return data(path, call(path, null, form).body);
    }

    /** Posts a multipart form with one file to an API path; the envelope's data, as api(). */
    public static JsonElement upload(String path, Map<String, String> fields, String fileField, byte[] file)
            throws Exception {
        String boundary = "pai8test" + System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) new URL(HOST + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = connection.getOutputStream()) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                        + "\"\r\n\r\n" + field.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField
                    + "\"; filename=\"photo.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(file);
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return data(path, in.useDelimiter("\\A").next());
        }
    }

    private static JsonElement data(String path, String body) {
        JsonObject reply = new Gson().fromJson(body, JsonObject.class);
        if (reply.get("code").getAsInt() != 200) {
            fail(path + " answered " + body);
        }
        return reply.get("data");
    }

    /** A small JPEG of one colour, as a phone's camera or album would hand over. */
    public static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The user's part of an API form. */
    public static String form(MobleUser user) {
        return "user_id=" + user.getId() + "&access_token=" + user.getAccess_token();
    }

    /** Comments on the truth straight against the server, as another phone would; the comment's id. */
    public static String comment(MobleUser user, String truthId, String content) throws Exception {
        return api("Truth/addComment", form(user) + "&truth_id=" + truthId + "&content="
                + URLEncoder.encode(content, "UTF-8")).getAsString();
    }

    /**
     * Publishes a truth at the place as SendTruthActivity does (its photo signed the same way),
     * with a room when isMoment; answers Truth/addTruth's data (truth_id, has_moment, room_name).
     */
    public static JsonObject publishTruth(MobleUser user, String title, String location, double lat, double lng,
                                          boolean isMoment) throws Exception {
        String imageId = uploadTruthImage(user, location, lat, lng, Color.GREEN).get("id").getAsString();
        return api("Truth/addTruth", form(user) + "&title=" + URLEncoder.encode(title, "UTF-8") + "&image_id=" + imageId
                + "&is_moment=" + (isMoment ? 1 : 0)).getAsJsonObject();
    }

    /**
     * Uploads a photo of one colour taken at the place, signed as SendTruthActivity signs it, and not yet
     * published; answers Truth/uploadTruthImage's data (id, img, thumb_img, water_mark_img).
     */
    public static JsonObject uploadTruthImage(MobleUser user, String location, double lat, double lng, int colour)
            throws Exception {
        String uploadAt = String.valueOf(System.currentTimeMillis() / 1000);
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        photo.write(jpeg(colour));
        photo.write(StringUtils.md532(location + uploadAt + user.getId() + "YOUR_MD5_SALT").getBytes(StandardCharsets.UTF_8));
        Map<String, String> fields = new java.util.LinkedHashMap<>();
        fields.put("user_id", user.getId());
        fields.put("access_token", user.getAccess_token());
        fields.put("location", location);
        fields.put("upload_at", uploadAt);
        fields.put("lat", String.valueOf(lat));
        fields.put("lng", String.valueOf(lng));
        fields.put("phone_model", PHONE_MODEL);
        return upload("Truth/uploadTruthImage", fields, "img", photo.toByteArray()).getAsJsonObject();
    }

    /** Publishes a truth with a room at the place (see publishTruth); answers the room's id. */
    public static String publishRoom(MobleUser user, String title, String location, double lat, double lng)
            throws Exception {
        JsonObject truth = publishTruth(user, title, location, lat, lng, true);
        if (!"0".equals(truth.get("has_moment").getAsString())) {
            fail("a room is already near " + lat + "," + lng);
        }
        return truth.get("room_name").getAsString();
    }

    /** A field of the share the sheet handed to the platform (the stand-in keeps it to itself). */
    public static Object shared(View platformButton, String field) throws Exception {
        View.OnClickListener listener = shadowOf(platformButton).getOnClickListener();
        Field captured = listener.getClass().getDeclaredField("val$sp");
        captured.setAccessible(true);
        Object params = captured.get(listener);
        Field value = params.getClass().getDeclaredField(field);
        value.setAccessible(true);
        return value.get(params);
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static Activity startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
