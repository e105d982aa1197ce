package com.master.pai8.im.packet;

import com.master.pai8.im.packet.body.TextMessage;

/**
 * 拍8 消息内容
 */
public class TextBody extends BaseBody<TextMessage> {

    public TextBody(TextMessage textMessage) {
        // Type 1 tags text bodies; ImageBody uses 2 for images.
        setType(1);
        setData(textMessage);
    }

    /**
     * @param text      消息文本
     * @param latitude  纬度
     * @param longitude 经度
     * @return
     */
    public static String obtTxtMessage(String text, double latitude, double longitude) {
        // Coordinates go to TextMessage unchanged.
        return new TextBody(TextMessage.obtTextMessage(text, latitude, longitude)).toJson();
    }

    /**
     * @param text 消息文本
     * @return
     */
    public static String obtTxtMessage(String text) {
        return new TextBody(TextMessage.obtTextMessage(text)).toJson();
    }


}
