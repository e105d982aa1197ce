/*
 * Base activity that offers one reusable progress dialog. It runs the shared location client with
 * itself as listener and copies successful fixes into StartPai8Data. Permission results and
 * activity results are forwarded to one registered ActivityPermissionCallbacks. Bugtags receives
 * pause, resume and touch events. onLoginXMPP logs into the XMPP server, fetching the login key
 * first when the stored user has none.
 */
package com.master.pai8.base.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.bugtags.library.Bugtags;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.account.MobleUser;
import com.master.pai8.base.BaseApplication;
import com.master.pai8.base.BaseLocationCallback;
import com.master.pai8.base.Key;
import com.master.pai8.base.StartPai8Data;
import com.master.pai8.im.connection.Pai8ImCommectTools;
import com.master.pai8.im.connection.Pai8Sdk;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.HttpCallback;
import com.qihoo360.replugin.loader.a.PluginAppCompatActivity;

import io.reactivex.annotations.NonNull;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends PluginAppCompatActivity implements EasyPermissions.PermissionCallbacks, AMapLocationListener {


    private ProgressDialog dialog;
    private BaseLocationCallback baseLocationCallback;
    private ActivityPermissionCallbacks activityPermissionCallbacks;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);

    }

    /**
     * One listener, set through setActivityPermissionCallbacks, receives the EasyPermissions
     * outcomes and onActivityResult; a later setter call replaces the earlier listener.
     */
    public interface ActivityPermissionCallbacks {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public void showDialog(String message) {
        // One dialog per activity: it is created on first use, and later calls only change its
        // message, so a call while it is showing just updates the text.
        if (dialog == null) {
            dialog = new ProgressDialog(BaseActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        dialog.setMessage(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dialogDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * @param OnceLocation 是否只定位一次
     */
    public void startLocation(boolean OnceLocation) {
        // The singleton is fetched lazily; passing this as listener makes this activity the owner
        // that destroyLocation checks in onDestroy.
        if (baseLocationCallback == null) {
            baseLocationCallback = BaseLocationCallback.getInstance();
        }
        baseLocationCallback.startLocation(this, OnceLocation, this);
    }

    /**
     * 若定位已开始则停止定位
     */
    public void stopLocation() {
        if (baseLocationCallback != null && baseLocationCallback.isStarted()) {
            baseLocationCallback.stopLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Bugtags.onPause(this);
        // Location stops whenever the activity pauses, and onResume does not start it again, so a
        // screen that needs updates after returning must call startLocation itself.
        if (baseLocationCallback != null && baseLocationCallback.isStarted()) {
            baseLocationCallback.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialogDismiss();
        if (baseLocationCallback != null) {
            // The singleton client is shared: it is destroyed only while this activity is still
            // the listener, so an activity that started location after this one keeps it.
            baseLocationCallback.destroyLocation(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Bugtags.onDispatchTouchEvent(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (activityPermissionCallbacks != null) {
            activityPermissionCallbacks.onPermissionsGranted(requestCode, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (activityPermissionCallbacks != null) {
            activityPermissionCallbacks.onPermissionsDenied(requestCode, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityPermissionCallbacks != null) {
            activityPermissionCallbacks.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void setActivityPermissionCallbacks(ActivityPermissionCallbacks activityPermissionCallbacks) {
        this.activityPermissionCallbacks = activityPermissionCallbacks;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a non-null fix with LOCATION_SUCCESS is stored; failures leave the previous
        // position, which is the seeded coordinate until the first success.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                StartPai8Data.userLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Bugtags.onResume(this);
    }

    /**
     * When the connection is up, the stored key is used directly or fetched first; when it is
     * down, this only asks for a connection and does not log in during this call.
     */
    public void onLoginXMPP(){
        if (Pai8Sdk.getXmpptcpConnection().isConnected()){
            MobleUser mobleUser = StorageUserUtil.getUser(this);
            if (StringUtils.isEmpty(mobleUser.getOpen_fire_key())){
                getKey();
            }else {
                Pai8ImCommectTools.login(StorageUserUtil.getUserId(BaseApplication.getAppContext())
                        ,mobleUser.getOpen_fire_key());
            }
        }else {
            Pai8ImCommectTools.connect();
        }
    }
    private void getKey() {
        // Tagged with this activity so OkGo can cancel the request by tag. On success the key is
        // written into the persisted user before login, so a later onLoginXMPP finds it and skips
        // this request.
        OkGo.<Pai8Response<Key>>post(HttpStaticData.USER_GET_OPEN_FIRE_AUTH)
                .tag(this)
               .execute(new HttpCallback<Pai8Response<Key>>() {
                   @Override
                   public void onSuccess(Response<Pai8Response<Key>> response) {
                       MobleUser mobleUser = StorageUserUtil.getUser(BaseApplication.getAppContext());
                       mobleUser.setOpen_fire_key(response.body().data.getKey());
                       StorageUserUtil.setUser(BaseApplication.getAppContext(),mobleUser);
                       Pai8ImCommectTools.login(StorageUserUtil.getUserId(BaseApplication.getAppContext()),mobleUser.getOpen_fire_key());
                   }
               });
    }
}
