/*
 * Runs one chat room screen, keyed by the groupName intent extra. Each resume with a new groupName
 * loads the room info over HTTP, and setChatInfo then joins the XMPP multi-user chat, while a
 * separate paged request fills the horizontal picture strip. Smack delivers room messages to
 * processMessage off the UI thread, and they are posted to the shared messages list that
 * ChatAdapter shows. Camera shots and album picks are compressed and shown at once as a local
 * image message. Connection callbacks reach the UI through mHandler, which reloads the room info
 * after each authentication so a dropped room is joined again.
 */
package com.master.pai8.chat;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.base.StartPai8Data;
import com.master.pai8.base.activity.BaseActivity;
import com.master.pai8.chat.adapter.ChatAdapter;
import com.master.pai8.chat.adapter.PicturerRecyclerAdapter;
import com.master.pai8.chat.data.ChatImage;
import com.master.pai8.chat.data.ChatMessageImage;
import com.master.pai8.chat.data.ChatRoomInfo;
import com.master.pai8.chat.listener.OnChatItemClickListener;
import com.master.pai8.im.chat.ChatUtils;
import com.master.pai8.im.chat.Pai8MultiUserStatusListener;
import com.master.pai8.im.connection.Pai8ImCommectTools;
import com.master.pai8.im.connection.Pai8Sdk;
import com.master.pai8.im.connection.listener.OnConnectionListener;
import com.master.pai8.im.packet.BaseBody;
import com.master.pai8.im.packet.ImageBody;
import com.master.pai8.im.packet.TextBody;
import com.master.pai8.im.packet.body.Image;
import com.master.pai8.im.packet.body.UserInfo;
import com.master.pai8.main.SharePopupWindow;
import com.master.pai8.truth.NearTruthActivity;
import com.master.pai8.utils.FileUtil;
import com.master.pai8.utils.JumpNativeComponent;
import com.master.pai8.utils.LogUtils;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.ToolsUtils;
import com.master.pai8.utils.XMPPCommentTvTimer;
import com.master.pai8.utils.http.Convert;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.utils.http.callback.HttpCallback;
import com.master.pai8.widget.ChatMessageDialog;
import com.master.pai8.widget.camera.CameraView;
import com.master.pai8.widget.camera.PictureUtils;
import com.master.pai8.widget.edit.ContactEditText;
import com.master.pai8.widget.tkrefreshlayout.RefreshListenerAdapter;
import com.master.pai8.widget.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.delay.packet.DelayInformation;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.offline.OfflineMessageManager;

