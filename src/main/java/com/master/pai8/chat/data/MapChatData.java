package com.master.pai8.chat.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of Moment/getRecommend: a truth (content_type 1) or a moment, at lat/lng. On the map it
 * also serves as a cluster: mClusterItems holds the items grouped under it (itself first). The list
 * is transient, so it never comes from the server and is never written out (a cluster holds itself).
 */
public class MapChatData {
    private String lat;
    private String lng;
    private int content_type;
    private String truth_id;
    private String moment_id;
    private String thumb_img;
    private String image;
    private String title;
    private int scene_in_count;
    private int scene_out_count;

    private transient List<MapChatData> mClusterItems = new ArrayList<>();

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getContent_type() {
        return content_type;
    }

    public String getTruth_id() {
        return truth_id;
    }

    public String getMoment_id() {
        return moment_id;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getScene_in_count() {
        return scene_in_count;
    }

    public int getScene_out_count() {
        return scene_out_count;
    }

    public List<MapChatData> getmClusterItems() {
        return mClusterItems;
    }

    public void addClusterItem(MapChatData clusterItem) {
        mClusterItems.add(clusterItem);
    }

    /**
     * Empties the cluster, so the item can be grouped again.
     */
    public void clear() {
        mClusterItems.clear();
    }
}
