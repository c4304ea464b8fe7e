/*
 * Joins a map's entries into text in which every line, the last one included, ends in '\n'. An
 * empty map gives "", and a null key or value is written as the text "null".
 */
package com.cw.platform.core.util;

import java.util.Map;

/**
 * Map helpers.
 */
public class MapUtil {

    private MapUtil() {
    }

    /**
     * One "key=value" line per entry, in the map's iteration order.
     */
    public static String format(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        return sb.toString();
    }
}
