package com.master.pai8;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.master.pai8.account.MobleUser;
import com.master.pai8.utils.StringUtils;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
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
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import okhttp3.Cookie;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps for the tests: waiting on the stand-in servers, reading the codes they log. */
public final class Pai8TestSupport {

    public static final String HOST = "http://127.0.0.1:8088/";
    public static final String API_LOG = "/tmp/pai8/api.log";
    /** The phone model publishTruth's photos were taken with, as the camera screen names it. */
    public static final String PHONE_MODEL = "Pai8 Test Phone";
    private static final Random RANDOM = new Random();

    private Pai8TestSupport() {
    }

    /** Idles the main looper until the condition holds, failing after 20 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the main looper run for a while, its clock moving (layout, animations, click lockouts). */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** As await, with the looper's clock moving. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            pass(50);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Until every request the app sent has been answered and its answer handled. */
    public static void awaitAnswers() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor("the server's answers", () -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        pass(100);
    }

    public static void tap(View view) {
        assertTrue(view + " is shown", view.isShown());
        view.performClick();
        pass(400);
    }

    /** The list's row at the position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        pass(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shows", holder);
        return holder.itemView;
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
            try {
                code[0] = loggedCode("SMS code for " + phone);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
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

    /**
     * Publishes a truth at the place as SendTruthActivity does (its photo signed the same way),
     * with a room when isMoment; answers Truth/addTruth's data (truth_id, has_moment, room_name).
     */
    public static JsonObject publishTruth(MobleUser user, String title, String location, double lat, double lng,
                                          boolean isMoment) throws Exception {
        String imageId = uploadTruthImage(user, location, lat, lng, Color.GREEN).get("id").getAsString();
        return api("Truth/addTruth", "user_id=" + user.getId() + "&access_token=" + user.getAccess_token()
                + "&title=" + URLEncoder.encode(title, "UTF-8") + "&image_id=" + imageId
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
