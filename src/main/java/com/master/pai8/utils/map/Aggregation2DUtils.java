/*
 * Groups chat map records into distance-based clusters for the part of a maps2d AMap now on
 * screen. calculateClusters turns a pixel radius into meters using the current map scale and skips
 * records outside the visible bounds. For each remaining record it asks getCluster for an existing
 * cluster that is close enough; if none is found, the record starts a new cluster. The result
 * depends on the order of the input list.
 */
package com.master.pai8.utils.map;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.master.pai8.chat.data.MapChatData;
import com.master.pai8.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Aggregation2DUtils {

    //把集合内的元素聚合
    public static List<MapChatData> calculateClusters(AMap mAMap, List<MapChatData> mClusterItems, int mClusterSize) {
        // Meters per pixel at the current zoom, times the pixel radius, gives the merge radius in
        // meters. For example, 5 m/px and 80 px give 400 m, so zooming in shrinks clusters.
        double mClusterDistance = mAMap.getScalePerPixel() * mClusterSize;
        LatLngBounds visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;


        LogUtils.e("Aggregation", mClusterDistance + " 当前差距离");

        // 重新生成可见区域内的聚合点
        List<MapChatData> mClusters = new ArrayList<MapChatData>();

        for (MapChatData clusterItem : mClusterItems) {
            // Coordinates are stored as strings; a value Double.parseDouble can't read throws and
            // ends the whole pass.
            LatLng latLng = new LatLng(Double.parseDouble(clusterItem.getLat()), Double.parseDouble(clusterItem.getLng()));

            if (!visibleBounds.contains(latLng)) {
                continue;
            }
            MapChatData cluster = getCluster(latLng, mClusters, mAMap, mClusterDistance);

            if (cluster != null) {
                cluster.addClusterItem(clusterItem);
            } else {
                // With no nearby cluster, the record itself becomes the cluster's representative.
                // Its coordinate stays the cluster position, and it is also added as its own first
                // member.
                cluster = clusterItem;
                mClusters.add(cluster);
                cluster.addClusterItem(clusterItem);
            }
        }
        return mClusters;
    }
    /**
     * @description 判断创建出来的聚合点是否能聚合氪聚合的点， 并返回aggregation
     */
    private static MapChatData getCluster(LatLng latLng, List<MapChatData> clusters,
                                    AMap mAMap, double clusterDistance) {

        Iterator<MapChatData> iterator = clusters.iterator();

        MapChatData aggregation = null;

        // This is first fit, not nearest: the scan returns the earliest cluster whose
        // representative is strictly closer than the radius. A point lying between two clusters
        // joins whichever one was created first.
        while (iterator.hasNext()) {
            aggregation = iterator.next();
            LatLng aggLatLng = new LatLng(Double.parseDouble(aggregation.getLat()),Double.parseDouble(aggregation.getLng()));
            double distance = AMapUtils.calculateLineDistance(latLng, aggLatLng);

            if (distance < clusterDistance) {
                return aggregation;
            }
        }

        // Null tells the caller to open a new cluster with this point.
        return null;
    }


}
