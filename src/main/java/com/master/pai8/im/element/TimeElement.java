/*
 * Stamps a message with its send time as a Smack extension. Construction records the current Unix
 * time in whole seconds as text, and toXML writes it as the only content of a <messageTime> tag.
 * The static creatTimeElement methods read the time back from a received Message. getDateDiffFoIm
 * converts the stored seconds back to milliseconds for DateUtils.
 */
package com.master.pai8.im.element;

import com.master.pai8.utils.DateUtils;

import java.util.Date;
import java.util.List;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;

/**
 * 发送消息 时间戳 xml
 */
public class TimeElement implements ExtensionElement {

    public static final String ELEMENT_NAME = "messageTime";
    public static final String NAME_SPACE = "com.pai8.time";

    private String time = "";


    public TimeElement() {
        // Integer division drops the milliseconds, so 1500000000789 ms becomes "1500000000".
        time = (new Date().getTime() / 1000) + "";
    }

    @Override
    public String getNamespace() {
        return NAME_SPACE;
    }

    @Override
    public String getElementName() {
        return ELEMENT_NAME;
    }

    @Override
    public CharSequence toXML() {
        return "<" + ELEMENT_NAME + ">"
                + time
                + "</" + ELEMENT_NAME + ">";
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDateDiffFoIm() {
        // Multiplies back by 1000 to get milliseconds. Text that is not a whole number, including
        // an empty string, makes Long.valueOf throw NumberFormatException.
        return DateUtils.getDateDiffFoIm(Long.valueOf(this.time) * 1000);
    }

    /**
     * 从Message中获取时间
     *
     * @param message
     * @return
     */
    public static TimeElement creatTimeElement(Message message) {
        List<ExtensionElement> extensionElements = message.getExtensions();
        StandardExtensionElement standardExtensionElement = null;
        for (ExtensionElement extensionElement : extensionElements) {
            if (extensionElement.getElementName().equals(ELEMENT_NAME)) {
                standardExtensionElement = (StandardExtensionElement) extensionElement;
                break;
            }
        }

        return standardExtensionElement == null ? null : creatTimeElement(standardExtensionElement);
    }

    public static TimeElement creatTimeElement(StandardExtensionElement standardExtensionElement) {
        TimeElement timeElement = null;

        if (!standardExtensionElement.getElementName().equals(ELEMENT_NAME)) {
            return timeElement;
        }

        // The constructor stamps the current time, and the element's own text then replaces it.
        timeElement = new TimeElement();

        timeElement.setTime(standardExtensionElement.getText());

        return timeElement;

    }
}
