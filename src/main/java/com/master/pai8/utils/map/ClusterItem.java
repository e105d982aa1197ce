/*
 * Contract for a map point exposing its coordinate and the chat record it carries.
 */
package com.master.pai8.utils.map;

import com.amap.api.maps.model.LatLng;
import com.master.pai8.chat.data.MapChatData;

public abstract interface ClusterItem {
	/**
	 * @description 返回每个元素的坐标
	 */
	LatLng getPosition();

	/**
	 * @description 返回聚合后的点
	 */
	MapChatData getMapMarkeData();
}
