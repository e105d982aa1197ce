package com.master.pai8.usercenter.ben;

/**
 * One truth in the user centre lists. id is the truth's id; content is the user's comment in the
 * "commented" list. created_at is in epoch seconds.
 */
public class MyTruthBean {

    private String id;
    private String user_id;
    private String title;
    private String thumb_img;
    private String water_mark_img;
    private String location;
    private String content;
    private String created_at;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getWater_mark_img() {
        return water_mark_img;
    }

    public String getLocation() {
        return location;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
