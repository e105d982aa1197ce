/*
 * A full-screen popup, shown at the bottom as soon as it is built, that offers album, camera and
 * cancel choices. Each choice dismisses the popup, checks the runtime permissions it needs through
 * EasyPermissions, and then either calls the listener right away or requests the missing
 * permissions. When the host is a BaseActivity, the popup registers itself as that activity's
 * permission callback. The permission result then comes back to onPermissionsGranted, which
 * replays the pending choice by request code. onPermissionsDenied acts only on a permanent denial.
 */
package com.master.pai8.popu;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.master.pai8.R;
import com.master.pai8.base.activity.BaseActivity;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SeletPutPricturePopu extends PopupWindow implements BaseActivity.ActivityPermissionCallbacks {
    /**
     * These request codes tell the permission callbacks which choice to replay: 22 for album and
     * 23 for camera.
     */
    private final static int REQUEST_FILE_PERMISSIONS = 22;
    private final static int REQUEST_CAMERA_PERMISSIONS = 23;
    private String[] perms_storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] perms_camera = {Manifest.permission.CAMERA};
    private OnClickSeletPutPricturePopuListener onClickSeletPutPricturePopuListener;
    private Activity mContext;

    public SeletPutPricturePopu(Activity mContext, View view, OnClickSeletPutPricturePopuListener onClickSeletPutPricturePopuListener) {
        this.mContext = mContext;
        // The popup is registered for permission results only when the host is a BaseActivity;
        // with any other Activity the request is still made, but this popup is not set up to
        // receive its outcome.
        if(mContext instanceof BaseActivity){
            ((BaseActivity)mContext).setActivityPermissionCallbacks(this);
        }
        this.onClickSeletPutPricturePopuListener = onClickSeletPutPricturePopuListener;
        View rootView = View.inflate(mContext, R.layout.popu_selet_put_pricture, null);
        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        this.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        // An empty BitmapDrawable background is set so that the outside-touch and touchable
        // settings below take effect on the PopupWindow.
        this.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(rootView);
        // Building the object is enough to display it, anchored to the bottom of the window that
        // holds view.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        this.update();
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The root fills the screen, so a tap anywhere outside the three text buttons dismisses
        // the popup.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView album = rootView.findViewById(R.id.album);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Both storage permissions must be held; if either is missing, both are requested
                // and album() waits for onPermissionsGranted with code 22.
                if (!EasyPermissions.hasPermissions(mContext, perms_storage)) {
                    EasyPermissions.requestPermissions(mContext, "选择照片需要获取文件权限", REQUEST_FILE_PERMISSIONS, perms_storage);
                    return;
                }
                onClickSeletPutPricturePopuListener.album();
            }
        });
        TextView takePicture = rootView.findViewById(R.id.takePicture);
        takePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // If the camera permission is missing, takePicture() is deferred until
                // onPermissionsGranted receives code 23.
                if (!EasyPermissions.hasPermissions(mContext, perms_camera)) {
                    EasyPermissions.requestPermissions(mContext, "拍照需要获取相机权限", REQUEST_CAMERA_PERMISSIONS, perms_camera);
                    return;
                }
                onClickSeletPutPricturePopuListener.takePicture();
            }
        });
        TextView cancel = rootView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any code other than 22 or 23 is ignored, and a null listener makes the grant a no-op.
        if (requestCode == REQUEST_FILE_PERMISSIONS) {
            if (onClickSeletPutPricturePopuListener != null) {
                onClickSeletPutPricturePopuListener.album();
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSIONS) {
            if (onClickSeletPutPricturePopuListener != null) {
                onClickSeletPutPricturePopuListener.takePicture();
            }
        }
    }

    /**
     * A plain denial does nothing. Only a permanent denial opens the settings dialog, naming the
     * permission the request asked for.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // 有权限被永久拒绝时，引导用户到设置页开启
        if (EasyPermissions.somePermissionPermanentlyDenied(mContext, perms)) {
            // The rationale picks the camera text for code 23 and the file text for every other
            // code.
            new AppSettingsDialog.Builder(mContext)
                    .setTitle(R.string.title_settings_dialog)
                    .setRationale(requestCode == REQUEST_CAMERA_PERMISSIONS ? "没有获取到相机权限，此功能必须获取相机权限，请到设置中打开相机权限。"
                            : "没有获取到文件权限，此功能必须获取文件权限，请到设置中打开文件权限。")
                    .build()
                    .show();
        }
    }

    /**
     * Callers implement the two actions; the popup only decides when they may run, after the
     * matching permission is held.
     */
    public interface OnClickSeletPutPricturePopuListener {
        void album();

        void takePicture();
    }
}
