package com.master.pai8.im.packet.body;

/**
 * 文字消息内容
 */
public class TextMessage extends BaseBodyMessage {
    private String message;

    public TextMessage(String message, double latitude, double longitude) {
        super(latitude, longitude);
        this.message = message;
    }

    /**
     * @param message 消息文本
     */
    public TextMessage(String message) {
        this.message = message;
    }

    /**
     * @param message   消息文本
     * @param latitude  纬度
     * @param longitude 经度
     * @return
     */
    public static TextMessage obtTextMessage(String message, double latitude, double longitude) {
        return new TextMessage(message, latitude, longitude);
    }

    /**
     * @param message 消息文本
     * @return
     */
    public static TextMessage obtTextMessage(String message) {
        return new TextMessage(message);
    }

    public String getMessage() {
        return message;
    }
}