public class ChatActivity extends BaseActivity implements MessageListener,
        ChatSeletPutPricturePopu.OnClickSeletPutPricturePopuListener,
        CameraView.onStartPreviewListener,
        PictureUtils.OnPictureSaveListener,
        OnConnectionListener,
        PlatformActionListener,
        OnChatItemClickListener {


    /**
     * All views below are bound by ButterKnife.bind in onCreate and are null before it runs, so
     * initView must come after the bind.
     */
    @BindView(R.id.baseRootView)
    LinearLayout baseRootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.sendMessage)
    TextView sendMessage;
    @BindView(R.id.messageEdit)
    ContactEditText messageEdit;
    @BindView(R.id.addImage)
    ImageView addImage;
    @BindView(R.id.messageBox)
    LinearLayout messageBox;
    @BindView(R.id.outBack)
    ImageView outBack;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.lsq_switchButton)
    ImageView lsq_switchButton;
    @BindView(R.id.camera_preview)
    CameraView cameraPreview;
    @BindView(R.id.lsq_captureButton)
    ImageButton lsq_captureButton;
    @BindView(R.id.cameraParents)
    LinearLayout cameraParents;
    @BindView(R.id.chatName)
    TextView chatName;
    @BindView(R.id.nearTruth)
    TextView nearTruth;
    @BindView(R.id.loctionTv)
    TextView loctionTv;
    @BindView(R.id.chartClose)
    TextView chartClose;
    @BindView(R.id.messageListView)
    LinearLayout messageListView;
    @BindView(R.id.recycler_view)
    RecyclerView pictureRecyclerView;
    @BindView(R.id.xmppComment)
    TextView xmppComment;
    @BindView(R.id.shareView)
    ImageView shareView;
    private XMPPCommentTvTimer xmppCommentTvTimer;
    /**
     * The what-codes handled by mHandler. OK is sent after (re)authentication and OUT when a text
     * message fails to send.
     */
    private final int LONG_XMPP_OK = 120031;
    private final int LONG_XMPP_OUT = 120032;

    /**
     * The joined room, or null before setChatInfo joins one or when the join returned null.
     * ChatUtils.quitRoom is called with it on back, on room change, on connection loss and on
     * destroy.
     */
    MultiUserChat multiUserChat;
    private ChatAdapter chatAdapter;
    private String groupName = "";
    /**
     * The same list object is handed to ChatAdapter, so every change must be followed by
     * notifyDataSetChanged on the UI thread.
     */
    private List<Message> messages = new ArrayList<>();
    /**
     * Stanza ids already taken by processMessage. Messages without an id are never recorded and so
     * are never filtered.
     */
    private Set<String> heardIds = new HashSet<>();
    /**
     * The list behind pictureAdapter. Server pages are appended at the end, and live or local
     * images are inserted at index 0.
     */
    private List<ChatImage> pictureMessages = new ArrayList<>();
    private PicturerRecyclerAdapter pictureAdapter;
    private ImmersionBar mImmersionBar;
    /**
     * Updated by the strip's onScrolled, and read when scrolling stops to decide whether to fetch
     * the next page.
     */
    private int pictureLastVisibleItem = 0;
    /**
     * The next picture page to request, starting at 1. total_page comes from the last server reply
     * and stays 0 until one arrives, so no further page is fetched before then.
     */
    private int page = 1;
    private int total_page;

    private String photoPath;

    private boolean userIsInRoomLoction = false;//用户是否在聊天房间的范围内
    /**
     * Set true only by pictureCallback and false for album or activity results. It feeds the
     * is_camera flag of local image bodies and the on_site parameter.
     */
    private boolean isCameraPicture = false;
    private ChatRoomInfo chatInfo;
    private List<String> spans = new ArrayList<>();

    private ArrayAdapter<String> arrayAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must happen before initView
        // touches any view. The connection listener is registered here once, so the connection
        // callbacks below reach this activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        immersionBar();
        ButterKnife.bind(this);
        initView();
        Pai8Sdk.init(this);
        Pai8ImCommectTools.setConnectionListener(this);
        cameraPreview.setOnStartPreviewListener(this);
    }

    private void initView() {
        // Pull refresh and load-more are both turned off, so the listener below is registered but
        // not triggered by gestures.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageLoadMore(refreshLayout);
            }
        });
        chatAdapter = new ChatAdapter(messages);
        chatAdapter.setOnChatItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the chat list anchored at the bottom, where new messages are
        // appended.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(chatAdapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureRecyclerView.setLayoutManager(linearLayoutManager);
        pictureAdapter = new PicturerRecyclerAdapter(pictureMessages);
        pictureRecyclerView.setAdapter(pictureAdapter);
        pictureRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                pictureLastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.e("lgr", "onScrollStateChanged  " + pictureLastVisibleItem + "  " + pictureAdapter.getItemCount());
                // Paging fires only once the strip stops scrolling with the last item visible. For
                // example, with 20 items and last visible position 19, 19 + 1 == 20, so if page <
                // total_page the page goes to 2 and the next batch is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pictureLastVisibleItem + 1 == pictureAdapter.getItemCount()) {
                    if (page < total_page) {
                        page++;
                        getMomentImgMsg();
                    }
                }
            }
        });

        RxUtil.click(outBack).subscribe(o -> {
            // The room is left before going back, so the membership does not outlive the screen.
            ChatUtils.quitRoom(multiUserChat);
            onBackPressed();
        });

        RxUtil.click(sendMessage).subscribe(o -> {
            // Blank or whitespace-only input is ignored. The untrimmed text is what gets sent.
            if (!StringUtils.isEmpty(messageEdit.getText().toString().trim())) {
                if (ChatUtils.sendChatGroupMessage(multiUserChat, TextBody.obtTxtMessage(messageEdit.getText().toString()))) {
                    messageEdit.setText("");
                    StringUtils.hideInputMethod(messageEdit);
                } else {
                    // A failed send is routed through mHandler so the reconnect dialog is shown
                    // via the handler's LONG_XMPP_OUT case.
                    mHandler.sendEmptyMessage(LONG_XMPP_OUT);
                }
            }
        });

        RxUtil.click(addImage).subscribe(o -> {
            // The popup calls back into album, takePicture or takePictureOfLook on this activity,
            // which is passed as the listener.
            new ChatSeletPutPricturePopu(this, baseRootView, this);
        });

        RxUtil.click(close).subscribe(o -> {
            restCameraView();
        });

        RxUtil.click(lsq_switchButton).subscribe(o -> {
            int facing = cameraPreview.getFacing();
            // The facing flips between front and back.
            cameraPreview.setFacing(facing == CameraView.FACING_FRONT ? CameraView.FACING_BACK : CameraView.FACING_FRONT);
        });

        RxUtil.click(lsq_captureButton).subscribe(o -> {
            // takePicture is only called while the camera is open. The shot arrives later through
            // the callback added below.
            if (cameraPreview.isCameraOpened()) {
                cameraPreview.takePicture();
            }
        });

        RxUtil.click(shareView).subscribe(o -> {
            // Sharing needs the room info, so the button does nothing until getMonent has
            // delivered it.
            if (chatInfo != null) share();
        });

        cameraPreview.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, byte[] data) {
                // Captured bytes go through pictureCallback, which marks the image as a camera
                // shot before compression.
                pictureCallback(cameraView, data);
            }
        });

        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spans);
        messageEdit.setAdapter(arrayAdapter);

        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only an empty field disables the send button. Text made of spaces still enables
                // it, and the click handler then drops it.
                if (charSequence.length() > 0) {
                    sendMessage.setBackgroundResource(R.drawable.blu_pg);
                    sendMessage.setTextColor(Color.parseColor("#ffffff"));
                    sendMessage.setEnabled(true);
                } else {
                    sendMessage.setBackgroundResource(R.drawable.gry_pg);
                    sendMessage.setTextColor(Color.parseColor("#a5a5a5"));
                    sendMessage.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The timer drives the connection status text. Reconnection starts it, and success,
        // failure or connection errors stop it.
        xmppCommentTvTimer = new XMPPCommentTvTimer(xmppComment);
    }

    private void share() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Platform.ShareParams sp = new Platform.ShareParams();
        if (!StringUtils.isEmpty(chatInfo.getTitle())) {
            // created_at is in seconds, and appending "000" turns it into milliseconds for Date.
            // For example, "1500000000" becomes 1500000000000 ms before formatting with the
            // year-month-day pattern.
            sp.setTitle("此刻在..." + chatInfo.getTitle() + simpleDateFormat.format(new Date(Long.valueOf(chatInfo.getCreated_at() + "000"))));
        }
        String url = "https://app.example/truth/index.php/Home/Share/momentShare?id=" + chatInfo.getId() + "-";
        sp.setImageUrl(chatInfo.getWater_mark_img());
        sp.setText(chatInfo.getNickname() + "发起于" + chatInfo.getLocation() + "，一起加入实时图文直播吧");
        sp.setComment(chatInfo.getNickname() + "发起于" + chatInfo.getLocation() + "，一起加入实时图文直播吧");
        sp.setShareType(4);
        // Both the share parameters and the link are handed to the popup, and this activity
        // receives the platform result through onComplete, onError or onCancel.
        new SharePopupWindow(ChatActivity.this, baseRootView, sp, url, ChatActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The connection check runs on every resume, even when the room stays the same.
        connected();
        String tmpGroupName = getIntent().getExtras().getString("groupName");
        LogUtils.e("chat", tmpGroupName);
        // The room is reloaded only when the intent's groupName differs from the current one.
        // Resuming the same room keeps its messages and pictures. onNewIntent stores the new
        // intent so this check sees it. The room it replaces is left, so setChatInfo joins the
        // new one.
        if (!groupName.equals(tmpGroupName)) {
            ChatUtils.quitRoom(multiUserChat);
            groupName = tmpGroupName;
            messages.clear();
            // getMonent reads groupName, so the field must be updated first. Its reply arrives
            // asynchronously and calls setChatInfo.
            getMonent();
            // page is reset before the request because getMomentImgMsg sends it and clears the
            // strip only when it is 1.
            page = 1;
            getMomentImgMsg();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without storing the new intent, getIntent in onResume would keep returning the first one
        // and the room switch would never be seen.
        setIntent(intent);
    }

    private void setChatInfo(ChatRoomInfo chatInfo) {
        this.chatInfo = chatInfo;
        // The adapter gets the same room info object, so it can use the room data when drawing
        // messages.
        chatAdapter.setChatRoomInfo(chatInfo);
        chatName.setText(chatInfo.getTitle() + "");
        loctionTv.setText(chatInfo.getLocation());
        // An empty latitude or longitude falls back to 0, and a non-numeric value makes
        // parseDouble throw.
        LatLng chatLatLng = new LatLng(StringUtils.isEmpty(chatInfo.getLat()) ? 0 : Double.parseDouble(chatInfo.getLat()), StringUtils.isEmpty(chatInfo.getLng()) ? 0 : Double.parseDouble(chatInfo.getLng()));
        RxUtil.click(nearTruth).subscribe(o -> {
            startActivity(new Intent(this, NearTruthActivity.class)
                    .putExtra("latLng", chatLatLng)
                    .putExtra("truth_id", chatInfo.getTruth_id()));
        });
        // Status 0 shows the closed label and skips both the location check and the join, so the
        // room's messages are not received.
        if (chatInfo.getStatus() == 0) {
            chartClose.setVisibility(View.VISIBLE);
        } else {
            chartClose.setVisibility(View.GONE);
            if (StartPai8Data.userLatLng != null) {
                // The straight-line distance in metres is compared with the room radius. For
                // example, a user 320 m away from a room with radius 500 counts as inside, sets
                // userIsInRoomLoction and reports state "1" once. A missing user location skips
                // the check and leaves the flag false.
                float distan = AMapUtils.calculateLineDistance(StartPai8Data.userLatLng, chatLatLng);
                if (distan < chatInfo.getRadius()) {
                    userIsInRoomLoction = true;
                    setMomenState("1");
                }
            }
            // Joining again is skipped while the existing room is still joined. After a quit on
            // connection loss or a room change, the next call joins afresh.
            if (multiUserChat == null || !multiUserChat.isJoined()) {
                multiUserChat = ChatUtils.joinMultiUserChat(groupName, this);
                if (multiUserChat != null) {
                    // Message and status listeners are attached only to a newly joined room
                    // object, so processMessage is registered once per join.
                    multiUserChat.addMessageListener(this);
                    multiUserChat.addUserStatusListener(new Pai8MultiUserStatusListener() {
                        @Override
                        public void membershipGranted() {
                            super.membershipGranted();
                            LogUtils.e("SMACK_lgr_UserStatus", "membershipGranted 进入 \n\n\n");
                        }
                    });
                } else {
                    LogUtils.e("SMACK_lgr_UserStatus", "无法加入房间 \n\n\n");
                }
            }
        }
    }

    public void pageRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void pageLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    @Override
    public void processMessage(Message message) {
        // Smack calls this on its own thread. Any view work must be posted to the UI thread, as
        // done below.
        LogUtils.e("SMACK_lgr_im", "message \t" + message.toXML().toString());
        LogUtils.e("SMACK_lgr_im", "message \n\n\n");
        // A rejoin replays the room's latest messages: each one is taken once.
        if (message.getStanzaId() != null && !heardIds.add(message.getStanzaId()))
            return;
        try {
            // Type 2 bodies are image messages and type 1 is text. A body that fails to parse
            // throws a RuntimeException and is caught at the end, so that message is dropped.
            BaseBody baseBody = Convert.fromJson(message.getBody(), BaseBody.class);
            if (baseBody.getType() == 2) {
                // A delay stamp marks a message replayed from room history rather than sent live.
                DelayInformation delayInformation = (DelayInformation) message.getExtension("urn:xmpp:delay");
                // A live image from this user (same user id, no delay stamp) is dropped here,
                // before it reaches either list.
                if (baseBody.getUserInfo().getUserId().equals(StorageUserUtil.getUserId(ChatActivity.this)) && delayInformation == null)
                    return;
                // Only live images from others go into the picture strip. Replayed ones appear
                // only in the chat list, because the strip is filled from the server pages.
                if (delayInformation == null)
                    addLiveImage(message);
            } else if (baseBody.getType() == 1) {
            }
            // The message list is updated and the adapter refreshed on the UI thread, because this
            // listener is not called on it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    messages.add(message);
                    chatAdapter.notifyDataSetChanged();
                    // Scrolling to the last index keeps the newest message in view. With 8
                    // messages this scrolls to position 7.
                    recyclerView.scrollToPosition(messages.size() - 1);
                }
            });
        } catch (RuntimeException e) {

        }
    }

    //将收到的实时图片消息加入图片列表顶部
    public void addLiveImage(Message message) {
        // The body is parsed again with the Image payload type, because the plain BaseBody parse
        // in processMessage does not give typed access to coordinates and URLs.
        BaseBody<Image> imageBody = new Gson().fromJson(message.getBody(), new TypeToken<BaseBody<Image>>() {
        }.getType());
        LatLng messageLagLng = new LatLng(imageBody.getData().getLatitude(), imageBody.getData().getLongitude());
        // chatInfo must already be set, since its coordinates are read without a null check.
        // processMessage only runs after setChatInfo has joined a room, which guarantees this.
        LatLng chatLatLng = new LatLng(StringUtils.isEmpty(chatInfo.getLat()) ? 0 : Double.parseDouble(chatInfo.getLat()), StringUtils.isEmpty(chatInfo.getLng()) ? 0 : Double.parseDouble(chatInfo.getLng()));
        float distan = AMapUtils.calculateLineDistance(chatLatLng, messageLagLng);

        ChatImage chatImage = new ChatImage();
        chatImage.setImg_id("0");
        chatImage.setImg(imageBody.getData().getImageUrl());
        chatImage.setThumb_img(imageBody.getData().getThumbImg());
        chatImage.setMoment_id(groupName);
        chatImage.setOn_site("0");
        // A live image counts as on site only if it was taken with the camera and its coordinates
        // lie within the room radius. For example, a camera shot 120 m away with radius 200 gets
        // "1", while an album image at the same spot gets "0".
        if (distan <= chatInfo.getRadius() && imageBody.getData().getIs_camera().equals("1")) {
            chatImage.setOn_site("1");
        }
        chatImage.setCreated_at(imageBody.getTime() + "");
        chatImage.setNickname(imageBody.getUserInfo().getNickName());
        chatImage.setUser_id(imageBody.getUserInfo().getUserId());
        // isUp 1 marks images that arrived from the room. VirtualLoading's local copies use 0.
        chatImage.setIsUp(1);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The insert is posted to the UI thread because this runs on the Smack listener
                // thread.
                pictureMessages.add(0, chatImage);
                pictureAdapter.notifyDataSetChanged();
                pictureRecyclerView.smoothScrollToPosition(0);
            }
        });

    }

    private void immersionBar() {
        // keyboardEnable lets the bar library resize the layout when the soft keyboard opens, so
        // the input box stays visible.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.colorPrimary);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // Leaving the room here covers exits other than the back button, which already quits.
        ChatUtils.quitRoom(multiUserChat);

        // State "2" is only reported when "1" was reported in setChatInfo, keeping the two calls
        // paired.
        if (userIsInRoomLoction) setMomenState("2");
    }

    private void getOfflineMessage() {
        // Fetches and then deletes the stored offline messages and announces availability. Any
        // failure is only printed.
        OfflineMessageManager offlineManager = new OfflineMessageManager(Pai8Sdk.getXmpptcpConnection());
        try {
            offlineManager.getMessages();
            offlineManager.deleteMessages();
            Presence presence = new Presence(Presence.Type.available);
            Pai8Sdk.getXmpptcpConnection().sendStanza(presence);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is checked against the file at photoPath. Request code 2 comes from
        // album, which starts the picker with 2. Both clear isCameraPicture so these images are
        // not marked as camera shots.
        if (requestCode == 1 && new File(photoPath).exists()) {
            List<String> imagePath = new ArrayList<>();
            imagePath.add(photoPath);
            isCameraPicture = false;
            postImage(imagePath);
        } else if (requestCode == 2 && data != null) {
            isCameraPicture = false;
            Uri uri = data.getData();
            // The picker returns a content Uri, and FileUtil turns it into a file path for the
            // compressor.
            String path = FileUtil.getPathDeprecated(this, uri);
            List<String> imagePath = new ArrayList<>();
            imagePath.add(path);
            postImage(imagePath);
        }
    }

    @Override
    public void album() {
        // The request code 2 here is what onActivityResult matches to handle the chosen image.
        JumpNativeComponent.startAlbum(this, 2, null);
    }

    @Override
    public void takePicture() {
        // Full capture mode hides both the message list and the input box. takePictureOfLook below
        // hides only the input box and keeps the list visible.
        messageListView.setVisibility(View.GONE);
        messageBox.setVisibility(View.GONE);
        cameraParents.setVisibility(View.VISIBLE);
        cameraPreview.start();
        // The transparent background lets the camera preview show through the refresh layout.
        refreshLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void takePictureOfLook() {
        messageBox.setVisibility(View.GONE);
        cameraParents.setVisibility(View.VISIBLE);
        cameraPreview.start();
        refreshLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    private void pictureCallback(CameraView cameraView, byte[] data) {
        // The flag is set before compression because the result comes back through
        // compressorSuccess, and the flag is read from there.
        isCameraPicture = true;
        PictureUtils.getInstance().compressorSaveChatPicture(this, data, this);
    }

    private void postImage(List<String> imagePath) {
        // An empty list does nothing and shows no dialog.
        if (imagePath.size() > 0) {
            ArrayList<String> compressorImage = new ArrayList<>();
            PictureUtils.getInstance().compressorImage(ChatActivity.this, imagePath, new PictureUtils.OnPictureCompressorListener() {
                @Override
                public void onStart() {
                    showDialog("请稍后...");
                }

                @Override
                public void compressorSuccess(File file) {
                    compressorImage.add(file.getAbsolutePath());
                    // Results are collected until one exists per input path. With a single path,
                    // the first success finishes the batch, closes the dialog and continues with
                    // the compressed file.
                    if (compressorImage.size() == imagePath.size()) {
                        dialogDismiss();
                        postCompressorImage(compressorImage);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A single failure closes the dialog and stops the batch. Files compressed so
                    // far are not used.
                    dialogDismiss();
                    showToast("图片处理失败！");
                }
            });
        }
    }

    private void postCompressorImage(ArrayList<String> compressorImage) {
        ArrayList<File> files = new ArrayList<>();
        for (String path : compressorImage) {
            // Empty paths are skipped, so the file list can be shorter than the compressed list.
            if (!StringUtils.isEmpty(path)) {
                files.add(new File(path));
            }
        }

        // This resolves to the ArrayList<File> overload below because of the argument's static
        // type, not to the List<String> version above.
        postImage(files);
    }

    private void postImage(ArrayList<File> files) {
        Map<String, String> params = new ArrayMap<>();
        params.put("moment_id", groupName + "");
        params.put("user_id", StorageUserUtil.getUserId(this) + "");
        params.put("access_token", StorageUserUtil.getUserToken(this) + "");
        // An image counts as on site only when the user was inside the room radius at load time
        // and the image came from the camera.
        params.put("on_site", (userIsInRoomLoction && isCameraPicture) ? "1" : "0");

        // Only the first file is used. files must contain at least one entry, or get(0) throws.
        VirtualLoading(files.get(0).getAbsolutePath());
    }


    //用本地图片直接显示图片消息
    private void VirtualLoading(String imageUrl) {
        if (!StringUtils.isEmpty(imageUrl)) {
            // A body is built as if the image had been sent and then parsed back, so the local
            // copy carries the same time, user and coordinates fields as a received image.
            String body = ImageBody.obtImageBody(imageUrl, isCameraPicture ? "1" : "0");
            Message message = new Message();
            message.setBody(body);
            BaseBody<Image> imageBody = new Gson().fromJson(message.getBody(), new TypeToken<BaseBody<Image>>() {
            }.getType());
            LatLng messageLagLng = new LatLng(imageBody.getData().getLatitude(), imageBody.getData().getLongitude());
            // Room info may not be back yet: the image is then shown as not on site.
            LatLng chatLatLng = chatInfo == null ? null : new LatLng(StringUtils.isEmpty(chatInfo.getLat()) ? 0 : Double.parseDouble(chatInfo.getLat()), StringUtils.isEmpty(chatInfo.getLng()) ? 0 : Double.parseDouble(chatInfo.getLng()));
            float distan = chatInfo == null ? 0 : AMapUtils.calculateLineDistance(chatLatLng, messageLagLng);

            ChatImage chatImage = new ChatImage();
            chatImage.setImg_id("0");
            chatImage.setImg(imageUrl);
            chatImage.setThumb_img(imageUrl);
            chatImage.setMoment_id(groupName);
            chatImage.setOn_site("0");
            // The on-site rule matches addLiveImage: a camera flag of "1" and a distance within
            // the radius. Without room info, the image always stays "0".
            if (chatInfo != null && distan <= chatInfo.getRadius() && imageBody.getData().getIs_camera().equals("1")) {
                chatImage.setOn_site("1");
            }
            chatImage.setCreated_at(imageBody.getTime() + "");
            chatImage.setNickname(imageBody.getUserInfo().getNickName());
            chatImage.setUser_id(StorageUserUtil.getUserId(this) + "");
            chatImage.setIsUp(0);
            // The image is added to the front of the strip and the end of the chat list directly,
            // with no thread hop, so this must run on the UI thread.
            pictureMessages.add(0, chatImage);
            pictureAdapter.notifyDataSetChanged();
            messages.add(message);
            chatAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    //获取房间标题等信息
    private void getMonent() {
        Map<String, String> params = new ArrayMap<>();
        params.put("moment_id", groupName + "");
        // The dialog callback shows a progress dialog during the request. A success calls
        // setChatInfo, which also joins the room, and the same call is made after every
        // (re)authentication.
        OkGo.<Pai8Response<ChatRoomInfo>>post(HttpStaticData.MOMENT_GET_MOMENT_INFO)//
                .tag(this)//
                .params(params)
                .execute(new DialogCallback<Pai8Response<ChatRoomInfo>>(this) {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<Pai8Response<ChatRoomInfo>> response) {
                        // data is passed on without a null check, and setChatInfo reads it right
                        // away.
                        setChatInfo(response.body().data);
                    }
                });
    }

    public void sendChatGroupMessage(String body) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The send is posted to the UI thread and uses whatever room getMultiUserChat
                // returns at that moment. The result is only logged.
                boolean sent = ChatUtils.sendChatGroupMessage(getMultiUserChat(), body);
                LogUtils.e("SMACK_lgr_im", "消息发送成功 " + sent);
            }
        });
    }

    private void getMomentImgMsg() {
        Map<String, String> params = new ArrayMap<>();
        params.put("page", page + "");
        params.put("moment_id", groupName + "");
        OkGo.<Pai8Response<ChatMessageImage>>post(HttpStaticData.MOMENT_GET_MOMENT_IMAGE_MSG)//
                .tag(this)//
                .params(params)
                .execute(new DialogCallback<Pai8Response<ChatMessageImage>>(this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<Pai8Response<ChatMessageImage>> response) {
                        ChatMessageImage chatMessageImage = response.body().data;
                        // The size before the update marks where a later page starts. For example,
                        // with 20 items and a page of 20 more, the strip scrolls smoothly to
                        // position 20, the first new item.
                        int lastCount = pictureMessages.size();
                        if (chatMessageImage != null) {
                            total_page = chatMessageImage.getTotal_page();
                            // Page 1 replaces the strip, so a room change does not mix pictures
                            // from two rooms. A null data body leaves both the list and total_page
                            // unchanged.
                            if (page == 1) {
                                pictureMessages.clear();
                            }
                            pictureMessages.addAll(chatMessageImage.getList());
                        }
                        pictureAdapter.notifyDataSetChanged();
                        // Page 1 scrolls back to the start. A page that added nothing leaves the
                        // scroll position alone.
                        if (page == 1) pictureRecyclerView.smoothScrollToPosition(0);
                        else if (lastCount < pictureMessages.size())
                            pictureRecyclerView.smoothScrollToPosition(lastCount);
                    }
                });
    }

    /**
     * Reports this user's state for the room: "1" from setChatInfo when inside the radius, "2"
     * from onDestroy. The reply is ignored.
     */
    private void setMomenState(String type) {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", type + "");
        params.put("moment_id", groupName + "");
        OkGo.<Pai8Response<String>>post(HttpStaticData.MOMENT_UPDATA_SCENEIN)//
                .tag(this)//
                .params(params)
                .execute(new HttpCallback<Pai8Response<String>>() {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<Pai8Response<String>> response) {

                    }
                });
    }

    private void restCameraView() {
        // Stopping the camera and showing the input box again undoes both capture modes. The
        // visible input box also makes onStartPreview stop any preview that starts late.
        cameraPreview.stop();
        cameraParents.setVisibility(View.GONE);
        messageBox.setVisibility(View.VISIBLE);
        messageListView.setVisibility(View.VISIBLE);
        refreshLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onStartPreview() {
        // A preview that starts while the input box is showing is not wanted, because both capture
        // modes hide that box, so it is stopped at once.
        if (messageBox.getVisibility() == View.VISIBLE)
            cameraPreview.stop();
    }

    @Override
    public void compressorSuccess(boolean isSave, File file) {
        // The saved camera shot joins the same upload path as album images, with isCameraPicture
        // already set by pictureCallback.
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        postImage(files);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void OnPai8NotLogin() {

    }

    @Override
    public void authenticated() {
        // Both authentication callbacks post LONG_XMPP_OK, so a first login and a re-login are
        // handled the same way.
        mHandler.sendEmptyMessage(LONG_XMPP_OK);
    }

    @Override
    public void againAuthenticated() {
        mHandler.sendEmptyMessage(LONG_XMPP_OK);
    }

    @Override
    public void OnConnectionException() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast is posted to the UI thread because connection callbacks may arrive on
                // another thread.
                showToast("链接服务器超时！");
            }
        });
        xmppCommentTvTimer.stop();
    }

    @Override
    public void OnConnectionClosedOnError(Exception e) {
        // Leaving the room here makes isJoined false, so the getMonent call after
        // re-authentication reaches the join in setChatInfo.
        LogUtils.e("lgr", "链接断开");
        // The drop ended the room session, which Smack does not mark: marking it left lets
        // setChatInfo rejoin after reconnection.
        ChatUtils.quitRoom(multiUserChat);
    }

    @Override
    public void reconnectingIn() {
        // The isStart check keeps repeated reconnect attempts from restarting the timer.
        if (!xmppCommentTvTimer.isStart())
            xmppCommentTvTimer.start();
    }

    @Override
    public void reconnectionFailed() {
        xmppCommentTvTimer.stop();
    }

    /**
     * Created with the default constructor during field initialisation on the main thread, so
     * messages sent from connection or click callbacks are handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(android.os.Message msg) {
            switch (msg.what) {
                case LONG_XMPP_OK:
                    xmppCommentTvTimer.stop();
                    showToast("链接成功");
                    // Reloading the room info after authentication calls setChatInfo, which joins
                    // the room again if the drop left it.
                    getMonent();
                    break;
                case LONG_XMPP_OUT:
                    showDialog();
                    break;
            }
        }
    };

    private void showDialog() {
        ChatMessageDialog.creatDialog(this).setMessageTv("与服务器连断开！点击重新链接！")
                .setDownloadTv("再次链接")
                .setOnClickListener(new ChatMessageDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // The retry starts the status timer, which is stopped again when
                        // LONG_XMPP_OK arrives or reconnection fails.
                        xmppCommentTvTimer.start();
                        onLoginXMPP();
                    }
                }).show();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.e("lgr", platform.toString());
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.e("lgr", throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.e("lgr", platform.toString());
    }

    @Override
    public void onClickChatImage(ImageView imageView, Message message) {
        // The tapped message body is parsed as an image body to get its URL, user and coordinates.
        BaseBody<Image> imageBody = new Gson().fromJson(message.getBody(), new TypeToken<BaseBody<Image>>() {
        }.getType());
        List<ChatImage> images = new ArrayList<>();
        // The strip is copied, so the viewer gets its own list, which is cleared and replaced
        // below without touching pictureMessages.
        images.addAll(pictureMessages);
        int position = -1;
        // The first strip entry whose full image URL matches is opened. For example, with 5
        // pictures and a match at index 3, the viewer gets all 5 and starts at 3.
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getImg().equals(imageBody.getData().getImageUrl())) {
                position = i;
                break;
            }
        }
        // With no match, the viewer shows only this image. Its on-site flag here depends on
        // distance alone, without the camera check, and stays "0" when room info is missing.
        if (position == -1) {
            images.clear();
            ChatImage chatImage = new ChatImage();
            chatImage.setImg(imageBody.getData().getImageUrl());
            chatImage.setNickname(imageBody.getUserInfo().getNickName());
            chatImage.setImg_id("1");
            chatImage.setCreated_at(imageBody.getTime() + "");
            chatImage.setOn_site("0");
            if (chatInfo != null) {
                LatLng messageLagLng = new LatLng(imageBody.getData().getLatitude(), imageBody.getData().getLongitude());
                LatLng chatLatLng = new LatLng(StringUtils.isEmpty(chatInfo.getLat()) ? 0 : Double.parseDouble(chatInfo.getLat()), StringUtils.isEmpty(chatInfo.getLng()) ? 0 : Double.parseDouble(chatInfo.getLng()));
                float distan = AMapUtils.calculateLineDistance(chatLatLng, messageLagLng);

                if (distan > chatInfo.getRadius()) {

                    chatImage.setOn_site("0");
                } else {
                    chatImage.setOn_site("1");
                }
            }
            images.add(chatImage);
            position = 0;
        }
        ChatImageShowActivity.launch(this, imageView, images, position);
    }

    @Override
    public void onClickChatAvatar(ImageView imageView, Message message) {

    }

    @Override
    public void onLongClickChatAvatar(ImageView imageView, Message message) {
        // The long-pressed message's sender becomes the only suggestion. A new adapter is set
        // because the old one still points at the list as it was.
        BaseBody baseBody = new Gson().fromJson(message.getBody(), BaseBody.class);
        UserInfo userInfo = baseBody.getUserInfo();
        spans.clear();
        spans.add("@" + userInfo.getNickName());
        arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, spans);
        messageEdit.setAdapter(arrayAdapter);
        // Clearing the field first means the mention span starts a fresh message, with two
        // trailing spaces separating it from the text typed next.
        messageEdit.setText("");
        messageEdit.addSpan("@" + userInfo.getNickName() + "  ");
    }

    public MultiUserChat getMultiUserChat() {
        return multiUserChat;
    }

    private void connected() {
        // A connected socket with a locally logged-in user but no XMPP authentication triggers a
        // login. A missing connection only starts connect, and authentication then comes back
        // through the listener callbacks.
        if (Pai8ImCommectTools.isConnected()) {
            if (ToolsUtils.isLoging(this))
                if (!Pai8Sdk.getXmpptcpConnection().isAuthenticated())
                    onLoginXMPP();
        } else {
            Pai8ImCommectTools.connect();
        }
    }
}
