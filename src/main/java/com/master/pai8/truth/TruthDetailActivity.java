/*
 * Shows one truth post, handed in through setTruth and setMoment, and lets the user comment on it,
 * with optional pictures. iniView puts three comment fragments in a view pager kept in step with a
 * tab strip. Pull-to-refresh and load-more go to whichever fragment is the current page. The
 * comment box shares state across callbacks: imagePath collects pictures from camera or album
 * results, reply_to holds a reply target, and both are reset after a successful post, which then
 * reloads the current page. The title bar's right button opens a share popup, and the chat button
 * either opens a moment chat or lets the post's author create one.
 */
package com.master.pai8.truth;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.maps.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.ImageShowActivity;
import com.master.pai8.R;
import com.master.pai8.base.activity.BaseTitleActivity;
import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chatroom.NearChatListActivity;
import com.master.pai8.main.SharePopupWindow;
import com.master.pai8.main.usercenter.BaseViewPagerAdapter;
import com.master.pai8.popu.SeletPutPricturePopu;
import com.master.pai8.truth.adapter.SendHelpSelectPrictureAdapter;
import com.master.pai8.truth.ben.CommentList;
import com.master.pai8.truth.ben.CreatTruthBen;
import com.master.pai8.truth.ben.MomentInfo;
import com.master.pai8.truth.ben.TabEntity;
import com.master.pai8.truth.ben.TruthDetailBean;
import com.master.pai8.truth.fragment.AllCommentFragment;
import com.master.pai8.truth.fragment.AuthorCommentFragment;
import com.master.pai8.truth.fragment.MyCommentFragment;
import com.master.pai8.utils.FileUtil;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.JumpNativeComponent;
import com.master.pai8.utils.LogUtils;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.widget.ChatMessageDialog;
import com.master.pai8.widget.camera.PictureUtils;
import com.master.pai8.widget.tkrefreshlayout.RefreshListenerAdapter;
import com.master.pai8.widget.tkrefreshlayout.TwinklingRefreshLayout;
import com.master.pai8.widget.tkrefreshlayout.header.SinaRefreshView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own listener for the picture source popup, the picture grid, the share popup
 * and the share platform callbacks, so each of them is handed this.
 */
