/*
 * Wraps one chat map record as a ClusterItem. It parses the record's string latitude and longitude
 * into a LatLng once, so getPosition always returns that fixed value.
 */
package com.master.pai8.utils.map;

import com.amap.api.maps.model.LatLng;
import com.master.pai8.chat.data.MapChatData;

/**
 * @功能 描述聚合点的每个元素，必须实现ClusterItem的接口
 */
public class RegionItem implements ClusterItem {

	private LatLng mLatLng;
	private MapChatData mapChatData;


	public RegionItem(MapChatData mapChatData) {
		// A malformed coordinate string throws here, at construction time.
		mLatLng = new LatLng(Double.parseDouble(mapChatData.getLat()),Double.parseDouble(mapChatData.getLng()));
		this.mapChatData = mapChatData;
	}

	@Override
	public LatLng getPosition() {
		return mLatLng;
	}

	@Override
	public MapChatData getMapMarkeData(){
		return mapChatData;
	}

}
