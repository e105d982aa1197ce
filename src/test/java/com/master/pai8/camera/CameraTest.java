/*
 * Exercises the truth camera, its album and the publish screen through real activities, with
 * Robolectric's camera and a device geocoder shadow, and checks the results on the API server.
 * Each test gets a signed-in user, camera and storage grants, an empty app album folder and a
 * random place of its own. locatedHere feeds that place in as both the GPS fix and the geocoder's
 * answer. Screens are built from the intent the previous screen started and registered in opened,
 * which closeScreens unwinds newest first after each test. Server state is read back with api,
 * photosOnServer and truthOnServer, and SlowLink holds back answers so that upload progress can be
 * seen in between.
 */
package com.master.pai8.camera;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Address;
import android.os.Build;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.ImageShowActivity;
import com.master.pai8.R;
import com.master.pai8.account.MobleUser;
import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chatroom.NearChatListActivity;
import com.master.pai8.device.DeviceGeocoderShadow;
import com.master.pai8.main.truth.TrueAlbumActivity;
import com.master.pai8.main.truth.TruthCameraActivity;
import com.master.pai8.truth.SendTruthActivity;
import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.utils.LocationUtils;
import com.master.pai8.widget.camera.CameraView;
import com.master.pai8.widget.camera.PictureUtils;
import com.master.pai8.widget.progress.ImageUpView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import static com.master.pai8.Pai8TestSupport.api;
import static com.master.pai8.Pai8TestSupport.assertColour;
import static com.master.pai8.Pai8TestSupport.colourOf;
import static com.master.pai8.Pai8TestSupport.form;
import static com.master.pai8.Pai8TestSupport.locatedAt;
import static com.master.pai8.Pai8TestSupport.newPhone;
import static com.master.pai8.Pai8TestSupport.nextStarted;
import static com.master.pai8.Pai8TestSupport.pass;
import static com.master.pai8.Pai8TestSupport.place;
import static com.master.pai8.Pai8TestSupport.publishRoom;
import static com.master.pai8.Pai8TestSupport.shownDialog;
import static com.master.pai8.Pai8TestSupport.signUp;
import static com.master.pai8.Pai8TestSupport.signedIn;
import static com.master.pai8.Pai8TestSupport.size;
import static com.master.pai8.Pai8TestSupport.tap;
import static com.master.pai8.Pai8TestSupport.text;
import static com.master.pai8.Pai8TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: the truth camera, its album and publishing a truth, through the real screens and the API server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    /**
     * Shared by the class; it draws each test's place and titles.
     */
    private static final Random RANDOM = new Random();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller registered by the test, in the order of creation, for closeScreens to tear
     * down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /** A place of this test's own, far from the other tests' rooms. */
    private final double lat = 20 + RANDOM.nextDouble() * 25;
    /**
     * Latitude falls between 20 and 45 and longitude between 80 and 120 degrees, drawn afresh for
     * each test instance.
     */
    private final double lng = 80 + RANDOM.nextDouble() * 40;
    /**
     * The place name the geocoder shadow answers with and the screens must show.
     */
    private final String place = place();
    private MobleUser me;

    @Before
    public void signedInUserOnANewDevice() throws Exception {
        // The user the screens act as; its nickname appears on the camera and publish screens.
        me = signedIn();
        // MainActivity opens the camera only with camera and storage granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // One location client and one set of app folders a process: an earlier test's device had them.
        LocationUtils.getInstance().destroyLocation();
        // The app's camera, cache and thumbnail folders are made first, so listing and writing in
        // them work.
        for (String folder : new String[]{PictureUtils.SAVE_CAMER, PictureUtils.CACHE_DIR_PATH, PictureUtils.CACHE_DIR_PATH_THUMB}) {
            new File(folder).mkdirs();
        }
        // Only plain files in the album folder are removed, leaving the album empty for tests that
        // count its pictures.
        File[] old = new File(PictureUtils.SAVE_CAMER).listFiles(File::isFile);
        for (File file : old) {
            file.delete();
        }
    }

    @After
    public void closeScreens() {
        // Later screens are closed before the ones that started them, for example the publish
        // screen before the camera.
        Collections.reverse(opened);
        for (ActivityController<?> controller : opened) {
            // The state is read once, so the steps follow from where the screen stood: a camera
            // paused and stopped in shoot is only destroyed, and one already destroyed by a test
            // is left alone.
            Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            if (state.isAtLeast(Lifecycle.State.CREATED)) {
                controller.destroy();
            }
        }
        // The location client is a single instance per process, so it is destroyed again after the
        // screens, leaving none running for the next test.
        LocationUtils.getInstance().destroyLocation();
    }

    // ------------------------------------------------------------------ steps

    /** The device's GPS fix at the test's place, and the place's address known to the geocoder. */
    private void locatedHere() {
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(place);
        address.setAddressLine(0, place);
        address.setLatitude(lat);
        address.setLongitude(lng);
        // The geocoder shadow will answer with this one address.
        DeviceGeocoderShadow.setPlaces(Collections.singletonList(address));
        // Set after the geocoder's places, so the address is ready when the fix arrives.
        locatedAt(lat, lng);
    }

    /**
     * Registers the controller for closeScreens and hands back its activity.
     */
    private <T extends Activity> T track(ActivityController<T> controller) {
        opened.add(controller);
        return controller.get();
    }

    /** The camera screen as MainActivity's camera button starts it. */
    private TruthCameraActivity openCamera() {
        return track(Robolectric.buildActivity(TruthCameraActivity.class,
                new Intent(app, TruthCameraActivity.class)).setup());
    }

    /** The screen the activity started last, started as Android would (and closed after the test). */
    private <T extends Activity> T next(Activity from, Class<T> expected) {
        // nextStarted takes the started intent and checks its target; building from that intent
        // gives the new screen the extras the old one sent.
        return track(Robolectric.buildActivity(expected, nextStarted(from, expected)).setup());
    }

    /** With a fix here, a truth shot in the camera's default ("real") mode: its publish screen. */
    private SendTruthActivity shootTruth() {
        // shoot has already set the fix and taken the shot; only the publish screen is built here.
        return next(shoot(), SendTruthActivity.class);
    }

    /** As shootTruth, then the title typed and sent once the photo is up. */
    private SendTruthActivity publish(String title) {
        SendTruthActivity send = shootTruth();
        ImageUpView upload = send.findViewById(R.id.imageUpView);
        // The photo must be up before sending, or the publish screen refuses with a toast, as the
        // retry test shows.
        waitFor("the upload done", () -> upload.getVisibility() == View.GONE);
        ((EditText) send.findViewById(R.id.title)).setText(title);
        tap(send.findViewById(R.id.sendPai8));
        return send;
    }

    /** As shootTruth, the publish screen started but not yet shown. */
    private TruthCameraActivity shoot() {
        // The fix is set before the camera is built, so the screen can show the place from the
        // start.
        locatedHere();
        ActivityController<TruthCameraActivity> controller = Robolectric.buildActivity(TruthCameraActivity.class,
                new Intent(app, TruthCameraActivity.class)).setup();
        TruthCameraActivity camera = controller.get();
        // A shot without a fix sends nothing, so the test waits until the screen shows the place.
        waitFor("the fix on the camera screen", () -> text(camera, R.id.userLoction).equals(place));
        tap(camera.findViewById(R.id.lsq_captureButton));
        waitFor("the publish screen", () -> shadowOf(camera).peekNextStartedActivity() != null);
        // The camera goes to the background as the publish screen comes up.
        opened.add(controller.pause().stop());
        return camera;
    }

    /**
     * Robolectric remembers the resource a drawable was created from, which tells icon states and
     * placeholders apart.
     */
    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** True when the view shows the camera's picture (sky over ground), not a placeholder. */
    private static boolean showsPhoto(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            // For a layered drawable, the last layer is the one drawn on top and is the one
            // checked.
            drawable = layers.getDrawable(layers.getNumberOfLayers() - 1);
        }
        // The resource check looks at the view's own drawable, so a placeholder counts as no photo
        // even when it is a bitmap.
        if (!(drawable instanceof BitmapDrawable) || shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.deft_photo_icon) {
            return false;
        }
        // Pixel (1,1) is in the sky area; each channel may be off by under 20 from (135, 190, 235)
        // after JPEG compression.
        int sky = ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1);
        return Math.abs(Color.red(sky) - 135) < 20 && Math.abs(Color.green(sky) - 190) < 20
                && Math.abs(Color.blue(sky) - 235) < 20;
    }

    /** The user's uploaded photos as the server lists them, newest first. */
    private List<JsonObject> photosOnServer() throws Exception {
        List<JsonObject> list = new ArrayList<>();
        // form(me) carries the user's credentials, and only page 1 of the album is read.
        for (JsonElement item : api("Truth/myAlbum", form(me) + "&page=1").getAsJsonObject().getAsJsonArray("list")) {
            list.add(item.getAsJsonObject());
        }
        return list;
    }

    private JsonObject truthOnServer(String truthId) throws Exception {
        // Reads the truth object from the detail answer for truthId.
        return api("Truth/getTruthInfo", form(me) + "&id=" + truthId + "&page=1").getAsJsonObject().getAsJsonObject("truth");
    }

    /** True when the upload cover is drawn away at the top, i.e. the upload shows as done. */
    private static boolean coverGoneAtTop(ImageUpView view) {
        // A hidden or not yet laid out view has nothing drawn, so it counts as not done.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The view is drawn into an offscreen bitmap; a fully transparent pixel two in from the
        // top-left corner means the cover no longer reaches the top.
        view.draw(new Canvas(bitmap));
        return Color.alpha(bitmap.getPixel(2, 2)) == 0;
    }

    /**
     * A slow network to the API server: requests go through at once, answers are held back until
     * release(). The Host header is the server's own, so the URLs it answers are its own.
     */
    private static final class SlowLink implements AutoCloseable {
        /**
         * Port 0 takes any free loopback port, with a backlog of 5 waiting connections.
         */
        private final ServerSocket socket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        /**
         * Counted down once by release; every response copy waits on it.
         */
        private final CountDownLatch released = new CountDownLatch(1);

        SlowLink() throws IOException {
            Thread accept = new Thread(() -> {
                try {
                    while (true) {
                        // Each accepted client gets its own connection to the API server on port
                        // 8088 and two copying threads, one per direction.
                        Socket client = socket.accept();
                        Socket api = new Socket("127.0.0.1", 8088);
                        pipe(client.getInputStream(), api.getOutputStream(), true);
                        pipe(api.getInputStream(), client.getOutputStream(), false);
                    }
                } catch (IOException closed) {
                    // The link is closed.
                }
            });
            // Daemon threads do not keep the JVM alive if a copy is still blocked when the tests
            // end.
            accept.setDaemon(true);
            accept.start();
        }

        /**
         * Builds URLs through the link, on the port it actually got.
         */
        String url(String path) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/" + path;
        }

        void release() {
            released.countDown();
        }

        /**
         * Starts a thread copying in to out; the request side rewrites the head first, while the
         * response side first waits for release.
         */
        private void pipe(InputStream in, OutputStream out, boolean request) {
            Thread copy = new Thread(() -> {
                try {
                    if (request) {
                        // The head, up to its blank line, with the server's Host.
                        StringBuilder head = new StringBuilder();
                        // Reading one byte at a time consumes nothing past the head's blank line
                        // before the rewrite; end of stream before that line ends the copy.
                        while (!head.toString().endsWith("\r\n\r\n")) {
                            int c = in.read();
                            if (c < 0) {
                                return;
                            }
                            head.append((char) c);
                        }
                        // (?im) makes ^ and $ match at each header line and ignores case, and only
                        // the first Host line is replaced; ISO-8859-1 turns each char back into
                        // the byte it was read as.
                        out.write(head.toString().replaceFirst("(?im)^Host: .*$", "Host: 127.0.0.1:8088")
                                .getBytes(StandardCharsets.ISO_8859_1));
                    } else {
                        // Answers are held here until release or close.
                        released.await();
                    }
                    byte[] buffer = new byte[8192];
                    // The rest is copied as it comes, flushing each chunk so the client sees data
                    // at once, until read reports end of stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        out.flush();
                    }
                } catch (Exception ended) {
                    // One side closed.
                }
            });
            copy.setDaemon(true);
            copy.start();
        }

        @Override
        public void close() throws IOException {
            // Releasing first lets held answers go out; closing the server socket makes accept
            // throw, which ends the accept loop.
            release();
            socket.close();
        }
    }

    private static String albumFile(int index) {
        // Names in the app's photo pattern: index 3 gives pai8_01.03_10.00.00.jpg, and only
        // indexes 0 to 9 keep the two-digit shape.
        return String.format(Locale.ROOT, "pai8_01.0%d_10.00.00.jpg", index);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void cameraShowsTimePlaceModelAndUserCyclesFlashAndFacingAndInstantShotsFillTheAlbum() throws Exception {
        // The fix comes first, so the overlay fields fill in while the camera opens.
        locatedHere();
        TruthCameraActivity camera = openCamera();
        waitFor("the fix", () -> text(camera, R.id.userLoction).equals(place));
        // Math.round to hundredths: lng 113.4567 and lat 31.2345 give "113.46° E 31.23° N", and a
        // value like 113.5 prints with no trailing zero.
        String expectedPosition = Math.round(lng * 100) / 100.0 + "° E " + Math.round(lat * 100) / 100.0 + "° N";
        assertEquals(expectedPosition, text(camera, R.id.loction));
        long shown = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").parse(text(camera, R.id.time)).getTime();
        // The shown time must be within a minute of now.
        assertTrue(Math.abs(shown - System.currentTimeMillis()) < 60_000);
        // The overlay shows the device's maker and model, and BY plus the user's nickname.
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, text(camera, R.id.phoneMobile));
        assertEquals("BY " + me.getNickname(), text(camera, R.id.user));

        // Flash: auto, then the two other icons, then auto again.
        ImageView flash = camera.findViewById(R.id.lsq_flashButton);
        // Three icons in a cycle, so three taps bring the button back to auto.
        assertEquals(R.drawable.lsq_style_default_camera_flash_auto, resId(flash));
        tap(flash);
        assertEquals(R.drawable.camera_flash_off, resId(flash));
        tap(flash);
        assertEquals(R.drawable.camera_flash_close, resId(flash));
        tap(flash);
        assertEquals(R.drawable.lsq_style_default_camera_flash_auto, resId(flash));

        // Facing: the back camera, the front one, the back one again.
        CameraView preview = camera.findViewById(R.id.camera_preview);
        assertTrue(preview.isCameraOpened());
        // ShadowCamera records the id passed to open, here the same ids the switch moves between
        // and that getFacing reports.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        tap(camera.findViewById(R.id.lsq_switchButton));
        assertEquals(1, preview.getFacing());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(preview.isCameraOpened());
        tap(camera.findViewById(R.id.lsq_switchButton));
        assertEquals(0, preview.getFacing());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // An empty album does not open.
        tap(camera.findViewById(R.id.toAlbum));
        // With no saved photos the album button starts nothing.
        assertNull(shadowOf(camera).getNextStartedActivity());

        // Instant mode: each shot goes into the app's album folder and onto the album button.
        TextView instant = camera.findViewById(R.id.speedShotTv);
        tap(instant);
        // The chosen mode's label turns dark and the other one turns white.
        assertEquals(Color.parseColor("#2b2b2b"), instant.getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) camera.findViewById(R.id.turePhotoTv)).getCurrentTextColor());
        ImageView photo1 = camera.findViewById(R.id.photo1);
        ImageView photo2 = camera.findViewById(R.id.photo2);
        File album = new File(PictureUtils.SAVE_CAMER);
        tap(camera.findViewById(R.id.lsq_captureButton));
        waitFor("the first photo on the album button", () -> showsPhoto(photo1));
        File[] saved = album.listFiles(File::isFile);
        assertEquals(1, saved.length);
        // File names carry the shot's time, with every field two digits long.
        assertTrue(saved[0].getName().matches("pai8_\\d\\d\\.\\d\\d_\\d\\d\\.\\d\\d\\.\\d\\d\\.jpg"));
        // size reads the picture's dimensions from the stream, and the first value is checked as
        // 640.
        assertEquals(640, size(new FileInputStream(saved[0]))[0]);
        // After one shot the second slot still shows the placeholder icon.
        assertEquals(R.drawable.deft_photo_icon, resId(photo2));

        Thread.sleep(1100); // photos are named by the second
        tap(camera.findViewById(R.id.lsq_captureButton));
        waitFor("both photos on the album button", () -> showsPhoto(photo1) && showsPhoto(photo2));
        assertEquals(2, album.listFiles(File::isFile).length);
        // Nothing is published in instant mode.
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertTrue(photosOnServer().isEmpty());

        // Closed, the clock stops.
        TextView clock = camera.findViewById(R.id.time);
        // opened.get(0) is the camera from openCamera; once destroyed here, closeScreens finds it
        // destroyed and skips it.
        opened.get(0).pause().stop().destroy();
        // Clearing the label and letting 600 ms pass proves no timer writes to it after destroy.
        clock.setText("");
        pass(600);
        assertEquals("", clock.getText().toString());
    }

    @Test
    public void realShotGoesToPublishWithItsPlaceAndTimeOnlyOnceThereIsAFix() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TruthCameraActivity camera = openCamera();
        TextView address = camera.findViewById(R.id.userLoction);
        // Before any fix the address label shows its initial text.
        assertEquals("暂无定位信息", address.getText().toString());

        // No fix yet: the shutter sends nothing.
        tap(camera.findViewById(R.id.lsq_captureButton));
        // A second of virtual time gives any delayed start the chance to happen.
        pass(1000);
        assertNull(shadowOf(camera).getNextStartedActivity());

        locatedHere();
        waitFor("the fix", () -> address.getText().toString().equals(place));
        // In seconds, like the intent's time extra; one second of slack on each side covers the
        // truncation.
        long before = System.currentTimeMillis() / 1000;
        tap(camera.findViewById(R.id.lsq_captureButton));
        waitFor("the publish screen", () -> shadowOf(camera).peekNextStartedActivity() != null);
        Intent intent = shadowOf(camera).peekNextStartedActivity();
        assertEquals(SendTruthActivity.class.getName(), intent.getComponent().getClassName());
        // The picture is passed by path, and the file must exist at full size.
        File picture = new File(intent.getStringExtra("tmpPicture"));
        assertTrue(picture.isFile());
        assertEquals(640, size(new FileInputStream(picture))[0]);
        LatLng at = intent.getParcelableExtra("latLng");
        // The fix travels to the publish screen exactly, to within 1e-9 degrees.
        assertEquals(lat, at.latitude, 1e-9);
        assertEquals(lng, at.longitude, 1e-9);
        assertEquals(place, intent.getStringExtra("userLoctionTv"));
        long time = Long.parseLong(intent.getStringExtra("time"));
        assertTrue(time >= before - 1 && time <= System.currentTimeMillis() / 1000 + 1);
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, intent.getStringExtra("phone_model"));

        SendTruthActivity send = next(camera, SendTruthActivity.class);
        assertEquals(place, text(send, R.id.loctionName));
        // The line joins the nickname to the shot date, which is formatted from the intent's
        // seconds times 1000.
        assertEquals(me.getNickname() + "拍摄于" + new SimpleDateFormat("yyyy年MM月dd日").format(new Date(time * 1000)),
                text(send, R.id.nameAndtime));
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, text(send, R.id.phoneName));
        waitFor("the photo on the publish screen", () -> showsPhoto(send.findViewById(R.id.reallyImage)));
    }

    @Test
    public void albumShowsSavedPhotosOpensTheViewerAndDeletesSelectedOrAll() throws Exception {
        // Three photos saved earlier, oldest first, each with its own middle, and a file that is no photo.
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 3; i++) {
            File photo = new File(PictureUtils.SAVE_CAMER, albumFile(i));
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.rgb(135, 190, 235));
                Canvas middle = new Canvas(picture);
                middle.clipRect(16, 12, 48, 36);
                // Only the clipped 32 by 24 middle gets the per-file red, leaving sky at the
                // corners for showsPhoto.
                middle.drawColor(Color.rgb(80 * i, 0, 0));
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Ages of nine, eight and seven minutes for i = 1, 2, 3 make the third file newest;
            // its middle is red 240 (80 × 3), which the album button must show.
            photo.setLastModified(now - (10 - i) * 60_000L);
        }
        // A file that is no photo must be neither listed nor deleted.
        File notes = new File(PictureUtils.SAVE_CAMER, "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write(1);
        }

        TruthCameraActivity camera = openCamera();
        ImageView newest = camera.findViewById(R.id.photo1);
        waitFor("the newest photo on the album button", () -> showsPhoto(newest));
        assertColour(Color.rgb(240, 0, 0), colourOf(newest.getDrawable()));
        tap(camera.findViewById(R.id.toAlbum));
        ActivityController<TrueAlbumActivity> albumScreen = Robolectric.buildActivity(TrueAlbumActivity.class,
                nextStarted(camera, TrueAlbumActivity.class)).setup();
        opened.add(albumScreen);
        TrueAlbumActivity album = albumScreen.get();
        RecyclerView grid = album.findViewById(R.id.recycler_recyclerFragment_content);
        // Three children, because the text file is left out.
        waitFor("the grid", () -> grid.getChildCount() == 3);
        assertEquals(3, grid.getAdapter().getItemCount());
        waitFor("the photos in the grid", () -> showsPhoto(grid.getChildAt(0).findViewById(R.id.photoView))
                && showsPhoto(grid.getChildAt(2).findViewById(R.id.photoView)));

        // A tap opens the viewer on that photo, the newest first.
        tap(grid.getChildAt(1));
        // The viewer gets every path, newest first, and the index of the tapped item: the second
        // child is item 1, photo 2.
        Intent viewer = nextStarted(album, ImageShowActivity.class);
        assertEquals(Arrays.asList(PictureUtils.SAVE_CAMER + albumFile(3), PictureUtils.SAVE_CAMER + albumFile(2),
                PictureUtils.SAVE_CAMER + albumFile(1)), viewer.getSerializableExtra("images"));
        assertEquals(1, viewer.getIntExtra("item", -1));
        // Back from the viewer.
        albumScreen.pause().stop().restart().start().resume();

        // A long press starts selecting; a tap selects; delete removes the selected file.
        grid.getChildAt(0).performLongClick();
        // A moment lets the posted switch into selection mode run.
        pass(100);
        assertEquals(View.VISIBLE, album.findViewById(R.id.editView).getVisibility());
        View delete = album.findViewById(R.id.delete);
        // Delete stays unclickable until something is selected.
        assertFalse(delete.isClickable());
        waitFor("selection marks", () -> grid.getChildAt(0).findViewById(R.id.selectView).getVisibility() == View.VISIBLE);
        tap(grid.getChildAt(0));
        ImageView mark = grid.getChildAt(0).findViewById(R.id.selectView);
        assertEquals(R.drawable.image_select_paps_icon, resId(mark));
        assertTrue(delete.isClickable());
        tap(delete);
        // Child 0 is the newest file, photo 3, so only that one goes.
        assertFalse(new File(PictureUtils.SAVE_CAMER, albumFile(3)).exists());
        assertTrue(new File(PictureUtils.SAVE_CAMER, albumFile(2)).exists());
        waitFor("two left", () -> grid.getChildCount() == 2);

        // Select all, delete: the album is empty; other files stay.
        tap(album.findViewById(R.id.selectAll));
        tap(delete);
        assertFalse(new File(PictureUtils.SAVE_CAMER, albumFile(2)).exists());
        assertFalse(new File(PictureUtils.SAVE_CAMER, albumFile(1)).exists());
        // Select all covers only the listed photos, so notes.txt survives.
        assertTrue(notes.exists());
        waitFor("none left", () -> grid.getChildCount() == 0);
        assertEquals(0, grid.getAdapter().getItemCount());

        // A shown picture saved to the album stays shown.
        ImageView view = new ImageView(app);
        view.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // saveBitmap writes the view's bitmap into the album, and the bitmap must not be recycled
        // while the view still draws it.
        assertTrue(PictureUtils.getInstance().saveBitmap(view));
        assertFalse(((BitmapDrawable) view.getDrawable()).getBitmap().isRecycled());
    }

    @Test
    public void publishUploadsThePhotoAtOnceAndOpensTheNewRoomsChat() throws Exception {
        // Truth_uploadTruthImage is a static field read by the app, so it is pointed at the link
        // and put back in finally.
        String uploadUrl = HttpStaticData.Truth_uploadTruthImage;
        SendTruthActivity send;
        try (SlowLink link = new SlowLink()) {
            HttpStaticData.Truth_uploadTruthImage = link.url("Truth/uploadTruthImage");
            send = shootTruth();
            ImageUpView upload = send.findViewById(R.id.imageUpView);
            // The upload starts at once: its cover draws away as the photo goes out...
            waitFor("the whole photo sent", () -> coverGoneAtTop(upload));
            assertEquals(View.VISIBLE, upload.getVisibility());
            // ...and the view hides once the server has answered.
            link.release();
            // Only the server's answer, let through by release, hides the view.
            waitFor("the upload done", () -> upload.getVisibility() == View.GONE);
        } finally {
            HttpStaticData.Truth_uploadTruthImage = uploadUrl;
        }
        List<JsonObject> photos = photosOnServer();
        assertEquals(1, photos.size());
        JsonObject photo = photos.get(0);
        assertEquals(place, photo.get("location").getAsString());
        // Uploaded but not yet published: is_publish stays 0 until the truth is sent.
        assertEquals("0", photo.get("is_publish").getAsString());
        assertEquals(640, size(new URL(photo.get("image").getAsString()).openStream())[0]);
        // A thumbnail is made alongside the full image, and its first dimension is checked as 346.
        assertEquals(346, size(new URL(photo.get("thumb_img").getAsString()).openStream())[0]);

        String title = "日落" + RANDOM.nextInt(10_000);
        ((EditText) send.findViewById(R.id.title)).setText(title);
        tap(send.findViewById(R.id.sendPai8));
        waitFor("the chat opened", () -> shadowOf(send).peekNextStartedActivity() != null);
        Intent chat = nextStarted(send, ChatActivity.class);
        assertTrue(send.isFinishing());

        // The chat's group name is the new room's moment id, which the moment and truth lookups
        // use.
        String room = chat.getStringExtra("groupName");
        JsonObject moment = api("Moment/getMomentInfo", form(me) + "&moment_id=" + room).getAsJsonObject();
        assertEquals(title, moment.get("title").getAsString());
        assertEquals(place, moment.get("location").getAsString());
        JsonObject truth = truthOnServer(moment.get("truth_id").getAsString());
        assertEquals(title, truth.get("title").getAsString());
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, truth.get("phone_model").getAsString());
        assertEquals(room, truth.get("moment_id").getAsString());
        // Publishing marks the album photo as published.
        assertEquals("1", photosOnServer().get(0).get("is_publish").getAsString());
    }

    @Test
    public void failedCompressionOrUploadIsRetriedByATapAndPublishingWaitsForATitleAndThePhoto() throws Exception {
        String uploadUrl = HttpStaticData.Truth_uploadTruthImage;
        SendTruthActivity send;
        try {
            // The shot can't be read at first: compressing fails, and the image says so and takes a tap.
            HttpStaticData.Truth_uploadTruthImage = "http://127.0.0.1:1/Truth/uploadTruthImage";
            TruthCameraActivity camera = shoot();
            File shot = new File(shadowOf(camera).peekNextStartedActivity().getStringExtra("tmpPicture"));
            // The shot is emptied before the publish screen starts, so compressing it fails; its
            // bytes are kept to write back.
            byte[] taken = Files.readAllBytes(shot.toPath());
            Files.write(shot.toPath(), new byte[0]);
            send = next(camera, SendTruthActivity.class);
            ImageUpView failed = send.findViewById(R.id.imageUpView);
            // A failed image is clickable, so the user can retry.
            assertTrue(failed.isClickable());
            // With the bytes back, the retry tap compresses the photo and reaches the failing
            // upload.
            Files.write(shot.toPath(), taken);
            // The network fails while the photo goes up: the image says so and takes a tap.
            failed.performClick();
            waitFor("the failed upload", () -> "上传失败！请稍后重试。".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(failed.isClickable());
            assertEquals(View.VISIBLE, failed.getVisibility());
        } finally {
            HttpStaticData.Truth_uploadTruthImage = uploadUrl;
        }

        // The title is checked before the photo: an empty title gets the title toast, then a
        // titled send with no uploaded photo gets the wait toast.
        tap(send.findViewById(R.id.sendPai8));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.title)).setText("重试");
        tap(send.findViewById(R.id.sendPai8));
        assertEquals("图片还未上传成功请稍后！", ShadowToast.getTextOfLatestToast());
        // Nothing reached the server during the failures.
        assertTrue(photosOnServer().isEmpty());

        // A tap on the failed image sends it again.
        ImageUpView upload = send.findViewById(R.id.imageUpView);
        // With the real URL restored, one more tap uploads the photo.
        upload.performClick();
        waitFor("the upload done", () -> upload.getVisibility() == View.GONE);
        assertEquals(1, photosOnServer().size());
        tap(send.findViewById(R.id.sendPai8));
        waitFor("published", () -> shadowOf(send).peekNextStartedActivity() != null);
        nextStarted(send, ChatActivity.class);
        assertEquals("1", photosOnServer().get(0).get("is_publish").getAsString());
    }

    @Test
    public void publishWithoutARoomOpensTheTruthsDetail() throws Exception {
        SendTruthActivity send = shootTruth();
        ImageUpView upload = send.findViewById(R.id.imageUpView);
        waitFor("the upload done", () -> upload.getVisibility() == View.GONE);
        ImageView addRoom = send.findViewById(R.id.addSendIcon);
        tap(send.findViewById(R.id.addSend));
        // Tapping the add-room toggle turns it off, and the icon shows the unchecked state.
        assertEquals(R.drawable.add_send_cike_un, resId(addRoom));
        ((EditText) send.findViewById(R.id.title)).setText("只发真相");
        tap(send.findViewById(R.id.sendPai8));
        waitFor("the detail opened", () -> shadowOf(send).peekNextStartedActivity() != null);
        Intent detail = nextStarted(send, TruthDetailActivity.class);
        JsonObject truth = truthOnServer(detail.getStringExtra("truth_id"));
        assertEquals("只发真相", truth.get("title").getAsString());
        // With no room, the truth's moment id is empty.
        assertEquals("", truth.get("moment_id").getAsString());
    }

    @Test
    public void publishNearAnOpenRoomOffersTheNearbyRoomsOrTheDetail() throws Exception {
        MobleUser other = signUp(newPhone(), "secret1");
        // Another user's open room lies 0.001 degree of latitude away, roughly 110 m north of this
        // test's place.
        String room = publishRoom(other, "先到的聚会", "旁边", lat + 0.001, lng);

        // "查看附近": the nearby rooms at the photo's place.
        SendTruthActivity send = publish("晚到一步");
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.download) != null);
        // shownDialog finds the showing dialog by its message and button texts.
        Dialog dialog = shownDialog("附近已经有此刻在了，点击查看附近此刻在", "查看附近");
        dialog.findViewById(R.id.download).performClick();
        Intent near = nextStarted(send, NearChatListActivity.class);
        LatLng at = near.getParcelableExtra("latLng");
        assertEquals(lat, at.latitude, 1e-9);
        assertEquals(lng, at.longitude, 1e-9);
        // Going to the nearby list also closes the publish screen.
        assertTrue(send.isFinishing());

        // Cancel: the new truth's detail; it has no room of its own.
        SendTruthActivity again = publish("又晚一步");
        // The new dialog must differ from the first, so the earlier, dismissed one cannot be taken
        // for it.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cancel) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        Intent detail = nextStarted(again, TruthDetailActivity.class);
        JsonObject truth = truthOnServer(detail.getStringExtra("truth_id"));
        assertEquals("又晚一步", truth.get("title").getAsString());
        assertEquals("", truth.get("moment_id").getAsString());
        // The other user's room keeps its own title.
        assertEquals("先到的聚会", api("Moment/getMomentInfo", form(me) + "&moment_id=" + room)
                .getAsJsonObject().get("title").getAsString());
    }
}
