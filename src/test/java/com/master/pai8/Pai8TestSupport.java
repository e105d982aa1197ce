package com.master.pai8;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.master.pai8.account.MobleUser;
import com.master.pai8.utils.StringUtils;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps for the tests: waiting on the stand-in servers, reading the codes they log. */
public final class Pai8TestSupport {

    public static final String HOST = "http://127.0.0.1:8088/";
    public static final String API_LOG = "/tmp/pai8/api.log";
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
