/*
 * Shows the stored user's photo, nickname and app version, and replaces the photo through a camera
 * or album pick, a crop, compression and an upload. A popup calls album or takePicture, which
 * request permissions through EasyPermissions and launch the camera (request 1) or album (request
 * 2). onActivityResult sends results from both to the crop (request 3), and the crop result goes
 * to postPhoto. photoPath is the state shared along this chain: the camera and the crop each
 * return a path into it, and it is saved across recreation. A successful upload writes the new
 * photo into the stored user and reruns iniView.
 */
package com.master.pai8.account;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.base.BaseApplication;
import com.master.pai8.base.activity.BaseTitleActivity;
import com.master.pai8.im.connection.Pai8Sdk;
import com.master.pai8.popu.SeletPutPricturePopu;
import com.master.pai8.utils.FileUtil;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.JumpNativeComponent;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.ToolsUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.widget.CircleImageView;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SetingActivity extends BaseTitleActivity implements SeletPutPricturePopu
        .OnClickSeletPutPricturePopuListener {

    @BindView(R.id.userPhoto)
    CircleImageView userPhoto;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.upUserPhoto)
    RelativeLayout upUserPhoto;
    @BindView(R.id.modifyInfo)
    RelativeLayout modifyInfo;
    @BindView(R.id.exitLogin)
    RelativeLayout exitLogin;
    /**
     * Permission request codes, kept apart from the activity request codes 1, 2 and 3 used with
     * onActivityResult.
     */
    private static final int REQUEST_FILE_PERMISSIONS = 22;
    private static final int REQUEST_CAMERA_PERMISSIONS = 23;
    /**
     * Holds the path of the current image at each stage: the camera output, then the album file,
     * then the crop output.
     */
    private String photoPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seting;
    }

    @Override
    protected void iniView() {
        // Reads the stored user again on every call, so rerunning iniView refreshes the photo and
        // name.
        MobleUser mobleUser = StorageUserUtil.getUser(this);
        // Appending "" yields a String even when the getter returns null, which becomes the text
        // "null".
        ImageUtil.loadImg(userPhoto, mobleUser.getPhoto() + "");
        userName.setText(mobleUser.getNickname() + "");
        RxUtil.click(modifyInfo).subscribe(o -> startActivity(new Intent(this, ModifyInfoAcivity.class)));

        // The exit row hands control to OnTokenOutmoded on the application object.
        RxUtil.click(exitLogin).subscribe(o -> BaseApplication.getAppContext()
                .OnTokenOutmoded());
        // The popup receives this activity as its listener, so its choices arrive at album and
        // takePicture.
        RxUtil.click(upUserPhoto).subscribe(o -> new SeletPutPricturePopu(this, getTitlebar(), this));
        versionTv.setText("v" + ToolsUtils.getAppVersion(this));
    }

    @Override
    protected void initTitle() {
        setTitleMiddle("设置");
        setTitleLeftBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running iniView here rereads the stored user each time the screen returns, for example
        // after ModifyInfoAcivity changes the profile.
        iniView();
    }

    @Override
    protected void onClickTitleLeft() {
        finish();
    }

    @Override
    protected void onClickTitleRight() {

    }

    @Override
    public void album() {
        // Goes through the permission check; the album opens only once the file permissions are
        // held.
        requestFilePermissions();
    }

    @Override
    public void takePicture() {
        // Goes through the camera permission check before any camera launch.
        requestCameraPermissions();
    }

    private void postPhoto(String path) {
        // Compresses before uploading. A failed compression uploads nothing and says so.
        Luban.with(this).load(path)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        post(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片处理失败！");
                    }
                }).launch();
    }

    private void post(File file) {
        // Sends the compressed file as the multipart field "file".
        OkGo.<Pai8Response<String>>post(HttpStaticData.User_uploadPhoto)
                .tag(this)
                .params("file", file)
                .execute(new DialogCallback<Pai8Response<String>>(this) {
                    @Override
                    public void onSuccess(Response<Pai8Response<String>> response) {
                        MobleUser mobleUser = StorageUserUtil.getUser(SetingActivity.this);
                        // The server's data string becomes the user's new photo and is saved
                        // before iniView reloads the view from storage.
                        mobleUser.setPhoto(response.body().data);
                        StorageUserUtil.setUser(SetingActivity.this, mobleUser);
                        // Pai8Sdk.setVCard is called after the stored user is updated.
                        Pai8Sdk.setVCard();
                        iniView();
                    }
                });
    }

    // photoPath outlives a recreation while the camera or crop app is open.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the path saved above so a result arriving after recreation still knows which
        // file to use.
        photoPath = savedInstanceState.getString("photoPath");
    }

    // Request codes: 1 camera, 2 album, 3 crop
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 goes to the crop only if the camera actually left a file at photoPath.
        if (requestCode == 1 &&
                new File(photoPath).exists()) {
            startCrop(photoPath);
        } else if (requestCode == 2 && data != null) {
            Uri uri = data.getData();
            // Request 2 turns the album Uri into a file path through FileUtil and keeps it in
            // photoPath before cropping.
            photoPath = new File(FileUtil.getPathDeprecated(this, uri)).getAbsolutePath();
            startCrop(photoPath);
        } else if (requestCode == 3 &&
                data != null) {
            // Request 3 uploads the file at photoPath, which startCrop set to the crop output.
            postPhoto(photoPath);
        }

    }

    private void startCrop(String path) {
        // The crop is launched with request code 3, and the path it returns replaces photoPath.
        photoPath = JumpNativeComponent
                .startCrop(this, 3, null, path);
    }

    /**
     * EasyPermissions runs this method again once REQUEST_FILE_PERMISSIONS is granted, so the same
     * call both asks for permission and opens the album.
     */
    @AfterPermissionGranted(REQUEST_FILE_PERMISSIONS)
    private void requestFilePermissions() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                .WRITE_EXTERNAL_STORAGE};
        // Both the read and the write storage permission must be held before the album opens.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "上传照片需要获取文件权限",
                    REQUEST_FILE_PERMISSIONS, perms);
        } else {
            JumpNativeComponent
                    .startAlbum(this, 2, null);
        }
    }


    /**
     * Runs again after a grant for REQUEST_CAMERA_PERMISSIONS, and then launches the camera.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSIONS)
    private void requestCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "拍照需要获取相机权限",
                    REQUEST_CAMERA_PERMISSIONS, perms);
        } else {
            // The camera is started with request code 1, and the returned path is kept so
            // onActivityResult can check that the file exists.
            photoPath = JumpNativeComponent
                    .startCamera(this, 1, null);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // The @AfterPermissionGranted methods open the picker once every permission is held.
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only a permanent denial opens the settings dialog, with rationale text chosen by
        // requestCode; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list))
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.title_settings_dialog))
                    .setRationale(requestCode == REQUEST_CAMERA_PERMISSIONS ? "没有获取到相机权限，此功能必须获取相机权限，请到设置中打开相机权限。"
                            : "没有获取到文件权限，此功能必须获取文件权限，请到设置中打开文件权限。")
                    .build().show();
    }



}
