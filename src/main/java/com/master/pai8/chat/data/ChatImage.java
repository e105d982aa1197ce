package com.master.pai8.chat.data;

import java.io.Serializable;

/**
 * One picture of a room's image strip: an item of Moment/getMomentImgMsg, or one built by
 * ChatActivity for a live image message or for the user's own picture still to be uploaded (img is
 * then a local file path). on_site is "1" when it was taken in the room's place; created_at is in
 * epoch seconds. Serializable, as ChatImageShowActivity gets the list in its intent.
 */
public class ChatImage implements Serializable {
    private String img_id;
    private String img;
    private String thumb_img;
    private String moment_id;
    private String on_site;
    private String created_at;
    private String nickname;
    private String user_id;
    /**
     * 1 once the picture is on the server. Pictures from the server count as uploaded, so it
     * starts at 1; ChatActivity sets 0 for a local picture that PictureViewHolder must still upload.
     */
    private int isUp = 1;

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public String getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(String moment_id) {
        this.moment_id = moment_id;
    }

    public String getOn_site() {
        return on_site;
    }

    public void setOn_site(String on_site) {
        this.on_site = on_site;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIsUp() {
        return isUp;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }
}
