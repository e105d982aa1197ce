/*
 * Carries a latitude and longitude pair as a Smack message extension. toXML writes longitude then
 * latitude as children of a <location> tag. The static creatLocationElement methods rebuild a
 * LocationElement from a received Message or from its parsed StandardExtensionElement. The
 * no-argument constructor fills both values from the shared StartPai8Data.userLatLng, and parsing
 * goes through that constructor before copying the child texts in.
 */
package com.master.pai8.im.element;

import com.master.pai8.base.StartPai8Data;

import java.util.List;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;

/**
 * 发送位置 xml
 */
public class LocationElement implements ExtensionElement {

    public static final String ELEMENT_NAME = "location";
    public static final String NAME_SPACE = "com.pai8.location";

    private String longitude = "";
    private String latitude = "";


    public LocationElement() {
        // Concatenating with an empty string turns the double into its decimal text, so 39.9
        // becomes "39.9". The value is copied once here and does not follow later changes to
        // userLatLng.
        latitude = StartPai8Data.userLatLng.latitude + "";
        longitude = StartPai8Data.userLatLng.longitude + "";
    }

    public LocationElement(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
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
        // Longitude is written before latitude. The parser below looks children up by name, so
        // their order does not matter when reading back.
        return "<" + ELEMENT_NAME + ">"
                + "<longitude>" + longitude + "</longitude>"
                + "<latitude>" + latitude + "</latitude>"
                + "</" + ELEMENT_NAME + ">";
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * 从Message中获取位置
     *
     * @param message
     * @return
     */
    public static LocationElement creatLocationElement(Message message) {
        List<ExtensionElement> extensionElements = message.getExtensions();
        StandardExtensionElement standardExtensionElement = null;
        for (ExtensionElement extensionElement : extensionElements) {
            // Matches on element name only and requires a StandardExtensionElement; otherwise the
            // cast throws ClassCastException.
            if (extensionElement.getElementName().equals(ELEMENT_NAME)) {
                standardExtensionElement = (StandardExtensionElement) extensionElement;
                break;
            }
        }

        return standardExtensionElement == null ? null : creatLocationElement(standardExtensionElement);
    }

    public static LocationElement creatLocationElement(StandardExtensionElement standardExtensionElement) {
        LocationElement locationElement = null;

        if (!standardExtensionElement.getElementName().equals(ELEMENT_NAME)) {
            return locationElement;
        }

        // Parsing uses the no-argument constructor. So a received location missing a longitude or
        // latitude child keeps the local user's own coordinate for that field, not an empty
        // string.
        locationElement = new LocationElement();

        List<StandardExtensionElement> standardExtensionElementList = standardExtensionElement.getElements();

        for (StandardExtensionElement extensionElement : standardExtensionElementList) {
            if (extensionElement.getElementName().equals("longitude")) {
                locationElement.setLongitude(extensionElement.getText());
            }

            if (extensionElement.getElementName().equals("latitude")) {
                locationElement.setLatitude(extensionElement.getText());
            }
        }
        return locationElement;

    }
}
