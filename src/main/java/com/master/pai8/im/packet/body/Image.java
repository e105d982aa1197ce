/*
 * Holds the content of an image chat message: a full-size URL, a camera flag and an optional
 * thumbnail URL. Only the four-argument constructor passes latitude and longitude to
 * BaseBodyMessage. Each static obtImage factory wraps one constructor, and ImageBody uses them to
 * build its payload.
 */
package com.master.pai8.im.packet.body;

/**
 * 图片消息内容
 */
public class Image extends BaseBodyMessage {
    private String imageUrl;
    private String is_camera;
    /**
     * Stays null unless the object is built through the three-string constructor or the setter is
     * called later.
     */
    private String thumbImg;


    public Image(String imageUrl, String is_camera, double latitude, double longitude) {
        super(latitude, longitude);
        this.imageUrl = imageUrl;
        this.is_camera = is_camera;
    }

    /**
     * @param imageUrl  图片URl
     * @param is_camera 是否是相机图片
     */

    public Image(String imageUrl, String is_camera) {
        // No coordinates are handed to the superclass here, unlike in the four-argument
        // constructor.
        this.imageUrl = imageUrl;
        this.is_camera = is_camera;
    }

    public Image(String imageUrl, String thumbImg, String is_camera) {
        this.imageUrl = imageUrl;
        this.thumbImg = thumbImg;
        this.is_camera = is_camera;
    }

    /**
     * @param imageUrl  图片URl
     * @param is_camera 是否是相机图片
     * @param latitude  纬度
     * @param longitude 经度
     * @return
     */
    public static Image obtImage(String imageUrl, String is_camera, double latitude, double longitude) {
        return new Image(imageUrl, is_camera, latitude, longitude);
    }

    /**
     * @param imageUrl  图片URl
     * @param is_camera 是否是相机图片
     * @return
     */
    public static Image obtImage(String imageUrl, String is_camera) {
        return new Image(imageUrl, is_camera);
    }

    /**
     * Arguments go full image, then thumbnail, then camera flag. The two-string overload takes no
     * thumbnail.
     */
    public static Image obtImage(String imageUrl, String thumbImg, String is_camera) {
        return new Image(imageUrl, thumbImg, is_camera);
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIs_camera() {
        return is_camera;
    }

    public void setIs_camera(String is_camera) {
        this.is_camera = is_camera;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }
}
