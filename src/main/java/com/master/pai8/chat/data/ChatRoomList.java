package com.master.pai8.chat.data;

/**
 * One room of Moment/getMomentList: id is the room (the chat's group name), truth the truth it was
 * opened from, whose picture the list shows.
 */
public class ChatRoomList {
    private String id;
    private String title;
    private int scene_in_count;
    private int scene_out_count;
    private Truth truth;

    public String getId() {
        return id;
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

    public Truth getTruth() {
        return truth;
    }

    /**
     * The room's truth: its thumbnail and full image.
     */
    public static class Truth {
        private String thumb_img;
        private String image;

        public String getThumb_img() {
            return thumb_img;
        }

        public String getImage() {
            return image;
        }
    }
}
