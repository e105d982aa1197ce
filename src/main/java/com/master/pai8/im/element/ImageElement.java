/*
 * Carries an image URL and a camera flag as a Smack message extension. toXML writes both values as
 * escaped child elements of an <image> tag. The two static creatImageElement methods rebuild an
 * ImageElement when a message is received. The Message overload finds the extension and hands it
 * to the StandardExtensionElement overload, which copies the child texts back through the setters.
 */
package com.master.pai8.im.element;

import java.util.List;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.util.StringUtils;

/**
 * 发送图片 xml
 */
public class ImageElement implements ExtensionElement {

    public static final String ELEMENT_NAME = "image";
    public static final String NAME_SPACE = "com.pai8.image";

    /**
     * Both fields start as empty strings. A parse that lacks either child leaves that field as the
     * empty string.
     */
    private String imageUrl = "";
    private String isCamera = "";


    public ImageElement() {

    }

    public ImageElement(String imageUrl, String isCamera) {
        this.imageUrl = imageUrl;
        this.isCamera = isCamera;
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
        // Values pass through StringUtils.escapeForXml, so a URL such as a&b is written as a&amp;b
        // and cannot break the markup. The root tag is written without an xmlns attribute.
        return "<" + ELEMENT_NAME + ">"
                + "<imageUrl>" + StringUtils.escapeForXml(imageUrl) + "</imageUrl>"
                + "<isCamera>" + StringUtils.escapeForXml(isCamera) + "</isCamera>"
                + "</" + ELEMENT_NAME + ">";
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIsCamera() {
        return isCamera;
    }

    public void setIsCamera(String isCamera) {
        this.isCamera = isCamera;
    }

    /**
     * 从message中获取 图片 对象
     *
     * @param message
     * @return
     */
    public static ImageElement creatImageElement(Message message) {
        List<ExtensionElement> extensionElements = message.getExtensions();
        StandardExtensionElement standardExtensionElement = null;
        for (ExtensionElement extensionElement : extensionElements) {
            // Matches on element name alone and takes the first extension named image, whatever
            // its namespace. That extension must be a StandardExtensionElement, or the cast throws
            // ClassCastException.
            if (extensionElement.getElementName().equals(ELEMENT_NAME)) {
                standardExtensionElement = (StandardExtensionElement) extensionElement;
                break;
            }
        }

        return standardExtensionElement == null ? null : creatImageElement(standardExtensionElement);
    }

    public static ImageElement creatImageElement(StandardExtensionElement standardExtensionElement) {
        ImageElement imageElement = null;

        // Returns null for any element not named image, so callers must check for null.
        if (!standardExtensionElement.getElementName().equals(ELEMENT_NAME)) {
            return imageElement;
        }

        imageElement = new ImageElement();

        List<StandardExtensionElement> standardExtensionElementList = standardExtensionElement.getElements();

        // Children other than imageUrl and isCamera are ignored. If a child name repeats, the text
        // of the last one wins.
        for (StandardExtensionElement extensionElement : standardExtensionElementList) {
            if (extensionElement.getElementName().equals("imageUrl")) {
                imageElement.setImageUrl(extensionElement.getText());
            }

            if (extensionElement.getElementName().equals("isCamera")) {
                imageElement.setIsCamera(extensionElement.getText());
            }
        }


        return imageElement;

    }
}
