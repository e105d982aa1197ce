/*
 * Holds one process-wide AMap location client behind a lazily created singleton. startLocation
 * either restarts the existing client with its stored option and the new listener, or builds a
 * client whose default option is then adjusted by resetOption. The client, option and listener are
 * set and cleared together, and destroyLocation tears all three down so the next start builds a
 * fresh client. The remembered listener lets destroyLocation(owner) skip teardown when another
 * caller started location later.
 */
package com.master.pai8.base;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.master.pai8.utils.LogUtils;

public class BaseLocationCallback {

    private static BaseLocationCallback baseLocationCallback;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private AMapLocationListener locationListener = null;

    public static BaseLocationCallback getInstance() {
        if (baseLocationCallback == null) {
            baseLocationCallback = new BaseLocationCallback();
        }
        return baseLocationCallback;
    }

    public void startLocation(Context mContext, boolean OnceLocation, AMapLocationListener onLocationListener) {
        // Recorded before starting so destroyLocation(owner) can compare against the latest
        // caller.
        locationListener = onLocationListener;
        if (locationClient != null) {
            if (locationClient.isStarted()) {
                stopLocation();
            }
            // On this path the OnceLocation argument is not applied; the stored option keeps the
            // once-location value it had when the client was built.
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(onLocationListener);
            locationClient.startLocation();
        } else {
            // Location returns the client so it can be started in the same expression.
            Location(mContext, OnceLocation, onLocationListener).startLocation();
        }
    }

    /**
     * Destroys the client only while owner is the listener that started it last, so one activity
     * leaving does not stop the location another one started after it.
     */
    public void destroyLocation(AMapLocationListener owner) {
        if (owner == locationListener) {
            destroyLocation();
        }
    }

    public void destroyLocation() {
        if (locationClient != null) {
            if (isStarted()) {
                stopLocation();
            }
            locationClient.onDestroy();
            // All three fields are cleared so Location, which tests locationOption, builds a new
            // client on the next start.
            locationClient = null;
            locationOption = null;
            locationListener = null;
        }
        LogUtils.e("lgr_Location", "destroyLocation");
    }

    //获取AMapLocationClient，未创建时返回null
    public AMapLocationClient getLocationClient() {
        if (locationClient != null) {
            return locationClient;
        }
        return null;
    }

    public boolean isStarted() {
        // Any Throwable from the client is logged and reported as not started.
        try {
            if (locationClient != null) {
                return locationClient.isStarted();
            }
        } catch (Throwable e) {
            LogUtils.e("lgr_Location", e + "AMapLocationClientisStarted");
        }
        return false;
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        LogUtils.e("lgr_Location", "stopLocation");
    }

    private AMapLocationClient Location(Context mContext, boolean OnceLocation, AMapLocationListener aMapLocationListener) {
        // Tests locationOption rather than locationClient; both are assigned here and cleared
        // together in destroyLocation, so either test gives the same answer.
        if (locationOption == null) {
            locationClient = new AMapLocationClient(mContext);
            locationOption = getDefaultOption(OnceLocation);
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(aMapLocationListener);
        }
        // Overwrites part of the default option on the same object: GPS-first and sensor use
        // become true, replacing the false values getDefaultOption set.
        resetOption(OnceLocation);
        return locationClient;
    }

    private void resetOption(boolean OnceLocation) {
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        locationOption.setNeedAddress(true);//是否返回地址信息
        locationOption.setGpsFirst(true);
        locationOption.setLocationCacheEnable(true);

        locationOption.setOnceLocation(OnceLocation);
        /**
         * 设置是否使用传感器
         */
        locationOption.setSensorEnable(true);
        /**
         * 设置发送定位请求的时间间隔
         */
        locationOption.setInterval(2000);
        /**
         * 设置网络请求超时时间
         */
        locationOption.setHttpTimeOut(30000); //30s

    }

    private AMapLocationClientOption getDefaultOption(boolean OnceLocation) {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(OnceLocation);
        mOption.setOnceLocationLatest(OnceLocation);
        // The protocol is a static setting on AMapLocationClientOption, so it applies
        // process-wide, not only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        return mOption;
    }
}
