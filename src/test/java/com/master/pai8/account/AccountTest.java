/*
 * Drives the account screens end to end under Robolectric with native graphics, against the API
 * and XMPP servers the shared Pai8TestSupport helpers reach. Each test signs up a fresh phone
 * number, so no test depends on another's users. It then taps through login, SMS login,
 * registration, password reset or settings. Finally it checks both what StorageUserUtil kept on
 * the device and what the server reports through login and loginUser. SMS codes come back through
 * awaitSms and loggedCode, captcha answers through appCaptcha, and waits for network results poll
 * with await.
 */
package com.master.pai8.account;

import android.content.pm.PackageManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.MainActivity;
import com.master.pai8.R;
import com.master.pai8.im.connection.Pai8ImCommectTools;
import com.master.pai8.im.connection.Pai8Sdk;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.http.JsonConvert;
import com.master.pai8.utils.http.Pai8Response;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static com.master.pai8.Pai8TestSupport.appCaptcha;
import static com.master.pai8.Pai8TestSupport.await;
import static com.master.pai8.Pai8TestSupport.awaitSms;
import static com.master.pai8.Pai8TestSupport.forgetFileProviderRoots;
import static com.master.pai8.Pai8TestSupport.loggedCode;
import static com.master.pai8.Pai8TestSupport.login;
import static com.master.pai8.Pai8TestSupport.loginUser;
import static com.master.pai8.Pai8TestSupport.newPhone;
import static com.master.pai8.Pai8TestSupport.nextStarted;
import static com.master.pai8.Pai8TestSupport.pass;
import static com.master.pai8.Pai8TestSupport.signUp;
import static com.master.pai8.Pai8TestSupport.startNext;
import static com.master.pai8.Pai8TestSupport.tap;
import static com.master.pai8.Pai8TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs of issue 4, through the real screens against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * Robolectric's application, used as the context for stored-user reads and writes and for
     * building activity intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup runs create, start and resume, so the views exist and startup requests have begun
     * before a test taps anything.
     */
    private LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is compared, so the wait passes at once if the same text is already
     * the newest toast.
     */
    private static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the captcha image, then asks for an SMS code; the countdown must start. */
    private static String requestSms(Activity activity, int phoneId, String phone, String previousCode) throws Exception {
        // Waiting for the image ensures the screen has fetched its captcha before appCaptcha
        // supplies the answer.
        await("captcha image", () -> ((ImageView) activity.findViewById(R.id.codeImage)).getDrawable() != null);
        type(activity, phoneId, phone);
        type(activity, R.id.smsImageCode, appCaptcha());
        tap(activity.findViewById(R.id.getCodeView));
        // previousCode lets awaitSms pass over a code already sent to this phone, such as the
        // sign-up one; null is passed when the phone has had none.
        String code = awaitSms(phone, previousCode);
        // The button label turning into a seconds counter shows the request was accepted; a
        // refused captcha leaves the original label, as logInBySms checks.
        await("countdown", () -> text(activity, R.id.getCodeView).matches("\\d+秒后重发"));
        return code;
    }

    private static void assertLandsOnMain(Activity activity) {
        Intent main = nextStarted(activity, MainActivity.class);
        // Masking allows other flags on the intent; only NEW_TASK and CLEAR_TASK must both be set,
        // so the screen that logged in is cleared from the task.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, main.getFlags() & flags);
    }

    /**
     * Opens a separate XMPP session as the given user, with TLS required, to look at the server
     * from outside the app; its own resource lets it sit beside the app's session for the same
     * account.
     */
    private static XMPPTCPConnection xmppLogin(String id, String key) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain("chat.example")
                .setHost("chat.example")
                .setPort(5222)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setUsernameAndPassword(id, key)
                .setResource("account-test")
                .build());
        // connect and login block until done, so the returned connection is authenticated or an
        // exception has already been thrown.
        connection.connect().login();
        return connection;
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        String phone = newPhone();
        MobleUser registered = signUp(phone, "secret1");
        LoginActivity login = openLogin();

        // A malformed phone is refused by the app itself: its own text, and no server reply follows.
        type(login, R.id.accountPhone, "1390000");
        type(login, R.id.accountPwd, "secret1");
        tap(login.findViewById(R.id.accountLogin));
        // The toast is checked right after the tap with no wait, so the refusal happens on the
        // main thread before any request.
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        // One second of virtual time, half a second of real time and a looper drain give any late
        // server answer the chance to show; a count of one toast proves none did.
        pass(1000);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());

        // A wrong password shows the server's message and stays.
        type(login, R.id.accountPhone, phone);
        type(login, R.id.accountPwd, "wrong-pass");
        tap(login.findViewById(R.id.accountLogin));
        awaitToast("手机号或密码错误");
        // Nothing started, nothing stored and the screen still open: a failed login leaves the
        // user where they were.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(StorageUserUtil.getUser(login));
        assertFalse(login.isFinishing());

        type(login, R.id.accountPwd, "secret1");
        tap(login.findViewById(R.id.accountLogin));
        // peek leaves the intent queued so that assertLandsOnMain can take and check it.
        await("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertLandsOnMain(login);
        MobleUser stored = StorageUserUtil.getUser(login);
        // The stored user must be the registered one, including the chat key later used for the
        // XMPP login.
        assertEquals(registered.getId(), stored.getId());
        assertEquals(registered.getOpen_fire_key(), stored.getOpen_fire_key());
        assertNotNull(stored.getAccess_token());

        // A 200 whose data does not fit the user type is a failure, not a success.
        okhttp3.Response odd = new okhttp3.Response.Builder().request(new okhttp3.Request.Builder().url(HttpStaticData.User_login).build())
                .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(okhttp3.ResponseBody.create(null, "{\"code\":200,\"data\":\"\"}")).build();
        // Asked for a user object, Gson meets an empty string as data and throws
        // JsonSyntaxException, so the response cannot pass as a user with empty fields.
        assertThrows(JsonSyntaxException.class, () -> new JsonConvert<Pai8Response<MobleUser>>(
                new TypeToken<Pai8Response<MobleUser>>() {}.getType()).convertResponse(odd));
    }

    @Test
    public void logInBySms() throws Exception {
        String phone = newPhone();
        MobleUser registered = signUp(phone, "secret1");
        // The code sent at sign-up is remembered so that the SMS login waits for a newer one.
        String signUpCode = loggedCode("SMS code for " + phone);
        LoginActivity login = openLogin();
        // Switches the screen to its SMS panel, where the phone, captcha and code fields used
        // below live.
        tap(login.findViewById(R.id.smsLong));

        // A wrong captcha gets the server's message and no countdown.
        await("captcha image", () -> ((ImageView) login.findViewById(R.id.codeImage)).getDrawable() != null);
        type(login, R.id.smsPhone, phone);
        String captcha = appCaptcha();
        // Choosing between two fixed strings always gives a mismatch: a shown captcha of 22222
        // gets 33333, anything else gets 22222.
        type(login, R.id.smsImageCode, captcha.equals("22222") ? "33333" : "22222");
        tap(login.findViewById(R.id.getCodeView));
        awaitToast("图形验证码错误");
        // Label unchanged and button still enabled: no countdown started, so the user can ask
        // again at once.
        assertEquals("获取验证码", text(login, R.id.getCodeView));
        assertTrue(login.findViewById(R.id.getCodeView).isEnabled());

        // The same screen now gets the right captcha, and requestSms waits past signUpCode for the
        // fresh code.
        String code = requestSms(login, R.id.smsPhone, phone, signUpCode);
        type(login, R.id.smsPhoneCode, code);
        tap(login.findViewById(R.id.smsLogin));
        await("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertLandsOnMain(login);
        assertEquals(registered.getId(), StorageUserUtil.getUser(login).getId());
    }

    @Test
    public void registerFromLoginTitle() throws Exception {
        LoginActivity login = openLogin();
        // The title bar's right button is the way into registration from the login.
        tap(login.findViewById(R.id.fl_title_right));
        // startNext turns the started intent into the running activity so the test can keep
        // tapping on it.
        Activity regest = startNext(login);
        assertTrue(regest instanceof RegestActivity);

        String phone = newPhone();
        // A never-used phone has had no earlier code, hence null.
        String code = requestSms(regest, R.id.phoneEditText, phone, null);
        type(regest, R.id.smsPhoneCode, code);
        type(regest, R.id.pass, "secret1");
        tap(regest.findViewById(R.id.smsLogin));
        await("main screen", () -> shadowOf(regest).peekNextStartedActivity() != null);
        assertLandsOnMain(regest);

        MobleUser stored = StorageUserUtil.getUser(regest);
        // A server login with the chosen password proves the account was created with it on the
        // server, not only stored on the device.
        assertEquals(200, login(phone, "secret1"));
        // The app stored the id and chat key the server gave the new user.
        MobleUser onServer = loginUser(phone, "secret1");
        assertEquals(onServer.getId(), stored.getId());
        assertEquals(onServer.getOpen_fire_key(), stored.getOpen_fire_key());
    }

    @Test
    public void resetPasswordFromForgetPassword() throws Exception {
        String phone = newPhone();
        signUp(phone, "oldpass1");
        String signUpCode = loggedCode("SMS code for " + phone);
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.forgetPwd));
        Activity modify = startNext(login);
        assertTrue(modify instanceof ModifyPassWordActivity);
        // The reset screen reuses the SMS form, with its button labelled for a password change.
        assertEquals("修改密码", text(modify, R.id.smsLogin));

        String code = requestSms(modify, R.id.phoneEditText, phone, signUpCode);
        type(modify, R.id.smsPhoneCode, code);
        type(modify, R.id.pass, "newpass1");
        tap(modify.findViewById(R.id.smsLogin));
        awaitToast("密码已重置，请用新密码登录");
        // After a reset the screen closes and nobody is logged in, so the user has to sign in
        // again.
        assertTrue(modify.isFinishing());
        assertNull(StorageUserUtil.getUser(modify));

        // The new password works and the old one is refused with 400.
        assertEquals(200, login(phone, "newpass1"));
        assertEquals(400, login(phone, "oldpass1"));
    }

    @Test
    public void settingsChangeAvatarFromAlbumAndLogOut() throws Exception {
        String phone = newPhone();
        MobleUser user = signUp(phone, "secret1");
        // Stored before the screen is built, so settings reads this user's nickname and empty
        // photo.
        StorageUserUtil.setUser(app, user);
        forgetFileProviderRoots();
        ActivityController<SetingActivity> screen = Robolectric.buildActivity(SetingActivity.class,
                new Intent(app, SetingActivity.class)).setup();
        SetingActivity seting = screen.get();
        ImageView photo = seting.findViewById(R.id.userPhoto);
        assertEquals(user.getNickname(), text(seting, R.id.userName));
        assertEquals("v1.0", text(seting, R.id.versionTv));
        // No drawable yet, because a freshly signed-up user has no photo URL.
        assertNull(photo.getDrawable());

        tap(seting.findViewById(R.id.upUserPhoto));
        // The avatar button opens a popup offering the album or the camera.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.album).performClick();
        assertFalse(popup.isShowing());
        // Storage is asked for first; its grant opens the album once.
        ShadowActivity.PermissionsRequest asked = shadowOf(seting).getLastRequestedPermission();
        // The album tap asks for storage access; the activity-for-result queued under the same
        // request code is taken off before granting, so only what the grant starts remains.
        assertEquals(asked.requestCode, shadowOf(seting).getNextStartedActivityForResult().requestCode);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // Robolectric does not answer permission requests on its own, so the result is delivered
        // by hand with both permissions granted.
        seting.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult pick = shadowOf(seting).getNextStartedActivityForResult();
        // Exactly one pick intent follows the grant.
        assertNull(shadowOf(seting).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The test plays the gallery: it writes a small red JPEG where the pick result will point.
        File picked = new File(Environment.getExternalStorageDirectory(), "DCIM/album.jpg");
        picked.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(picked)) {
            writeJpeg(out, Color.RED);
        }
        shadowOf(seting).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(seting).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop is started for request code 3, the code the camera path is also checked for
        // further down.
        assertEquals(3, crop.requestCode);
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the cropper by writing a blue JPEG to the output URI the app supplied,
        // then returns that URI.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            writeJpeg(out, Color.BLUE);
        }
        shadowOf(seting).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(output));

        // Polling until the stored user's photo is non-empty waits for both the upload and the
        // stored-user update.
        await("photo stored", () -> !StorageUserUtil.getUser(app).getPhoto().isEmpty());
        String url = StorageUserUtil.getUser(app).getPhoto();
        // The photo must be served by the API server on port 8088, from which it is fetched back
        // below.
        assertTrue(url, url.startsWith("http://127.0.0.1:8088/"));
        await("photo shown", () -> photo.getDrawable() != null);
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = get.getInputStream()) {
            assertEquals(200, get.getResponseCode());
            // JPEG files start with the bytes FF D8, so the served file is the image and not an
            // error page.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }

        // The camera's picture reaches the crop though the screen was recreated meanwhile.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        tap(seting.findViewById(R.id.upUserPhoto));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.takePicture).performClick();
        // The app chooses where the camera writes; the test writes a green JPEG there, as the
        // camera would.
        Uri shot = shadowOf(seting).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(shot)) {
            writeJpeg(out, Color.GREEN);
        }
        // Recreating destroys the instance that started the capture; the result reaches the new
        // one with request code 1 and no data, so the shot's location must survive recreation for
        // the crop (request code 3) to follow.
        seting = screen.recreate().get();
        seting.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(3, shadowOf(seting).getNextStartedActivityForResult().requestCode);

        tap(seting.findViewById(R.id.exitLogin));
        // Logging out removes the stored user and routes to the login through the application.
        assertNull(StorageUserUtil.getUser(app));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The server keeps the uploaded photo after the device logs out.
        assertEquals(url, loginUser(phone, "secret1").getPhoto());
    }

    private static void writeJpeg(OutputStream out, int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out));
    }

    @Test
    public void changeNicknameFromSettings() throws Exception {
        // The one who used the phone before, with a chat session, logs out in settings.
        MobleUser before = signUp(newPhone(), "secret1");
        StorageUserUtil.setUser(app, before);
        Pai8ImCommectTools.connect();
        // The earlier user's session is authenticated first, so the test can show that logging out
        // hands the shared connection on instead of keeping the old identity.
        await("the earlier user's xmpp login", () -> Pai8Sdk.getXmpptcpConnection().isAuthenticated());
        tap(Robolectric.buildActivity(SetingActivity.class, new Intent(app, SetingActivity.class)).setup().get()
                .findViewById(R.id.exitLogin));

        String phone = newPhone();
        MobleUser user = signUp(phone, "secret1");
        StorageUserUtil.setUser(app, user);
        // The chat screen connects the app's XMPP session, which then logs in as the stored user.
        Pai8ImCommectTools.connect();
        // A second, independent session as the new user reads vCards straight from the server.
        XMPPTCPConnection checker = xmppLogin(user.getId(), user.getOpen_fire_key());
        try {
            // Authentication alone is not enough: a session still logged in as the earlier user
            // fails the localpart check against the new id.
            await("app xmpp login", () -> Pai8Sdk.getXmpptcpConnection().isAuthenticated()
                    && Pai8Sdk.getXmpptcpConnection().getUser().getLocalpart().toString().equals(user.getId()));
            VCardManager vCards = VCardManager.getInstanceFor(checker);
            // Login pushes the current vCard; wait for it so it cannot land after the change.
            await("vCard after login", () -> user.getNickname().equals(nickname(vCards, user.getId())));

            ActivityController<SetingActivity> settings = Robolectric.buildActivity(SetingActivity.class,
                    new Intent(app, SetingActivity.class)).setup();
            tap(settings.get().findViewById(R.id.modifyInfo));
            Activity modify = startNext(settings.get());
            assertTrue(modify instanceof ModifyInfoAcivity);
            // Settings is paused and stopped as it would be beneath the edit screen, so coming
            // back later runs restart and resume.
            settings.pause().stop();

            type(modify, R.id.inPutView, "   ");
            tap(modify.findViewById(R.id.fl_title_right));
            // A nickname of only spaces counts as empty: a toast appears and the screen stays
            // open.
            assertEquals("你还没有填写哦。。。", ShadowToast.getTextOfLatestToast());
            assertFalse(modify.isFinishing());

            // The digits of the fresh phone from index 7 on make the nickname unique to this run.
            String nickname = "新昵称" + phone.substring(7);
            type(modify, R.id.inPutView, nickname);
            tap(modify.findViewById(R.id.fl_title_right));
            // The screen finishes only once the save is done, so finishing is the signal to check
            // results.
            await("nickname saved", modify::isFinishing);
            assertEquals(nickname, StorageUserUtil.getUser(app).getNickname());
            // Bringing settings back to the front must show the new name.
            settings.restart().start().resume();
            assertEquals(nickname, text(settings.get(), R.id.userName));
            // The change reaches the new user's vCard, leaves the earlier user's alone and is
            // saved on the API server.
            assertEquals(nickname, nickname(vCards, user.getId()));
            assertNotEquals(nickname, nickname(vCards, before.getId()));
            assertEquals(nickname, loginUser(phone, "secret1").getNickname());
        } finally {
            // The checker is closed first, leaving only the app's session to shut down.
            checker.disconnect();
            // Other tests share the app's static connection: leave it closed.
            Pai8ImCommectTools.logout();
            await("xmpp disconnect", () -> !Pai8Sdk.getXmpptcpConnection().isConnected());
        }
    }

    /**
     * Returns the nickname in the user's vCard on the chat domain, or null on any error such as a
     * missing vCard, so callers inside await simply poll again.
     */
    private static String nickname(VCardManager vCards, String id) {
        try {
            VCard vCard = vCards.loadVCard(JidCreate.entityBareFrom(id + "@chat.example"));
            return vCard.getNickName();
        } catch (Exception e) {
            return null;
        }
    }
}
