/*
 * Wraps one MapChatData as a cluster item and turns its latitude and longitude strings into a
 * LatLng once, in the constructor.
 */
package com.master.pai8.utils.aggregation;

import com.amap.api.maps.model.LatLng;
import com.master.pai8.chat.data.MapChatData;

/**
 * 聚合元素。实现了IClusterItem接口，返回地理位置和地图聊天数据。
 */
public class RegionItem implements IClusterItem {

    private LatLng mLatLng;
    private MapChatData mapChatData;

    public RegionItem(MapChatData data) {
        // Double.parseDouble throws on a null or non-numeric string, so such data fails here at
        // construction.
        mLatLng = new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()));
        mapChatData = data;

    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    @Override
    public MapChatData getMapMarkeData() {
        return mapChatData;
    }

}
