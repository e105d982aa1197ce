/*
 * Copies a chat image map into a TreeMap whose keys run in descending order; null or empty input
 * returns null, not an empty map.
 */
package com.master.pai8.utils;

import com.master.pai8.chat.data.ChatImage;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class MapUtils {

    public static Map<String, ChatImage> sortMapByKey(Map<String, ChatImage> map) {
        Map<String, ChatImage> sortMap = null;
        if (map != null && !map.isEmpty()) {
            // keys in descending order
            sortMap = new TreeMap<String, ChatImage>(new Comparator<String>() {
                @Override
                public int compare(String str1, String str2) {
                    // Keys are compared as strings, so "9", "10", "1" is the descending order
                    // (text order, not numeric).
                    return str2.compareTo(str1);
                }
            });
            sortMap.putAll(map);
        }
        return sortMap;
    }
}
