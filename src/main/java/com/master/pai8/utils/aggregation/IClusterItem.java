/*
 * Contract for map cluster items: each gives its position and the chat data it carries.
 */
package com.master.pai8.utils.aggregation;

import com.amap.api.maps.model.LatLng;
import com.master.pai8.chat.data.MapChatData;

public interface IClusterItem {
    /**
     * 返回聚合元素的地理位置
     *
     * @return 地理位置
     */
    LatLng getPosition();

    MapChatData getMapMarkeData();
}
