/*
 * Confirms and publishes a captured photo as a truth. iniView reads the location, time, phone
 * model and temporary picture path from the extras, displays them and starts compressing the
 * picture at once. On success, the file is encrypted with an MD5-derived key and uploaded together
 * with a thumbnail, and the returned image record is kept in upImageBackBean. The send button
 * needs a non-empty title and a finished upload before addTruth posts the truth; the server's
 * reply then chooses between a chat room, the truth detail page and a dialog pointing to nearby
 * chats. ImageUpView shows upload progress, and a click on it retries the compression or upload
 * step that failed.
 */
package com.master.pai8.truth;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.base.activity.BaseTitleActivity;
import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chatroom.NearChatListActivity;
import com.master.pai8.main.truth.UpImageBackBean;
import com.master.pai8.truth.ben.CreatTruthBen;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.LogUtils;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.utils.http.callback.UpLoadCallback;
import com.master.pai8.widget.ChatMessageDialog;
import com.master.pai8.widget.camera.PictureUtils;
import com.master.pai8.widget.progress.ImageUpView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class SendTruthActivity extends BaseTitleActivity implements PictureUtils.OnPictureSaveListener, ImageUpView.OnImageUpProgressClickListener {

    @BindView(R.id.reallyImage)
    ImageView reallyImage;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.nameAndtime)
    TextView nameAndtime;
    @BindView(R.id.phoneName)
    TextView phoneName;
    @BindView(R.id.loctionName)
    TextView loctionName;

    @BindView(R.id.addSend)
    LinearLayout addSend;
    @BindView(R.id.addSendIcon)
    ImageView addSendIcon;
    @BindView(R.id.sendPai8)
    Button sendPai8;
    @BindView(R.id.imageUpView)
    ImageUpView imageUpView;
     private String patTime = "";
    /**
     * Formats only the calendar date, with no time of day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    private String userLoctionTv;
    private String phone_model;
    private String tmpPicture;

    private LatLng imageLatLng;


    /**
     * Starts as true, so is_moment is sent as "1" unless addSend has been tapped an odd number of
     * times.
     */
    private boolean isAddSend = true;
    private File postFile;
    private UpImageBackBean upImageBackBean;

    @Override
    protected int getLayoutId() {
        // Asks for the soft keyboard to be visible when the window takes focus, so the title field
        // is ready for input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return R.layout.activity_send_pai8;
    }

    @Override
    protected void iniView() {
        // All five extras are read without null checks; latLng and time are used straight away
        // when the screen is set up.
        imageLatLng = getIntent().getExtras().getParcelable("latLng");
        userLoctionTv = getIntent().getExtras().getString("userLoctionTv");
        patTime = getIntent().getExtras().getString("time");
        phone_model = getIntent().getExtras().getString("phone_model");
        tmpPicture = getIntent().getExtras().getString("tmpPicture");


        imageUpView.setOnImageUpProgressClickListener(this);

        // Compression starts before the user presses send, so the upload can finish in the
        // background; passing this routes the result to compressorSuccess or onError below.
        PictureUtils.getInstance().turthTmpCompressorPicture(this, tmpPicture, this);
        ImageUtil.loadImg(reallyImage, tmpPicture);
        // The "time" extra holds seconds as digits, and appending "000" turns it into
        // milliseconds: "123" becomes 123000. A missing extra yields "null000", which Long.valueOf
        // rejects.
        long time = Long.valueOf(patTime + "000");
        nameAndtime.setText(StorageUserUtil.getUser(this).getNickname() + "拍摄于" + dateFormat.format(new Date(time)));
        loctionName.setText("" + userLoctionTv);
        phoneName.setText(phone_model + "");

        RxUtil.click(addSend).subscribe(o -> {
            // Each tap flips the flag and swaps the icon to match; only addTruth reads the flag.
            isAddSend = !isAddSend;
            addSendIcon.setImageResource(isAddSend ? R.drawable.add_send_cike_ed : R.drawable.add_send_cike_un);
        });

        RxUtil.click(sendPai8).subscribe(o -> {
            String titleTv = title.getText().toString();
            // An empty title stops the send with a toast, before upImageBackBean is checked.
            if (StringUtils.isEmpty(titleTv)) {
                showToast("请输入标题");
                return;
            }
            addTruth(titleTv);

        });

    }

    @Override
    protected void initTitle() {
        setTitleMiddle("发布确认");
        setTitleLeftBack();
    }

    @Override
    protected void onClickTitleLeft() {
        onBackPressed();
    }

    @Override
    protected void onClickTitleRight() {

    }

    /**
     * Reads postFile, so it must only run after compressorSuccess has set it; onClick enforces
     * this by recompressing while postFile is null.
     */
    private void postPicture() {

        ArrayList<File> files = new ArrayList<>();
        // The full image is sent as "img"; the thumbnail below is compressed from postFile's path
        // after pictureEncryptio has been run on that file.
        files.add(postFile);

        Map<String, String> params = new ArrayMap<>();
        params.put("location", userLoctionTv);
        params.put("upload_at", patTime);
        params.put("lng", "" + imageLatLng.longitude);
        params.put("lat", "" + imageLatLng.latitude);
        params.put("phone_model", phone_model);

        PictureUtils.getInstance().compressorThumbImage(this, postFile.getAbsolutePath(), new PictureUtils.OnPictureCompressorListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void compressorSuccess(File file) {
                ArrayList<File> thumbFiles = new ArrayList<>();
                thumbFiles.add(file);
                // A multipart POST that carries the metadata params and the two file fields "img"
                // and "thumb_img" together.
                OkGo.<Pai8Response<UpImageBackBean>>post(HttpStaticData.Truth_uploadTruthImage)
                        .tag(this)
                        .params(params)
                        .addFileParams("img", files)
                        .addFileParams("thumb_img", thumbFiles)
                        .execute(new UpLoadCallback<Pai8Response<UpImageBackBean>>(SendTruthActivity.this) {
                            @Override
                            public void onStart(Request<Pai8Response<UpImageBackBean>, ? extends Request> request) {
                                super.onStart(request);
                                imageUpView.onStart();
                                LogUtils.e("progress", "onStart");
                            }

                            @Override
                            public void onSuccess(Response<Pai8Response<UpImageBackBean>> response) {
                                // Storing the record is what unlocks addTruth; until then, send
                                // shows a wait message and returns.
                                upImageBackBean = response.body().data;
                                imageUpView.setVisibility(View.GONE);
                                LogUtils.e("progress", "GONE");
                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                super.uploadProgress(progress);
                                // progress.fraction runs from 0 to 1 as the bytes are sent.
                                imageUpView.setProgress(progress.fraction);
                            }

                            @Override
                            public void onError(Response<Pai8Response<UpImageBackBean>> response) {
                                super.onError(response);
                                // postFile is already set at this point, so a click on imageUpView
                                // re-uploads without compressing again.
                                imageUpView.onError();
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                imageUpView.onError();
            }
        });

    }


    private void addTruth(String title) {

        // The image id from the upload is required, so a send before that upload succeeds is
        // refused.
        if (upImageBackBean == null) {
            showToast("图片还未上传成功请稍后！");
            return;
        }

        Map<String, String> params = new ArrayMap<>();
        // Sends "1" or "0" from the toggle; the location fields repeat the picture's coordinates.
        params.put("is_moment", isAddSend ? "1" : "0");
        params.put("title", title);
        params.put("image_id", "" + upImageBackBean.getId());
        params.put("lng", "" + imageLatLng.longitude);
        params.put("lat", "" + imageLatLng.latitude);
        OkGo.<Pai8Response<CreatTruthBen>>post(HttpStaticData.Truth_addTruth)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<CreatTruthBen>>(SendTruthActivity.this) {
                    @Override
                    public void onSuccess(Response<Pai8Response<CreatTruthBen>> response) {
                        CreatTruthBen creatTruthBen = response.body().data;
                        // "0" opens the chat room named in the reply, or the truth detail page if
                        // that name is empty. Any other value shows a dialog. Every path that
                        // navigates also closes this screen with onBackPressed.
                        if (creatTruthBen.getHas_moment().equals("0")) {//无重复  进如群聊

                            if (!StringUtils.isEmpty(creatTruthBen.getRoom_name())) {
                                startActivity(new Intent(SendTruthActivity.this, ChatActivity.class)
                                        .putExtra("groupName", creatTruthBen.getRoom_name()));
                            } else {
                                startActivity(new Intent(SendTruthActivity.this, TruthDetailActivity.class)
                                        .putExtra("truth_id", creatTruthBen.getTruth_id()));
                            }
                            SendTruthActivity.this.onBackPressed();
                        } else {
                            // Confirming opens the nearby chat list at the same coordinates;
                            // cancelling opens the new truth's detail page. Both choices close
                            // this screen.
                            ChatMessageDialog.creatDialog(SendTruthActivity.this)
                                    .setMessageTv("附近已经有此刻在了，点击查看附近此刻在")
                                    .setDownloadTv("查看附近")
                                    .setOnClickListener(new ChatMessageDialog.OnClickListener() {
                                        @Override
                                        public void onClick() {
                                            startActivity(new Intent(SendTruthActivity.this, NearChatListActivity.class).
                                                    putExtra("latLng", imageLatLng));

                                            SendTruthActivity.this.onBackPressed();
                                        }
                                    }).setOnClickCancelListener(new ChatMessageDialog.OnClickCancelListener() {
                                @Override
                                public void onCanceClick() {
                                    startActivity(new Intent(SendTruthActivity.this, TruthDetailActivity.class)
                                            .putExtra("truth_id", creatTruthBen.getTruth_id()));
                                    SendTruthActivity.this.onBackPressed();
                                }
                            })
                                    .show();
                        }
                    }
                });


    }

    /**
     * 图片已经保存  加密图片并请求服务器  上传图片
     *
     * @param isSave 保存原图是否成功
     * @param file   待加密的文件
     */
    @Override
    public void compressorSuccess(boolean isSave, File file) {
        String MD5 = "YOUR_MD5_SALT";
        // The key is md532 of the location, time, user id and constant, concatenated in that
        // order. For example, "A", "123" and "7" hash "A1237" followed by the constant.
        String md5 = StringUtils.md532(userLoctionTv + patTime + StorageUserUtil.getUserId(this) + MD5);
        PictureUtils.getInstance().pictureEncryptio(file, md5);
        // Setting postFile only after encryption switches onClick from recompressing to
        // re-uploading.
        postFile = file;
        postPicture();
    }

    /**
     * A compression failure shows the picture's error state. postFile stays null, so the next
     * onClick compresses again.
     */
    @Override
    public void onError(Throwable e) {
        // Keeping postFile null here is what makes the next onClick compress again rather than
        // upload.
        imageUpView.onError();
    }

    @Override
    public void onClick() {
        // The check decides which step to retry: compression while no file exists, otherwise the
        // upload.
        if (postFile == null) {
            PictureUtils.getInstance().turthTmpCompressorPicture(this, tmpPicture, this);
        } else {
            postPicture();
        }
    }
}
