/*
 * Holds the shared user position, starting at a fixed coordinate.
 */
package com.master.pai8.base;

import com.amap.api.maps.model.LatLng;

public class StartPai8Data {
    public static LatLng userLatLng = new LatLng(29.549072,106.477921);
}
