package com.master.pai8.chat.data;

/**
 * A room ("此刻在") from Moment/getMomentInfo: its title and place, the centre lat/lng (as text),
 * the radius in metres that counts as "in the room's place", status 0 when the room is closed,
 * the truth it was opened from, the creator's nickname and the watermarked picture used to share
 * it. created_at is in epoch seconds.
 */
public class ChatRoomInfo {
    private String id;
    private String title;
    private String location;
    private String lat;
    private String lng;
    private int status;
    private int radius;
    private String truth_id;
    private String created_at;
    private String nickname;
    private String water_mark_img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getStatus() {
        return status;
    }

    public int getRadius() {
        return radius;
    }

    public String getTruth_id() {
        return truth_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getNickname() {
        return nickname;
    }

    public String getWater_mark_img() {
        return water_mark_img;
    }
}
