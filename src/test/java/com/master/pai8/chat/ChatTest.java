/*
 * Robolectric tests drive ChatActivity against a live XMPP server and the app's HTTP API. Each
 * test signs up a user, publishes a room at a random place, opens the room screen, and checks what
 * other occupants hear and what the server records. Member objects act as other phones: each joins
 * the same multi-user chat room over its own XMPP connection and sends bodies in the app's JSON
 * shape (type, data, userInfo, time). newRoom must run before openChat, member or roomOnServer,
 * because they read the room id, title, place and coordinates it stores in fields. Both @Before
 * and @After drop the app's process-wide XMPP connection, and @After also disconnects every
 * Member.
 */
package com.master.pai8.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.master.pai8.Pai8TestSupport.Check;
import com.master.pai8.R;
import com.master.pai8.account.MobleUser;
import com.master.pai8.base.StartPai8Data;
import com.master.pai8.im.connection.Pai8Sdk;
import com.master.pai8.utils.DateUtils;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.widget.camera.PictureUtils;
import com.master.pai8.widget.progress.ImageUpView;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.master.pai8.Pai8TestSupport.api;
import static com.master.pai8.Pai8TestSupport.form;
import static com.master.pai8.Pai8TestSupport.jpeg;
import static com.master.pai8.Pai8TestSupport.newPhone;
import static com.master.pai8.Pai8TestSupport.nextStarted;
import static com.master.pai8.Pai8TestSupport.pass;
import static com.master.pai8.Pai8TestSupport.publishRoom;
import static com.master.pai8.Pai8TestSupport.savedByLongPress;
import static com.master.pai8.Pai8TestSupport.shared;
import static com.master.pai8.Pai8TestSupport.shownDialog;
import static com.master.pai8.Pai8TestSupport.shownPage;
import static com.master.pai8.Pai8TestSupport.signUp;
import static com.master.pai8.Pai8TestSupport.size;
import static com.master.pai8.Pai8TestSupport.tap;
import static com.master.pai8.Pai8TestSupport.text;
import static com.master.pai8.Pai8TestSupport.upload;
import static com.master.pai8.Pai8TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The chat room jobs of issue 6: ChatActivity against prosody and the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    /**
     * One generator for the whole class, so coordinates and numbered titles differ between tests
     * and runs; nothing reseeds it.
     */
    private static final Random RANDOM = new Random();

    /**
     * Robolectric's application for the running test, used to build intents and to reach the
     * shadows for popups and permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every Member made by member(), in creation order, so closeMembers can disconnect them even
     * when a test fails part way.
     */
    private final List<Member> members = new ArrayList<>();

    /** The app's user, who published the room. */
    private MobleUser me;
    /**
     * The room's id, used as moment_id in API calls and as the local part of the conference room's
     * address; newRoom sets it and some tests replace it with a second room.
     */
    private String room;
    private String title;
    private String place;
    /**
     * The room's own place; inside() and the far positions in tests are offsets from it, so tests
     * that move the room (lat += 0.02) move these too.
     */
    private double lat;
    private double lng;

    /**
     * Runs before any Activity is built, so the screen under test cannot reuse a session held by
     * another test's user.
     */
    @Before
    public void dropEarlierSession() {
        // The app's XMPP connection is one for the process: an earlier test left it logged in as
        // its own user.
        XMPPTCPConnection connection = Pai8Sdk.getXmpptcpConnection();
        // The null check covers the case where the app has not made a connection yet in this
        // process.
        if (connection != null && connection.isConnected()) {
            connection.disconnect();
        }
    }

    /**
     * JUnit runs this after each test, even a failed one, so no member's connection and no app
     * connection outlives the test that opened it.
     */
    @After
    public void closeMembers() {
        for (Member member : members) {
            member.connection.disconnect();
        }
        XMPPTCPConnection connection = Pai8Sdk.getXmpptcpConnection();
        if (connection != null && connection.isConnected()) {
            connection.disconnect();
        }
    }

    // ------------------------------------------------------------------ steps

    /** A new user publishes a truth with a room at a random place of its own. */
    private void newRoom() throws Exception {
        // Latitude falls in 20 to 40 and longitude in 100 to 115 degrees; for example, nextDouble
        // 0.5 gives 30 and 107.5. A fresh spot per test makes it unlikely that rooms from earlier
        // tests sit at the same place.
        lat = 20 + RANDOM.nextDouble() * 20;
        lng = 100 + RANDOM.nextDouble() * 15;
        me = signUp(newPhone(), "secret1");
        // n in 0..9999 tags both title and place, so assertions can tell this room's text from any
        // other's.
        int n = RANDOM.nextInt(10_000);
        title = "聚会" + n;
        place = "测试路" + n + "号";
        // publishRoom returns the new room's id; me is its author, which the share text and the
        // closed-room test rely on.
        room = publishRoom(me, title, place, lat, lng);
    }

    /** Opens the room the way the map and list do, with the user at the given place. */
    private ActivityController<ChatActivity> openChat(LatLng userAt) {
        // setup() runs the creation steps right away, so the user's place and the signed-in user
        // must be stored before the Activity is built.
        StartPai8Data.userLatLng = userAt;
        StorageUserUtil.setUser(app, me);
        // The room id travels as the groupName extra, the same key the newIntent call in the first
        // test uses to switch rooms.
        return Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("groupName", room)).setup();
    }

    /** The app's user opens the room from inside it; the other member sees it join. */
    private ChatActivity joined(Member other) {
        // Returns only once the other member lists an occupant whose nickname is this user's id,
        // that is, once the app has joined.
        ChatActivity chat = openChat(inside()).get();
        waitFor("joined", () -> other.sees(me.getId()));
        return chat;
    }

    /**
     * A point 0.001 degree north of the room, used whenever a test needs the user inside the
     * radius; the 0.01-degree offsets used elsewhere, about 1.1 km, fall outside it.
     */
    private LatLng inside() {
        return new LatLng(lat + 0.001, lng);      // about 110 m from the room's place
    }

    /**
     * Signs up another user, gives it an uploaded avatar and joins it to the current room, so it
     * must follow newRoom or a change of room, because the Member constructor reads room.
     */
    private Member member() throws Exception {
        MobleUser user = signUp(newPhone(), "secret1");
        // The other phone has an avatar, so its rows show one.
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        fields.put("user_id", user.getId());
        fields.put("access_token", user.getAccess_token());
        // The upload's answer is read as a plain string and kept as the user's photo, which send()
        // later puts in userInfo.avatar.
        user.setPhoto(upload("User/uploadPhoto", fields, "file", jpeg(Color.MAGENTA)).getAsString());
        Member member = new Member(user);
        // Registered before returning so that closeMembers disconnects it.
        members.add(member);
        return member;
    }

    /** Runs the main looper's tasks one at a time until the condition holds. */
    private static void stepUntil(String what, Check check) {
        // A 25-second budget on the wall clock, since network work on other threads runs in real
        // time, not on the looper's own clock.
        long end = System.currentTimeMillis() + 25_000;
        while (System.currentTimeMillis() < end) {
            try {
                if (check.holds()) {
                    return;
                }
                // When no task is queued, sleeps 5 ms so background threads can post work, instead
                // of spinning.
                if (shadowOf(Looper.getMainLooper()).isIdle()) {
                    Thread.sleep(5);
                }
            } catch (Exception e) {
                // Any exception from the check or the sleep fails the test at once rather than
                // being retried.
                throw new AssertionError(e);
            }
            // One task per pass; the check runs again before the next task.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Reached only when 25 s pass and the check never holds.
        fail("timed out waiting for " + what);
    }

    /** The shown message row whose text contains the given text, or null. */
    private static View row(ChatActivity chat, String contains) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView message = child.findViewById(R.id.message);
            if (message != null && message.getText().toString().contains(contains)) {
                return child;
            }
        }
        return null;
    }

    /**
     * The room's record; tests read scene_in_count, scene_out_count, truth_id, created_at, id and
     * water_mark_img from it.
     */
    private JsonObject roomOnServer() throws Exception {
        return api("Moment/getMomentInfo", form(me) + "&moment_id=" + room).getAsJsonObject();
    }

    /** The room's images as the server lists them, newest first (page 1). */
    private List<JsonObject> roomImages() throws Exception {
        List<JsonObject> list = new ArrayList<>();
        for (com.google.gson.JsonElement item : api("Moment/getMomentImgMsg", form(me) + "&moment_id=" + room
                + "&page=1").getAsJsonObject().getAsJsonArray("list")) {
            list.add(item.getAsJsonObject());
        }
        return list;
    }

    /** The image message from another occupant, once one is heard. */
    private static JsonObject heardImage(Member other) {
        for (Message message : other.received) {
            // A null body parses to null, which the check skips; type 2 marks an image, as
            // Member.showImage sends, while type 1 is text.
            JsonObject body = new Gson().fromJson(message.getBody(), JsonObject.class);
            if (body != null && body.get("type").getAsInt() == 2) {
                return body;
            }
        }
        return null;
    }

    /**
     * Null while the strip has not laid out a holder for that position; callers retry inside their
     * wait loops.
     */
    private static ImageUpView progressOf(RecyclerView strip, int position) {
        RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(R.id.imageUpView);
    }

    /** The network goes away under the app's XMPP connection: its socket closes. */
    private static void dropConnection() throws Exception {
        // Closing the socket under Smack, reached by reflection on the private field, makes the
        // connection fail as a lost network would, not as a deliberate disconnect().
        XMPPTCPConnection connection = Pai8Sdk.getXmpptcpConnection();
        // The name must match the private field in the Smack version on the classpath; otherwise
        // getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field socket = XMPPTCPConnection.class.getDeclaredField("socket");
        socket.setAccessible(true);
        ((java.net.Socket) socket.get(connection)).close();
        // Returns only after Smack has noticed the closed socket, so later steps see the
        // disconnected state.
        waitFor("the connection lost", () -> !connection.isConnected());
    }

    /** Another phone in the room: a plain XMPP client sending and reading the app's JSON bodies. */
    private final class Member {
        final MobleUser user;
        final XMPPTCPConnection connection;
        final MultiUserChat muc;
        /**
         * Filled by the room's listener on Smack's thread while the test thread reads it, hence a
         * copy-on-write list; it holds every message the listener gets, in arrival order.
         */
        final List<Message> received = new CopyOnWriteArrayList<>();

        Member(MobleUser user) throws Exception {
            this.user = user;
            // TLS is required, and the login uses the user's id as username and its open_fire_key
            // as password.
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain("chat.example")
                    .setHost("chat.example")
                    .setPort(5222)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                    .setUsernameAndPassword(user.getId(), user.getOpen_fire_key())
                    .setResource("phone")
                    .build());
            connection.connect().login();
            muc = MultiUserChatManager.getInstanceFor(connection)
                    .getMultiUserChat(JidCreate.entityBareFrom(room + "@conference.chat.example"));
            // The listener is added before joining, so no message after the join is missed.
            muc.addMessageListener(received::add);
            // Joins with the user's id as nickname, the form sees() expects of the app too, and
            // asks for no history, so received holds only what is said after this member joined.
            muc.join(muc.getEnterConfigurationBuilder(Resourcepart.from(user.getId())).requestNoHistory().build());
        }

        /** Uploads a picture into the room and says it, as the app's PictureViewHolder and ImageBody do. */
        JsonObject showImage(int color) throws Exception {
            java.util.Map<String, String> fields = new java.util.HashMap<>();
            fields.put("moment_id", room);
            fields.put("user_id", user.getId());
            fields.put("access_token", user.getAccess_token());
            // on_site 0: this member never reports in, unlike the in-app camera test, where the
            // server records 1.
            fields.put("on_site", "0");
            JsonObject up = upload("Moment/uploadImageInMoment", fields, "img", jpeg(color)).getAsJsonObject();
            JsonObject data = new JsonObject();
            // The URLs come from the upload answer's img and thumb_img keys, so what is said
            // matches what roomImages lists.
            data.addProperty("imageUrl", up.get("img").getAsString());
            data.addProperty("thumbImg", up.get("thumb_img").getAsString());
            data.addProperty("is_camera", "0");
            data.addProperty("latitude", lat);
            data.addProperty("longitude", lng);
            // Said only after the upload has answered, so the server already lists the image when
            // the app hears of it.
            send(2, data);
            return up;
        }

        /** Says something from the given place, as the app's TextBody would. */
        void say(String text, double latitude, double longitude) throws Exception {
            JsonObject data = new JsonObject();
            data.addProperty("message", text);
            data.addProperty("latitude", latitude);
            data.addProperty("longitude", longitude);
            send(1, data);
        }

        /** Says something at the room's place, and the app shows it. */
        void sayIn(ChatActivity chat, String text) throws Exception {
            say(text, lat, lng);
            // Blocks until the app lays out a row with the text, so the caller can look the row up
            // right after.
            waitFor("the other's text " + text, () -> row(chat, text) != null);
        }

        /**
         * Builds the app's message JSON: type (1 text, 2 image), the data object, the sender's
         * userInfo, and time in seconds; for example, 1500000000123 ms becomes 1500000000.
         */
        private void send(int type, JsonObject data) throws Exception {
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("userId", user.getId());
            userInfo.addProperty("nickName", user.getNickname());
            userInfo.addProperty("avatar", user.getPhoto());
            JsonObject body = new JsonObject();
            body.addProperty("type", type);
            body.add("data", data);
            body.add("userInfo", userInfo);
            body.addProperty("time", System.currentTimeMillis() / 1000);
            Message message = new Message();
            // The JSON goes in the plain body and the subject stays unset; the video test sets a
            // subject on purpose to get a time row.
            message.setBody(body.toString());
            muc.sendMessage(message);
        }

        /** The body of a message received from another occupant whose body contains the text. */
        JsonObject heard(String contains) {
            for (Message message : received) {
                // A plain substring match on the raw body, first match in arrival order; messages
                // without a body are skipped.
                if (message.getBody() != null && message.getBody().contains(contains)) {
                    return new Gson().fromJson(message.getBody(), JsonObject.class);
                }
            }
            return null;
        }

        /**
         * True when the room's occupant list, as this member knows it, has the given nickname;
         * tests pass the app user's id as that nickname.
         */
        boolean sees(String nickname) {
            try {
                // Occupants are full room addresses, the room's bare address then a slash and the
                // nickname.
                return muc.getOccupants().contains(JidCreate.entityFullFrom(room + "@conference.chat.example/" + nickname));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void openRoomShowsItsPlaceReportsInJoinsAndShowsHistory() throws Exception {
        // Both messages are said before the app joins, so they can show only through the room
        // history the app receives on joining.
        newRoom();
        Member other = member();
        other.say("早上好" + room, lat, lng);
        other.say("这里人很多" + room, lat, lng);

        ActivityController<ChatActivity> controller = openChat(inside());
        ChatActivity chat = controller.get();
        // The title's arrival shows the room info has loaded; the place and the hidden closed
        // notice are then checked at once.
        waitFor("room title", () -> title.equals(text(chat, R.id.chatName)));
        assertEquals(place, text(chat, R.id.loctionTv));
        assertEquals(View.GONE, chat.findViewById(R.id.chartClose).getVisibility());

        waitFor("the user in the room under the user's id", () -> other.sees(me.getId()));
        // At about 110 m the user is inside the radius, so opening counts as one arrival on the
        // server.
        waitFor("reported in", () -> roomOnServer().get("scene_in_count").getAsInt() == 1);
        waitFor("history", () -> row(chat, "早上好" + room) != null && row(chat, "这里人很多" + room) != null);
        View first = row(chat, "早上好" + room);
        // The name shown comes from the body's userInfo nickname, not from the sender's room
        // nickname, which is its user id.
        assertEquals(other.user.getNickname(), text(first, R.id.user));

        // A new intent moves the screen to another room.
        room = publishRoom(me, title, place, lat += 0.02, lng);
        Member next = member();
        // pause, newIntent, resume delivers a fresh intent to the screen already shown; the check
        // then needs the app in the new room and out of the old one.
        controller.pause().newIntent(new Intent(app, ChatActivity.class).putExtra("groupName", room)).resume();
        waitFor("moved", () -> next.sees(me.getId()) && !other.sees(me.getId()));
    }

    @Test
    public void outsideTheRadiusJoinsWithoutReportingInAndAClosedRoomIsNotJoined() throws Exception {
        newRoom();
        Member other = member();
        ActivityController<ChatActivity> far = openChat(new LatLng(lat + 0.01, lng));   // about 1.1 km away
        waitFor("room title", () -> title.equals(text(far.get(), R.id.chatName)));
        waitFor("the user in the room", () -> other.sees(me.getId()));
        // Present in the room yet not counted as arrived: at 1.1 km the user is outside the
        // radius.
        assertEquals(0, roomOnServer().get("scene_in_count").getAsInt());
        far.pause().stop().destroy();

        // The same user's second room, 2 km on, which its author closes by deleting its truth.
        lat += 0.02;
        title = title + "二";
        room = publishRoom(me, title, place, lat, lng);
        // Deleting the room's truth, found through the truth_id in the room record, is what closes
        // the room.
        api("Truth/removeTruth", form(me) + "&truth_id=" + roomOnServer().get("truth_id").getAsString());
        Member second = member();
        ChatActivity closed = openChat(inside()).get();
        waitFor("closed notice", () -> closed.findViewById(R.id.chartClose).getVisibility() == View.VISIBLE);
        assertEquals(title, text(closed, R.id.chatName));
        // The app is logged in, so not joining is its choice, not a failed connection.
        assertTrue(Pai8Sdk.getXmpptcpConnection().isAuthenticated());
        // There is no event to wait for when nothing should happen, so a fixed 1.5 s pause and a
        // drained looper give a join time to occur before asserting that none did.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.sees(me.getId()));
        assertEquals(0, roomOnServer().get("scene_in_count").getAsInt());
    }

    @Test
    public void sendTextReachesTheOtherMemberAndOffersReconnectWhileDisconnected() throws Exception {
        newRoom();
        Member other = member();
        ChatActivity chat = joined(other);

        other.sayIn(chat, "我在门口");
        View row = row(chat, "我在门口");
        assertEquals(other.user.getNickname(), text(row, R.id.user));
        ImageView avatar = row.findViewById(R.id.avatar);
        // The avatar exists because member() uploaded a photo; it loads asynchronously, hence the
        // wait.
        waitFor("the other's avatar", () -> avatar.getDrawable() != null);

        EditText box = chat.findViewById(R.id.messageEdit);
        TextView send = chat.findViewById(R.id.sendMessage);
        // Send starts disabled while the box is empty.
        assertFalse(send.isEnabled());
        box.setText("马上到");
        tap(send);
        waitFor("the other hears it", () -> other.heard("马上到") != null);
        JsonObject body = other.heard("马上到");
        assertEquals(1, body.get("type").getAsInt());
        assertEquals("马上到", body.getAsJsonObject("data").get("message").getAsString());
        JsonObject sender = body.getAsJsonObject("userInfo");
        // The app's body carries the sender's id, nickname and photo in userInfo, the same shape
        // Member.send builds.
        assertEquals(me.getId(), sender.get("userId").getAsString());
        assertEquals(me.getNickname(), sender.get("nickName").getAsString());
        assertEquals(me.getPhoto(), sender.get("avatar").getAsString());
        // A successful send clears the box.
        assertEquals("", box.getText().toString());
        waitFor("own text shown", () -> row(chat, "马上到") != null);
        // Reset so the later wait for the login toast can only be met by the reconnect's toast.
        ShadowToast.reset();

        // The connection is gone: sending offers to reconnect and keeps the text.
        dropConnection();
        box.setText("还在吗");
        tap(send);
        // Sending while disconnected shows the reconnect dialog instead; the text stays in the box
        // and nothing reaches the other member.
        android.app.Dialog dialog = shownDialog("与服务器连断开！点击重新链接！", "再次链接");
        TextView again = dialog.findViewById(R.id.download);
        assertEquals("还在吗", box.getText().toString());
        assertTrue(other.heard("还在吗") == null);

        // The dialog's button (id download) starts the reconnect and closes the dialog.
        again.performClick();
        assertFalse(dialog.isShowing());
        TextView indicator = chat.findViewById(R.id.xmppComment);
        // idle() runs the posted UI updates, so the connecting indicator is shown before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertTrue(indicator.getText().toString().startsWith("链接中"));
        waitFor("reconnected", () -> ShadowToast.showedToast("链接成功"));
        waitFor("rejoined", () -> other.sees(me.getId()));
        // The box still holds the earlier text, so tapping send again sends it.
        tap(send);
        waitFor("the other hears it after reconnecting", () -> other.heard("还在吗") != null);
    }

    @Test
    public void droppedConnectionShowsConnectingAndTheRoomWorksAfterReconnecting() throws Exception {
        newRoom();
        Member other = member();
        ChatActivity chat = joined(other);
        // Waits for the first login's toast, then resets, so the later toast wait can only be met
        // by the reconnect.
        waitFor("login toast", () -> ShadowToast.showedToast("链接成功"));
        ShadowToast.reset();
        other.sayIn(chat, "断线前" + room);

        dropConnection();
        TextView indicator = chat.findViewById(R.id.xmppComment);
        // With no user action, the dropped socket alone shows the indicator; its text is checked
        // only by prefix.
        waitFor("connecting indicator", () -> indicator.getVisibility() == View.VISIBLE
                && indicator.getText().toString().startsWith("链接中"));
        // The server removes the app from the room once its connection is gone, so the next
        // message is said while the app is absent.
        waitFor("out of the room", () -> !other.sees(me.getId()));
        other.say("断线时" + room, lat, lng);
        waitFor("reconnected", () -> ShadowToast.showedToast("链接成功"));
        waitFor("indicator hidden", () -> indicator.getVisibility() == View.GONE);
        waitFor("back in the room", () -> other.sees(me.getId()));
        // The rejoin's history brings what was said meanwhile, and what was shown shows once.
        waitFor("what was said meanwhile", () -> row(chat, "断线时") != null);
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Two rows: the message said before the drop and the one said while away; a row repeated
        // by the rejoin's history would make three.
        assertEquals(2, list.getAdapter().getItemCount());

        other.sayIn(chat, "欢迎回来");
        ((EditText) chat.findViewById(R.id.messageEdit)).setText("回来了");
        tap(chat.findViewById(R.id.sendMessage));
        waitFor("the other hears it", () -> other.heard("回来了") != null);
    }

    @Test
    public void longPressOnAnAvatarMentionsItsNickname() throws Exception {
        newRoom();
        Member other = member();
        ChatActivity chat = joined(other);
        other.sayIn(chat, "有人吗");

        EditText box = chat.findViewById(R.id.messageEdit);
        box.setText("草稿");
        // A long press on the avatar replaces the draft rather than appending: the box then holds
        // only "@", the nickname and two spaces.
        row(chat, "有人吗").findViewById(R.id.avatar).performLongClick();
        assertEquals("@" + other.user.getNickname() + "  ", box.getText().toString());
        // Non-empty text enables send.
        assertTrue(chat.findViewById(R.id.sendMessage).isEnabled());
    }

    @Test
    public void textWithAVideoLinkOpensItInTheWebScreen() throws Exception {
        newRoom();
        Member other = member();
        ChatActivity chat = joined(other);
        // The room id inside the link keeps it unique per test.
        String url = "https://www.iesdouyin.com/share/video/6512" + room + "/?from=http";
        other.say("好看的视频 " + url, lat, lng);
        waitFor("the video row", () -> row(chat, "好看的视频") != null);

        TextView message = row(chat, "好看的视频").findViewById(R.id.message);
        // The shown text gains a fixed label, and the link becomes the row's single clickable
        // span.
        assertTrue(message.getText().toString().contains("视频："));
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.getText().length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Clicking the span directly, as a tap on the link would.
        links[0].onClick(message);

        Intent next = nextStarted(chat, Pai8WebActivity.class);
        assertEquals(url, next.getStringExtra("url"));
        // Building the web screen from that intent checks that it loads exactly the link.
        Pai8WebActivity web = Robolectric.buildActivity(Pai8WebActivity.class, next).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // and from outside the room
        other.say("远处的视频 " + url, lat + 0.01, lng);
        waitFor("far row", () -> row(chat, "远处的视频") != null);
        message = row(chat, "远处的视频").findViewById(R.id.message);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        assertEquals(url, nextStarted(chat, Pai8WebActivity.class).getStringExtra("url"));

        // A subject makes a time row, with the message's time.
        Message m = new Message();
        m.setSubject("时间");
        m.setBody("{\"type\":1,\"time\":1500000000}");
        other.muc.sendMessage(m);
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Three rows: the two video messages and the time row, which comes last at index 2.
        waitFor("time row", () -> list.getChildCount() == 3);
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(1500000000000L)), text(list.getChildAt(2), R.id.timeTag));
    }

    @Test
    public void shareHandsTheRoomToTheChosenPlatform() throws Exception {
        // No member is needed, since sharing reads only the room record.
        newRoom();
        ChatActivity chat = openChat(inside()).get();
        waitFor("room title", () -> title.equals(text(chat, R.id.chatName)));

        tap(chat.findViewById(R.id.shareView));
        // The share sheet is the latest popup the application shadow recorded.
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        assertTrue(sheet instanceof com.master.pai8.main.SharePopupWindow);
        assertTrue(sheet.isShowing());
        View wechat = sheet.getContentView().findViewById(R.id.wechtFriend);
        wechat.performClick();
        assertFalse(sheet.isShowing());

        JsonObject info = roomOnServer();
        // created_at is in seconds; multiplying by 1000 gives the Date, formatted with the pattern
        // the share title uses.
        String date = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(info.get("created_at").getAsLong() * 1000));
        // The share link is built from the room record's id with a -1 suffix.
        String url = "https://app.example/truth/index.php/Home/Share/momentShare?id=" + info.get("id").getAsString() + "-1";
        // shared() reads, by key, what the chosen option handed on.
        assertEquals("此刻在..." + title + date, shared(wechat, "title"));
        assertEquals(url, shared(wechat, "url"));
        assertEquals(info.get("water_mark_img").getAsString(), shared(wechat, "imageUrl"));
        assertEquals(me.getNickname() + "发起于" + place + "，一起加入实时图文直播吧", shared(wechat, "text"));
    }

    @Test
    public void backLeavesTheRoomAndReportsTheUserOut() throws Exception {
        newRoom();
        Member other = member();
        ActivityController<ChatActivity> controller = openChat(inside());
        ChatActivity chat = controller.get();
        waitFor("joined", () -> other.sees(me.getId()));
        waitFor("reported in", () -> roomOnServer().get("scene_in_count").getAsInt() == 1);

        // The screen's back button finishes the Activity; the lifecycle is then driven to destroy,
        // as the system would.
        tap(chat.findViewById(R.id.outBack));
        assertTrue(chat.isFinishing());
        controller.pause().stop().destroy();
        waitFor("left the room", () -> !other.sees(me.getId()));
        // Finishing both leaves the room and reports the user out: out count becomes 1 and in
        // count goes back to 0.
        waitFor("reported out", () -> roomOnServer().get("scene_out_count").getAsInt() == 1);
        assertEquals(0, roomOnServer().get("scene_in_count").getAsInt());
    }

    @Test
    public void albumImageIsCompressedUploadedWithProgressAndSentAsImage() throws Exception {
        // Storage permissions are granted up front so the album flow does not stop at a request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        newRoom();
        Member other = member();
        ChatActivity chat = joined(other);

        tap(chat.findViewById(R.id.addImage));
        PopupWindow choose = shadowOf(app).getLatestPopupWindow();
        assertTrue(choose instanceof ChatSeletPutPricturePopu);
        // The album option closes the popup and starts a pick intent for a result.
        choose.getContentView().findViewById(R.id.album).performClick();
        assertFalse(choose.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // A large album photo: what is uploaded must be the compressed copy.
        File picked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "big.jpg");
        picked.getParentFile().mkdirs();
        // A 2400×1600 JPEG at quality 95; the server copy must be at most 1080 wide, which shows a
        // compressed copy was uploaded.
        Bitmap big = Bitmap.createBitmap(2400, 1600, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(picked)) {
            big.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The pick result arrives as a file Uri, as a gallery would answer.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        RecyclerView strip = chat.findViewById(R.id.recycler_view);
        // The picture joins the strip at once, before the upload completes.
        assertEquals(1, strip.getAdapter().getItemCount());
        // Frame by frame: the picture first shows in the strip with its upload progress over it.
        stepUntil("the upload's progress in the strip", () -> progressOf(strip, 0) != null
                && progressOf(strip, 0).getVisibility() == View.VISIBLE);
        ImageUpView progress = progressOf(strip, 0);
        // A rebind mid-upload must not start a second upload; roomImages below must list exactly
        // one image.
        strip.getAdapter().notifyDataSetChanged();   // a rebind: no second upload

        waitFor("the other sees the image", () -> heardImage(other) != null);
        JsonObject body = heardImage(other);
        JsonObject image = body.getAsJsonObject("data");
        assertEquals("0", image.get("is_camera").getAsString());
        assertEquals(me.getId(), body.getAsJsonObject("userInfo").get("userId").getAsString());
        String url = image.get("imageUrl").getAsString();
        assertTrue(url, url.startsWith("http://127.0.0.1:8088/uploads/"));
        int[] sent = size(new URL(url).openStream());
        assertTrue(sent[0] + "x" + sent[1], sent[0] <= 1080 && sent[0] > 0);
        // The thumbnail is at most 346 pixels wide.
        assertTrue(size(new URL(image.get("thumbImg").getAsString()).openStream())[0] <= 346);
        List<JsonObject> onServer = roomImages();
        assertEquals(1, onServer.size());
        assertEquals(url, onServer.get(0).get("img").getAsString());
        // The progress view captured during the upload hides once it is done.
        waitFor("upload done in the strip", () -> progress.getVisibility() == View.GONE);

        // The other way: the other member's picture shows as an image row and first in the strip.
        JsonObject theirs = other.showImage(Color.YELLOW);
        // The lists change on the main thread only.
        Thread.sleep(1000);
        // With the looper not run during the pause, neither list has changed yet: 1 strip item and
        // 1 message row.
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        assertEquals(1, strip.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemCount());
        // Their image goes to strip position 0, newest first, making 2 items.
        waitFor("their image first in the strip", () -> strip.getAdapter().getItemCount() == 2);
        ImageUpView theirProgress = progressOf(strip, 0);
        waitFor("strip laid out", () -> progressOf(strip, 0) != null);
        // That picture was not uploaded by this app, so position 0 shows no progress.
        assertEquals(View.GONE, progressOf(strip, 0).getVisibility());
        // Looks for a row with the other's nickname and a loaded picture.
        waitFor("their image row", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView user = list.getChildAt(i).findViewById(R.id.user);
                ImageView picture = list.getChildAt(i).findViewById(R.id.image);
                if (picture != null && user != null && other.user.getNickname().equals(user.getText().toString())
                        && picture.getDrawable() != null) {
                    return true;
                }
            }
            return false;
        });
        assertEquals(2, roomImages().size());
        // The server now lists two images, with theirs newest at index 0.
        assertEquals(theirs.get("img").getAsString(), roomImages().get(0).get("img").getAsString());
    }

    @Test
    public void imageStripPagesAndOpensTheViewerWhichSaves() throws Exception {
        newRoom();
        Member other = member();
        // Eleven images in distinct colours, one more than the first page holds, so the strip must
        // fetch a second page.
        for (int i = 0; i < 11; i++) {
            other.showImage(Color.rgb(20 * i, 100, 200));
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = openChat(inside()).get();
        RecyclerView strip = chat.findViewById(R.id.recycler_view);
        waitFor("first page", () -> strip.getAdapter().getItemCount() == 10);

        // Scrolling to index 9, the last of the first 10, fetches the next page and brings the
        // count to 11.
        strip.smoothScrollToPosition(9);
        waitFor("second page", () -> strip.getAdapter().getItemCount() == 11);

        strip.scrollToPosition(0);
        waitFor("first picture shown", () -> strip.findViewHolderForAdapterPosition(0) != null);
        // Clicking item 0 opens the viewer with position 0 and all 11 images as a serializable
        // list.
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent show = nextStarted(chat, ChatImageShowActivity.class);
        assertEquals(0, show.getIntExtra("item", -1));
        List<?> images = (List<?>) show.getSerializableExtra("images");
        assertEquals(11, images.size());

        // The server's newest image, index 0, matches the strip's first item.
        JsonObject newest = roomImages().get(0);
        ChatImageShowActivity viewer = Robolectric.buildActivity(ChatImageShowActivity.class, show).setup().get();
        waitFor("pages", () -> viewer.findViewById(R.id.viewPager).getVisibility() == View.VISIBLE);
        android.support.v4.view.ViewPager pager = viewer.findViewById(R.id.viewPager);
        View page = shownPage(pager);
        assertNotNull(page);
        assertEquals(other.user.getNickname(), text(page, R.id.author));
        // The page's time line is a fixed prefix followed by the server's created_at through
        // DateUtils.toTime.
        assertEquals("发布于： " + DateUtils.toTime(newest.get("created_at").getAsString()),
                text(page, R.id.time));

        savedByLongPress(page.findViewById(R.id.image));
    }

    @Test
    public void inAppCameraPhotoIsSentLikeAnAlbumImage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        newRoom();
        Member other = member();
        ChatActivity chat = joined(other);
        // Reported in first, so the photo is later recorded as on site.
        waitFor("reported in", () -> roomOnServer().get("scene_in_count").getAsInt() == 1);

        // The app's folders, which PictureUtils makes once a process, belong to an earlier test's
        // device here: this device gets them too.
        new File(chat.getExternalCacheDir(), "images").mkdirs();
        new File(PictureUtils.CHAT_SAVE_CAMER_TAKE_PICTURE).mkdirs();
        new File(PictureUtils.CACHE_DIR_PATH_THUMB).mkdirs();
        // The second option's grant opens it.
        tap(chat.findViewById(R.id.addImage));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.takePictureOfLook).performClick();
        // The option's permission request is answered by hand: granted in the shadow, then
        // onRequestPermissionsResult with new int[1], one result of 0, which is
        // PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[1]);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.messageListView).getVisibility());
        tap(chat.findViewById(R.id.close));
        tap(chat.findViewById(R.id.addImage));
        PopupWindow choose = shadowOf(app).getLatestPopupWindow();
        choose.getContentView().findViewById(R.id.takePicture).performClick();
        pass(20);
        // The camera view replaces the message box on screen.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.cameraParents).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.messageBox).getVisibility());
        com.master.pai8.widget.camera.CameraView camera = chat.findViewById(R.id.camera_preview);
        assertTrue(camera.isCameraOpened());

        tap(chat.findViewById(R.id.lsq_captureButton));
        File folder = new File(PictureUtils.CHAT_SAVE_CAMER_TAKE_PICTURE);
        // One capture writes exactly one file into that folder.
        waitFor("photo kept in the gallery folder", () -> folder.listFiles() != null && folder.listFiles().length == 1);
        tap(chat.findViewById(R.id.close));
        assertEquals(View.GONE, chat.findViewById(R.id.cameraParents).getVisibility());
        // Closing hides the camera and releases it.
        assertFalse(camera.isCameraOpened());

        waitFor("the other sees the photo", () -> heardImage(other) != null);
        JsonObject image = heardImage(other).getAsJsonObject("data");
        // is_camera is "1" for the in-app camera, where album pictures send "0".
        assertEquals("1", image.get("is_camera").getAsString());
        List<JsonObject> onServer = roomImages();
        assertEquals(1, onServer.size());
        assertEquals(image.get("imageUrl").getAsString(), onServer.get(0).get("img").getAsString());
        // Taken on the spot by a user reported in: the room shows it as on site.
        assertEquals("1", onServer.get(0).get("on_site").getAsString());
        // The camera photo is sent 640 pixels wide.
        assertEquals(640, size(new URL(image.get("imageUrl").getAsString()).openStream())[0]);
    }
}
