/*
 * Holds one posted image as strings: its own id, the truth_id of the entry it belongs to, a
 * publish flag, and three image sources that MyPostImageViewHolder chooses between.
 */
package com.master.pai8.usercenter.ben;

public class PostImageBen {

    private String truth_id;
    private String id;
    private String image;
    /**
     * MyPostImageViewHolder treats "0" as unpublished and any other value as published.
     */
    private String is_publish;
    /**
     * This source is tried first for published images, and water_mark_img is used when it is
     * empty.
     */
    private String thumb_img;
    private String water_mark_img;

    public String getTruth_id() {
        return truth_id;
    }

    public void setTruth_id(String truth_id) {
        this.truth_id = truth_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(String is_publish) {
        this.is_publish = is_publish;
    }

    public String getWater_mark_img() {
        return water_mark_img;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public void setWater_mark_img(String water_mark_img) {
        this.water_mark_img = water_mark_img;
    }
}
