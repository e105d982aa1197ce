/*
 * Wraps one shared location client that is created lazily, so every caller of getInstance shares
 * it. On the first startLocation the private Location builder creates the client, sets the default
 * options and a forwarding listener, applies resetOption for continuous updates and starts it. On
 * later calls, while a client exists, startLocation stops any running request, swaps in a listener
 * that also handles a permission failure, and starts again. destroyLocation releases the client
 * and clears both fields, so the next startLocation builds everything anew.
 */
package com.master.pai8.utils;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 高德定位
 */


public class LocationUtils {

    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    private static LocationUtils locationUtils;
    /**
     * locationClient and locationOption are set together in Location(...) and cleared together in
     * destroyLocation.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Location(...) uses this as its flag for whether a client has been built: it builds a new
     * client only while this is null.
     */
    private AMapLocationClientOption locationOption = null;

    public static LocationUtils getInstance() {
        if (locationUtils == null) locationUtils = new LocationUtils();
        return locationUtils;
    }

    private AMapLocationClient Location(Context mContext) {
        return locationClient;
    }

    /**
     * Builds the client only on first use; its listener passes each result straight to the
     * callback, with no permission check. resetOption runs on every call, so OnceLocation ends up
     * on the shared option object whether or not a client was just built.
     */
    private AMapLocationClient Location(Context mContext, boolean OnceLocation, LocationUtils.OnLocationListener onLocationListener) {
        if (locationOption == null) {
            locationClient = new AMapLocationClient(mContext);
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    onLocationListener.onLocationChanged(aMapLocation);
                }
            });
        }
        resetOption(OnceLocation);
        return locationClient;
    }

    /**
     * The permission dialog branch applies only when a client already exists; when none exists,
     * the call builds one for continuous updates (OnceLocation false) with the plain forwarding
     * listener.
     */
    public void startLocation(Context mContext, LocationUtils.OnLocationListener onLocationListener) {
        if (locationClient != null) {
            // Stops a running request before the listener is replaced and the client is started
            // again.
            if (locationClient.isStarted()) stopLocation();
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    LogUtils.e("loction",aMapLocation.toString());
                    // On a permission failure mContext is cast to Activity to show the settings
                    // dialog, so the cast throws for any other Context. The client is stopped and
                    // Error() is called, and the same failed location then still reaches
                    // onLocationChanged.
                    if (aMapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                        new AppSettingsDialog.Builder((Activity) mContext).setTitle("权限提醒")
                                .setRationale("未获取到定位权限，此功能必须获取权限，请到设置中打开权限。").build().show();
                        locationClient.stopLocation();
                        onLocationListener.Error();
                    }
                    if (onLocationListener != null) onLocationListener.onLocationChanged(aMapLocation);
                }
            });
            locationClient.startLocation();
        } else {
            Location(mContext, false, onLocationListener).startLocation();
        }
    }

    /**
     * Overwrites several defaults from getDefaultOption: GPS-first and sensors are turned on here,
     * while the defaults leave them off.
     */
    private void resetOption(boolean OnceLocation) {
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //定位请求时,是否需要服务地址
        locationOption.setNeedAddress(true);
        //设置GPS优先
        locationOption.setGpsFirst(true);
        //设置是否使用缓存定位
        locationOption.setLocationCacheEnable(true);
        // 设置是否单次定位
        locationOption.setOnceLocation(OnceLocation);
        // 设置是否使用传感器
        locationOption.setSensorEnable(true);
        // 设置发送定位请求的时间间隔,最小值为1000，如果小于1000，按照1000算
        locationOption.setInterval(2000l);
        //  设置定位请求超时时间，单位是毫秒
        locationOption.setHttpTimeOut(30000l);
    }

    /**
     * Baseline options used once per client build; resetOption then adjusts them.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式

        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This is a static call on the option class, so it is not tied to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    /**
     * Clearing locationOption together with the client makes the next Location(...) call build a
     * fresh client and option.
     */
    public  void destroyLocation() {
        if (locationClient != null) {
            if (isStarted()) stopLocation();
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        LogUtils.e("lgr_Location", "destroyLocation");
    }

    public AMapLocationClient getLocationClient() {
        return locationClient != null ? locationClient : null;
    }

    /**
     * Any Throwable from the client is logged and reported as not started.
     */
    public boolean isStarted() {
        try {
            if (locationClient != null) return locationClient.isStarted();
        } catch (Throwable e) {
            LogUtils.e("lgr_Location", e + "AMapLocationClientisStarted");
        }
        return false;
    }

    public  void stopLocation() {
        if (locationClient != null) locationClient.stopLocation();
        LogUtils.e("lgr_Location", "stopLocation");
    }

    /**
     * Error() is called only from the permission branch of startLocation's listener.
     */
    public interface OnLocationListener {
        void onLocationChanged(AMapLocation aMapLocation);
        void Error();
    }
}
