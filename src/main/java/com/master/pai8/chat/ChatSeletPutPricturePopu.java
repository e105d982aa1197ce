/*
 * Full-screen bottom popup that lets the user pick an image source: album, take a picture, take a
 * picture "of look", or cancel. Creating it shows it at once and, when the host is a BaseActivity,
 * registers it to receive that activity's permission results. Each option dismisses the popup,
 * then either calls the listener right away if the needed permissions are held, or requests them
 * with its own request code. onPermissionsGranted maps that code back to the same listener method.
 * onPermissionsDenied offers the app settings screen when a permission is permanently denied.
 */
package com.master.pai8.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.master.pai8.R;
import com.master.pai8.base.activity.BaseActivity;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 图片选择弹窗
 */
public class ChatSeletPutPricturePopu extends PopupWindow implements BaseActivity.ActivityPermissionCallbacks {

    /**
     * Request codes route grants in onPermissionsGranted; each camera option has its own.
     */
    private static final int REQUEST_FILE_PERMISSIONS = 22;
    /**
     * Both camera options ask for the same permission but use separate codes, so a grant resumes
     * the option the user actually tapped.
     */
    private static final int REQUEST_CAMERA_PERMISSIONS = 23;
    private static final int REQUEST_CAMERA_LOOK_PERMISSIONS = 24;
    /**
     * The host activity is used for permission checks, requests and the settings dialog.
     */
    private Activity mContext;
    private OnClickSeletPutPricturePopuListener onClickSeletPutPricturePopuListener;
    /**
     * hasPermissions is true only when both storage permissions are held, so lacking either one
     * triggers a request for both.
     */
    private String[] perms_storage = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] perms_camera = { Manifest.permission.CAMERA};

    /**
     * 菜单点击响应
     */
    public interface   OnClickSeletPutPricturePopuListener{
        /**
         * Called once storage access is held; takePicture and takePictureOfLook are called once
         * camera access is held.
         */
        void album();
        void takePicture();
        void takePictureOfLook();
    }

    /**
     * 构造
     */
    @SuppressWarnings("deprecation")
    public ChatSeletPutPricturePopu(final Activity mContext, View mParentView, OnClickSeletPutPricturePopuListener onClickSeletPutPricturePopuListener){
        this.mContext=mContext;
        // Only a BaseActivity host forwards permission results here; with another Activity, a
        // grant after a request below gives no callback to this popup.
        if(mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).setActivityPermissionCallbacks(this);
        }
        this.onClickSeletPutPricturePopuListener=onClickSeletPutPricturePopuListener;
        View view= View.inflate(mContext, R.layout.popu_chat_selet_put_pricture, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Gives the window a non-null, empty background, which popup windows need to handle
        // outside touches and the back key for dismissal.
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // The popup is shown from the constructor, so creating an instance is enough to display it
        // over the parent at the bottom, covering the screen.
        showAtLocation(mParentView, Gravity.BOTTOM, 0, 0);
        update();
        // Taps on the backdrop, outside the option rows, close the popup without choosing
        // anything.
        view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        TextView album= view.findViewById(R.id.album);

        album.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0) {
                // Each option dismisses first, so the popup is gone whether its action runs now or
                // after the permission dialog.
                dismiss();

                // Without storage access, the request carries a rationale text and code 22; the
                // album action then runs from onPermissionsGranted.
                if (!EasyPermissions.hasPermissions(mContext, perms_storage)) {
                    EasyPermissions.requestPermissions(mContext, "选择照片需要获取文件权限", REQUEST_FILE_PERMISSIONS, perms_storage);
                } else {
                    onClickSeletPutPricturePopuListener.album();
                }
            }
        });


        TextView takePicture= view.findViewById(R.id.takePicture);
        takePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();

                if (!EasyPermissions.hasPermissions(mContext, perms_camera)) {
                    EasyPermissions.requestPermissions(mContext, "拍照需要获取相机权限", REQUEST_CAMERA_PERMISSIONS, perms_camera);
                } else {
                    onClickSeletPutPricturePopuListener.takePicture();
                }

            }
        });

        TextView takePictureOfLook= view.findViewById(R.id.takePictureOfLook);
        takePictureOfLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();

                if (!EasyPermissions.hasPermissions(mContext, perms_camera)) {
                    // Code 24 rather than 23 makes a grant call takePictureOfLook instead of
                    // takePicture.
                    EasyPermissions.requestPermissions(mContext, "拍照需要获取相机权限", REQUEST_CAMERA_LOOK_PERMISSIONS, perms_camera);
                } else {
                    onClickSeletPutPricturePopuListener.takePictureOfLook();
                }
            }
        });

        TextView cancel= view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();

            }
        });

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Routes a grant by request code to the action that asked for it; a code this popup did
        // not issue is ignored, and a null listener is skipped.
        if (requestCode == REQUEST_FILE_PERMISSIONS) {
            if (null != onClickSeletPutPricturePopuListener) {
                onClickSeletPutPricturePopuListener.album();
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSIONS) {
            if (null != onClickSeletPutPricturePopuListener) {
                onClickSeletPutPricturePopuListener.takePicture();
            }
        } else if (requestCode == REQUEST_CAMERA_LOOK_PERMISSIONS) {
            if (null != onClickSeletPutPricturePopuListener) {
                onClickSeletPutPricturePopuListener.takePictureOfLook();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog is shown only for permissions denied with "don't ask again"; an
        // ordinary denial does nothing, and the user can tap the option again.
        if (EasyPermissions.somePermissionPermanentlyDenied(mContext, perms)) {
            new AppSettingsDialog.Builder(mContext)
                    .setTitle(R.string.title_settings_dialog)
                    .setRationale("没有获取到文件权限，此功能必须获取文件权限，请到设置中打开文件权限。")
                    .build()
                    .show();
        }
    }


    /**
     * Nothing happens on return from the settings screen, so the user must pick the option again
     * after enabling a permission.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
