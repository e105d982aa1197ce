/*
 * Read-only detail of one truth with no setters: its author, title, watermarked picture, place and
 * capture data, all as text.
 */
package com.master.pai8.truth.ben;

/**
 * The truth itself in a Truth/getTruthInfo answer. created_at is in epoch seconds; lat and lng
 * come as text.
 */
public class TruthDetailBean {

    private String user_id;
    private String nickname;
    private String title;
    private String water_mark_img;
    private String location;
    private String phone_model;
    private String created_at;
    /**
     * As strings these need Double.parseDouble before use as coordinates, which throws
     * NumberFormatException on non-numeric text.
     */
    private String lat;
    private String lng;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getWater_mark_img() {
        return water_mark_img;
    }

    public String getLocation() {
        return location;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
