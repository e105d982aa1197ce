/*
 * Builds distance-based clusters of chat map records inside the visible region of a maps AMap.
 * calculateClusters derives a merge radius in meters from the map scale and drops records that are
 * off screen. It then hands each remaining record's position to getCluster, which returns the
 * first existing cluster within range; otherwise the record opens a cluster of its own. Because
 * matching is first fit, the input order shapes the resulting clusters.
 */
package com.master.pai8.utils.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.master.pai8.chat.data.MapChatData;
import com.master.pai8.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AggregationUtils {

    //把集合内的元素聚合
    public static List<MapChatData> calculateClusters(AMap mAMap, List<MapChatData> mClusterItems, int mClusterSize) {
        // The merge radius equals meters per pixel times the cluster size in pixels. For example,
        // 2 m/px and 100 px give 200 m, and the radius grows as the user zooms out.
        double mClusterDistance = mAMap.getScalePerPixel() * mClusterSize;
        LatLngBounds visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;


        LogUtils.e("Aggregation", mClusterDistance + " 当前差距离");

        // 重新生成可见区域内的聚合点
        List<MapChatData> mClusters = new ArrayList<MapChatData>();

        for (MapChatData clusterItem : mClusterItems) {
            // Latitude and longitude strings are parsed on every pass; a malformed value throws
            // out of the method.
            LatLng latLng = new LatLng(Double.parseDouble(clusterItem.getLat()), Double.parseDouble(clusterItem.getLng()));

            if (!visibleBounds.contains(latLng)) {
                continue;
            }
            MapChatData cluster = getCluster(latLng, mClusters, mAMap, mClusterDistance);

            if (cluster != null) {
                cluster.addClusterItem(clusterItem);
            } else {
                // The record serves as the new cluster's anchor, so the cluster's position never
                // moves afterwards. It is also counted as the cluster's first member.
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

        // Returns on the first cluster found strictly inside the radius, measured as straight-line
        // meters to that cluster's anchor, even if another cluster is nearer.
        while (iterator.hasNext()) {
            aggregation = iterator.next();
            LatLng aggLatLng = new LatLng(Double.parseDouble(aggregation.getLat()),Double.parseDouble(aggregation.getLng()));
            double distance = AMapUtils.calculateLineDistance(latLng, aggLatLng);

            if (distance < clusterDistance) {
                return aggregation;
            }
        }

        // No cluster in range, so the caller creates one.
        return null;
    }


}
