/*
 * The same fixed starting coordinate, typed with the 2D map LatLng.
 */
package com.master.pai8.base;

import com.amap.api.maps2d.model.LatLng;

public class StartPai8Data2D {
    public static LatLng userLatLng = new LatLng(29.549072,106.477921);
}
