/*
 * Read-only row of the nearby truth list with no setters. truth_id, not a plain id field,
 * identifies the truth.
 */
package com.master.pai8.truth.ben;

/**
 * One truth of the nearby list (Moment/getNearTruthList). created_at is in epoch seconds.
 */
public class NearTrurhBean {

    private String truth_id;
    private String title;
    private String nickname;
    private String thumb_img;
    private String water_mark_img;
    /**
     * Text holding epoch seconds; multiply by 1000 after parsing to get milliseconds.
     */
    private String created_at;

    public String getTruth_id() {
        return truth_id;
    }

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getWater_mark_img() {
        return water_mark_img;
    }

    public String getCreated_at() {
        return created_at;
    }
}
