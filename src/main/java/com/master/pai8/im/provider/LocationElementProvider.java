/*
 * Acts as a Smack extension provider for LocationElement. Each parse returns an element with empty
 * latitude and longitude; name and namespace are read from the parser, but nothing from it is
 * copied into the result.
 */
package com.master.pai8.im.provider;

import com.master.pai8.im.element.LocationElement;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * 位置 xml provider
 */
public class LocationElementProvider extends ExtensionElementProvider<LocationElement> {

    @Override
    public LocationElement parse(XmlPullParser parser, int initialDepth) throws Exception {
        parser.getName();
        parser.getNamespace();

        return new LocationElement("", "");
    }
}
