/*
 * Holds two mutable static integer codes, one per event kind.
 */
package com.master.pai8.Api;

public class RxBusStatic {
    /**
     * 主页获取定位信息
     */
    public static int MAIN_AMAP_LOCATION=90009;
    public static int MAP_CLOSE_MARKERS=90010;
}
