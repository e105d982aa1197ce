package com.master.pai8.chat.data;

/**
 * Answer of Moment/uploadImageInMoment: the URLs of the uploaded picture and of its thumbnail.
 */
public class ChatUpImage {
    private String img;
    private String thumb_img;

    public String getImg() {
        return img;
    }

    public String getThumb_img() {
        return thumb_img;
    }
}