public class TruthDetailActivity extends BaseTitleActivity implements SeletPutPricturePopu.OnClickSeletPutPricturePopuListener, SendHelpSelectPrictureAdapter.OnItemClickListener, SharePopupWindow.OnShareToListener, PlatformActionListener {
    @BindView(R.id.title)
    TextView                    title;//题目
    @BindView(R.id.reallyImage)
    ImageView                   reallyImage;//图片
    @BindView(R.id.nameAndtime)
    TextView                    nameAndtime;//拍摄时间，拍照人
    @BindView(R.id.loctionName)
    TextView                    loctionName;//地点
    @BindView(R.id.phoneName)
    TextView                    phoneName;//拍摄手机型号
    @BindView(R.id.addImage)
    ImageView                   addImage;//发帖附加图片
    @BindView(R.id.selectPriture)
    GridView                    selectPriture;//选择图片
    @BindView(R.id.sendMessage)
    TextView                    sendMessage;//发帖
    @BindView(R.id.messageBox)
    LinearLayout                messageBox;//评论内容
    @BindView(R.id.upRoomChat)
    TextView                    upRoomChat;//聊天室
    @BindView(R.id.messageEdit)
    EditText                    messageEdit;//评论框
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout      refreshLayout;
    @BindView(R.id.id_stickynavlayout_indicator)
    CommonTabLayout             idStickynavlayoutIndicator;
    @BindView(R.id.id_stickynavlayout_topview)
    LinearLayout                idStickynavlayoutTopview;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager                   idStickynavlayoutViewpager;
    /**
     * Labels for the pager adapter; iniView gives the tab strip its own copies, so both must list
     * the same three labels in the order the fragments are added.
     */
    private String[]            titles                          = {"全部评论", "作者评论", "我的牛评"};
    private ArrayList<CustomTabEntity> mTabEntities             = new ArrayList<>();
    @BindView(R.id.addTitle)
    LinearLayout                addTitle;
    private SendHelpSelectPrictureAdapter sendHelpSelectPrictureAdapter;
    private AuthorCommentFragment authorCommentFragment;
    private MyCommentFragment myCommentFragment;
    private AllCommentFragment allCommentFragment;
    /**
     * Year-month-day with Chinese unit characters; used for the detail line and for the share
     * title.
     */
    private SimpleDateFormat         simpleDateFormat               = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Where the camera was told to write, set in takePicture and checked in onActivityResult for
     * request code 1.
     */
    private String                   photoPath;
    /**
     * Pictures for the next comment. The grid adapter is given this same list, so every change
     * must be followed by notifyDataSetChanged.
     */
    private List<String>             imagePath                      = new ArrayList<>();
    private String                   truth_id;
    private TruthDetailBean          truth;
    /**
     * Id of the comment being replied to. Empty means a top-level comment. It is cleared after a
     * successful post and whenever the keyboard is seen going from shown to hidden.
     */
    private String                   reply_to                       = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_really_detail;
    }

    @Override
    protected void iniView() {
        // The launching intent must carry extras holding a truth_id string; every comment and
        // moment request sends this id.
        truth_id = getIntent().getExtras().getString("truth_id");
        allCommentFragment = new AllCommentFragment();
        authorCommentFragment = new AuthorCommentFragment();
        myCommentFragment = new MyCommentFragment();
        // The order fragments are added fixes the page index used by pageRefresh and pageLoadMore:
        // 0 all comments, 1 author comments, 2 my comments.
        BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), titles);
        pagerAdapter.addFragment(allCommentFragment);
        pagerAdapter.addFragment(authorCommentFragment);
        pagerAdapter.addFragment(myCommentFragment);
        idStickynavlayoutViewpager.setAdapter(pagerAdapter);
        // Clearing first keeps a repeated iniView call from leaving six tabs.
        mTabEntities.clear();
        mTabEntities.add(new TabEntity("全部评论"));
        mTabEntities.add(new TabEntity("作者评论"));
        mTabEntities.add(new TabEntity("我的牛评"));
        idStickynavlayoutIndicator.setTabData(mTabEntities);
        // Tab and pager listeners move each other, so a tapped tab and a swiped page both leave
        // tab and page on the same index.
        idStickynavlayoutIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                idStickynavlayoutViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        idStickynavlayoutViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                idStickynavlayoutIndicator.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter gets the imagePath list itself and this activity as the listener for onAdd
        // and onRemove.
        sendHelpSelectPrictureAdapter = new SendHelpSelectPrictureAdapter(this, imagePath, this);
        selectPriture.setAdapter(sendHelpSelectPrictureAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.iconfont_downgrey);
        headerView.setTextColor(0xFF745D5C);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableRefresh(true);
        // Both gestures are forwarded to the visible fragment; onFinish stops the indicators
        // afterwards.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageRefresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageLoadMore();
            }
        });
        // The attach icon opens the picture source popup under the title bar; the choice comes
        // back through album or takePicture.
        RxUtil.click(addImage).subscribe(o -> new SeletPutPricturePopu(TruthDetailActivity.this, getTitlebar(), TruthDetailActivity.this));
        RxUtil.click(sendMessage).subscribe(o -> {
            postComment();
        });
        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only the send button's look follows the text length; postComment checks the text
                // again itself.
                if (charSequence.length() > 0) {
                    sendMessage.setBackgroundResource(R.drawable.blu_pg);
                    sendMessage.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    sendMessage.setBackgroundResource(R.drawable.gry_pg);
                    sendMessage.setTextColor(Color.parseColor("#a5a5a5"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Must run after the views are bound, since it looks up the root layout.
        initKeyBox();
    }

    @Override
    protected void initTitle() {
        setTitleMiddle("真相详情");
        setTitleLeftBack();
        TextView right = (TextView) View.inflate(this, R.layout.title_txt, null);
        right.setText("分享");
        setTitleRight(right);
    }

    /**
     * Fills the header from the loaded post. created_at holds seconds, so three zeros are appended
     * before it is parsed as milliseconds: 1500000000 becomes 1500000000000. Concatenating with an
     * empty string turns a null field into the text null instead of throwing.
     */
    public void setTruth(TruthDetailBean truth) {
        this.truth = truth;
        ImageUtil.loadImg(reallyImage, truth.getWater_mark_img() + "");
        Long time = Long.valueOf(truth.getCreated_at() + "000");
        nameAndtime.setText(truth.getNickname() + "拍照于" + simpleDateFormat.format(new Date(time)));
        loctionName.setText(truth.getLocation() + "");
        loctionName.setSelected(true);
        phoneName.setText(truth.getPhone_model() + "");
        title.setText(truth.getTitle() + "");
        // Opens the image viewer with the watermarked picture as its only item, at index 0.
        RxUtil.click(reallyImage).subscribe(o -> {
            List<String> images = new ArrayList<>();
            images.add(truth.getWater_mark_img());
            ImageShowActivity.launch(TruthDetailActivity.this, reallyImage, images, 0);
        });
    }

    /**
     * Picks one of three states for the chat button: a moment with a non-empty id opens its chat
     * by that id; otherwise the post's author gets a button that creates a moment from this post;
     * anyone else has the button hidden but still taking its space. The second branch reads truth,
     * so setTruth must have run first.
     */
    public void setMoment(MomentInfo moment) {
        if (moment != null && !StringUtils.isEmpty(moment.getId())) {
            upRoomChat.setVisibility(View.VISIBLE);
            upRoomChat.setBackgroundResource(R.drawable.login_moment_zx);
            RxUtil.click(upRoomChat).subscribe(o -> startActivity(new Intent(this, ChatActivity.class).putExtra("groupName", moment.getId())));
        } else if (truth.getUser_id().equals(StorageUserUtil.getUserId(this))) {
            upRoomChat.setVisibility(View.VISIBLE);
            upRoomChat.setBackgroundResource(R.drawable.update_moment_zx);
            RxUtil.click(upRoomChat).subscribe(o -> {
                addMomentByTruth();
            });
        } else {
            upRoomChat.setVisibility(View.INVISIBLE);
        }
    }

    public String getTruth_id() {
        return truth_id;
    }

    @Override
    protected void onClickTitleLeft() {
        onBackPressed();
    }

    @Override
    protected void onClickTitleRight() {
        // Does nothing until setTruth has stored a post.
        if (truth != null) {
            Platform.ShareParams sp = new Platform.ShareParams();
            // Set only when a title exists; it joins the title, a connector word and the creation
            // date, with the same seconds-to-milliseconds step as setTruth.
            if(!StringUtils.isEmpty(truth.getTitle())){
                sp.setTitle(truth.getTitle() + "发生于" + simpleDateFormat.format(new Date(Long.valueOf(truth.getCreated_at() + "000"))));
            }
            // The link carries the truth id and the current user id, joined and ended by hyphens.
            String url = "http://share.example/truth/index.php/Home/Share/truthShare?id=" + truth_id + "-" + StorageUserUtil.getUserId(this) + "-";
            sp.setImageUrl(truth.getWater_mark_img());
            sp.setText(truth.getNickname() + "拍摄于" + truth.getLocation());
            sp.setComment(truth.getNickname() + "拍摄于" + truth.getLocation());
            sp.setShareType(4);
            // The activity is passed both as the popup's share listener and as the platform action
            // listener that gets onComplete, onError and onCancel.
            new SharePopupWindow(this, mBaseLayout.getmTitleBarView(), sp, url, this, this);
        }
    }

    /**
     * With pictures attached, compresses them first and posts once every one has a compressed
     * file, leaving the text check to the overload. Without pictures, posts only when the trimmed
     * text is non-empty, so an empty send does nothing.
     */
    private void postComment() {
        if (imagePath.size() > 0) {
            ArrayList<String> compressorImage = new ArrayList<>();
            PictureUtils.getInstance().compressorImage(this, imagePath, new PictureUtils.OnPictureCompressorListener() {

                @Override
                public void onStart() {
                    TruthDetailActivity.this.showDialog("请稍后...");
                }

                @Override
                public void compressorSuccess(File file) {
                    compressorImage.add(file.getAbsolutePath());
                    // Files arrive one at a time; the post starts only when the count reaches
                    // imagePath's size, e.g. on the third file of three. Paths are kept in the
                    // order the compressor reports them.
                    if (compressorImage.size() == imagePath.size()) {
                        TruthDetailActivity.this.dialogDismiss();
                        TruthDetailActivity.this.postComment(compressorImage);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // An error dismisses the dialog and drops the post; files already compressed
                    // are not sent.
                    TruthDetailActivity.this.dialogDismiss();
                    TruthDetailActivity.this.showToast("图片处理失败！");
                }
            });
        } else if (!StringUtils.isEmpty(messageEdit.getText().toString().trim())) {//判断是否输入为空
            postComment(null);
        }
    }

    /**
     * Reads the text again at send time; an empty trimmed text only shows a toast, so a
     * picture-only comment is not sent.
     */
    private void postComment(ArrayList<String> compressorImage) {
        Map<String, String> params = new ArrayMap<>();
        params.put("truth_id", "" + truth_id);
        params.put("content", "" + messageEdit.getText().toString().trim());
        if (StringUtils.isEmpty("" + messageEdit.getText().toString().trim())) {
            showToast("请补充文字");
        } else {
            // Sent only for replies, so an empty value makes a top-level comment.
            if (!StringUtils.isEmpty(reply_to)) {
                params.put("reply_to", "" + reply_to);
            }
            // Blank paths are skipped and the files go under one array-style key; both branches
            // share the same success callback.
            if (compressorImage != null && compressorImage.size() > 0) {
                ArrayList<File> files = new ArrayList<>();
                for (String path : compressorImage) {
                    if (!StringUtils.isEmpty(path))
                        files.add(new File(path));
                }
                OkGo.<Pai8Response<String>>post(HttpStaticData.Truth_addComment).tag(this).
                        params(params).
                        addFileParams("comment_img[]", files).
                        execute(pai8ResponseDialogCallback);
            } else {
                OkGo.<Pai8Response<String>>post(HttpStaticData.Truth_addComment).tag(this).
                        params(params).
                        execute(pai8ResponseDialogCallback);
            }
        }
    }

    /**
     * Asks the server to create a chat moment for this post. has_moment equal to "0" means a room
     * was made: its name opens the chat, or a failure toast shows if the name is empty. Any other
     * value shows a dialog offering the nearby moment list; cancelling it opens the detail page of
     * the truth id the server returned.
     */
    private void addMomentByTruth() {
        Map<String, String> params = new ArrayMap<>();
        params.put("truth_id", "" + truth_id);
        OkGo.<Pai8Response<CreatTruthBen>>post(HttpStaticData.MOMENT_ADDMEOMEN_BYTRUTH).tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<CreatTruthBen>>(this) {
                    @Override
                    public void onSuccess(Response<Pai8Response<CreatTruthBen>> response) {
                        CreatTruthBen creatTruthBen = response.body().data;
                        if (creatTruthBen.getHas_moment().equals("0")) {
                            if (!StringUtils.isEmpty(creatTruthBen.getRoom_name()))
                                startActivity(new Intent(TruthDetailActivity.this, ChatActivity.class).putExtra("groupName", creatTruthBen.getRoom_name()));
                            else TruthDetailActivity.this.showToast("发布失败");
                        } else {
                            ChatMessageDialog.creatDialog(TruthDetailActivity.this)
                                    .setMessageTv("附近已经有此刻在了，点击查看附近此刻在")
                                    .setDownloadTv("查看附近")
                                    .setOnClickListener(new ChatMessageDialog.OnClickListener() {
                                        @Override
                                        public void onClick() {
                                            if (truth != null) {
                                                // An empty latitude or longitude is replaced by 0
                                                // before the point is built and passed to the nearby
                                                // list.
                                                LatLng latLng = new LatLng(StringUtils.isEmpty(truth.getLat()) ? 0 : Double.parseDouble(truth.getLat()), StringUtils.isEmpty(truth.getLng()) ? 0 : Double.parseDouble(truth.getLng()));
                                                startActivity(new Intent(TruthDetailActivity.this, NearChatListActivity.class).putExtra("latLng", latLng));
                                            }
                                        }
                                    }).setOnClickCancelListener(new ChatMessageDialog.OnClickCancelListener() {
                                @Override
                                public void onCanceClick() {
                                    startActivity(new Intent(TruthDetailActivity.this, TruthDetailActivity.class).putExtra("truth_id", creatTruthBen.getTruth_id()));
                                }
                            }).show();
                        }
                    }
                });
    }

    /**
     * Shared by both send paths: on success it clears the box and reloads, then drops any reply
     * target and restores the default hint.
     */
    private DialogCallback<Pai8Response<String>> pai8ResponseDialogCallback = new DialogCallback<Pai8Response<String>>(this) {

        @Override
        public void onSuccess(Response<Pai8Response<String>> response) {
            resetCommentBox();
            reply_to = "";
            messageEdit.setHint("请输入回复内容");
        }
    };

    /**
     * Empties the picture list in place, since the adapter holds the same list, hides the grid and
     * keyboard, then reloads the current comment page.
     */
    public void resetCommentBox() {
        selectPriture.setVisibility(View.GONE);
        imagePath.clear();
        sendHelpSelectPrictureAdapter.notifyDataSetChanged();
        messageEdit.setText("");
        StringUtils.hideInputMethod(messageEdit);
        pageRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the camera started in takePicture; the result code is not checked, so the file
        // existing is what tells a taken photo from a cancelled one. Code 2 is the album, whose
        // picked uri is turned into a file path.
        if (requestCode == 1 && new File(photoPath).exists()) {
            imagePath.add(photoPath);
            sendHelpSelectPrictureAdapter.notifyDataSetChanged();
            gridViewVisibility();
        } else if (requestCode == 2 && data != null) {
            Uri uri = data.getData();
            String path = FileUtil.getPathDeprecated(this, uri);
            imagePath.add(path);
            sendHelpSelectPrictureAdapter.notifyDataSetChanged();
            gridViewVisibility();
        }
    }

    /**
     * Keeps the grid shown only while pictures are attached.
     */
    private void gridViewVisibility() {
        if (imagePath.size() > 0) {
            selectPriture.setVisibility(View.VISIBLE);
        } else {
            selectPriture.setVisibility(View.GONE);
        }
    }

    @Override
    public void album() {
        JumpNativeComponent.startAlbum(this, 2, null);
    }

    @Override
    public void takePicture() {
        // The path comes back before the camera runs and is kept so onActivityResult can find the
        // photo.
        photoPath = JumpNativeComponent.startCamera(this, 1, null);
    }

    @Override
    public void onRemove(int position) {
        // The guard only skips removal on an empty list; the grid is refreshed either way.
        if (imagePath.size() > 0) {
            imagePath.remove(position);
        }
        sendHelpSelectPrictureAdapter.notifyDataSetChanged();
        gridViewVisibility();
    }

    @Override
    public void onAdd() {
        // The grid's add cell reopens the picture source popup, anchored to the view with id
        // titleBarView.
        new SeletPutPricturePopu(this, findViewById(R.id.titleBarView), this);
    }

    /**
     * Stops both the refresh and load-more indicators at once, whichever gesture was running.
     */
    public void onFinish() {
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }

    public void pageRefresh() {
        // Cases match the order fragments were added in iniView; any other index does nothing.
        switch (idStickynavlayoutViewpager.getCurrentItem()) {
            case 0:
                allCommentFragment.onRefresh();
                break;
            case 1:
                authorCommentFragment.onRefresh();
                break;
            case 2:
                myCommentFragment.onRefresh();
                break;
        }
    }

    public void pageLoadMore() {
        // Same index-to-fragment mapping as pageRefresh.
        switch (idStickynavlayoutViewpager.getCurrentItem()) {
            case 0:
                allCommentFragment.onLoadMore();
                break;
            case 1:
                authorCommentFragment.onLoadMore();
                break;
            case 2:
                myCommentFragment.onLoadMore();
                break;
        }
    }

    /**
     * Per-platform choices from the share popup need no extra work in this activity.
     */
    @Override
    public void onWechat() {

    }

    @Override
    public void onWechatCircle() {

    }

    @Override
    public void onSinaCircle() {

    }

    @Override
    public void onQQFriend() {

    }

    @Override
    public void onQQCircle() {

    }

    /**
     * Completion and cancel of a share are ignored; only errors are reported.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Shows the exception's message as a toast.
        showToast(throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int action) {

    }

    /**
     * Sets the reply target and opens the keyboard. The target lasts until the keyboard, once up,
     * is hidden again, because initKeyBox clears it on that hide.
     */
    public void setReply_to(CommentList data) {
        LogUtils.e("true", "回复");
        // Replies are tied to the comment's id, and the hint names its author so the user sees who
        // is being answered.
        reply_to = data.getId();
        // Focus is requested and made touchable before the keyboard is asked for, since the input
        // method opens on the focused field.
        messageEdit.requestFocus();
        messageEdit.setFocusable(true);
        messageEdit.setFocusableInTouchMode(true);
        messageEdit.setHint("回复 " + data.getNickname());
        StringUtils.showInputMethod(messageEdit);
    }

    private LinearLayout rlRoot;
    private int screenHeight = 0;//屏幕高度
    private boolean keyboardShown = false;
    // Clears the reply target once the soft keyboard is hidden again
    private void initKeyBox(){

        // relativeRoot must exist in the layout; the keyboard is detected from how far the visible
        // frame's bottom sits above the screen height read here.
        rlRoot = findViewById(R.id.relativeRoot);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels; //获取屏幕高度
        rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rlRoot.getWindowVisibleDisplayFrame(r);
                // Example: on a 1920 px screen with the visible frame ending at 1200, the
                // difference is 720 and the keyboard counts as shown; back at 1920 it is 0.
                int heightDifference = screenHeight - r.bottom;
                LogUtils.e("devlog", heightDifference + "");
                // This runs on every layout pass, also before the keyboard comes up, so the reset
                // happens only when the keyboard was up on the pass before.
                if (heightDifference == 0 && keyboardShown) {

                    reply_to = "";
                    messageEdit.setHint("请输入回复内容");

                }
                // Saved for the next pass, which is what lets the check above see a
                // shown-to-hidden change.
                keyboardShown = heightDifference != 0;
            }
        });
    }
}
