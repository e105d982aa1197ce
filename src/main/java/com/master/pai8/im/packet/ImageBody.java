package com.master.pai8.im.packet;

import com.master.pai8.chat.data.ChatUpImage;
import com.master.pai8.im.packet.body.Image;

/**
 * 拍8 消息内容
 */
public class ImageBody extends BaseBody<Image> {

    public ImageBody(Image image) {
        // Type 2 tags image bodies; TextBody uses 1 for text.
        setType(2);
        setData(image);
    }

    /**
     * @param imageUrl  图片URl
     * @param is_camera 是否是相机图片
     * @return
     */
    public static String obtImageBody(String imageUrl, String is_camera) {
        return new ImageBody(Image.obtImage(imageUrl, is_camera)).toJson();
    }


    /**
     * 上传图片后生成图片Json
     *
     * @param chatUpImage
     * @return
     */
    public static String obtImageBody(ChatUpImage chatUpImage, String is_camera) {
        // Used after an upload. Sends the full image and its thumbnail, with no coordinates.
        return new ImageBody(Image.obtImage(chatUpImage.getImg(), chatUpImage.getThumb_img(), is_camera)).toJson();
    }

    /**
     * @param imageUrl  图片URl
     * @param is_camera 是否是相机图片
     * @param latitude  纬度
     * @param longitude 经度
     * @return
     */
    public static String obtImageBody(String imageUrl, String is_camera, double latitude, double longitude) {
        return new ImageBody(Image.obtImage(imageUrl, is_camera, latitude, longitude)).toJson();
    }


}
