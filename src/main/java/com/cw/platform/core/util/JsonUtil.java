/*
 * Thin wrappers over org.json's opt getters; neither one throws for a missing key.
 */
package com.cw.platform.core.util;

import org.json.JSONObject;

/**
 * Safe JSON getters: a missing or wrong-typed field gives a default instead of an exception.
 */
public class JsonUtil {

    private JsonUtil() {
    }

    /**
     * The field as int, or 0 when missing or not a number.
     */
    public static int getInt(JSONObject json, String key) {
        return json.optInt(key);
    }

    /**
     * The field as text, or "" when missing or JSON null.
     */
    public static String getString(JSONObject json, String key) {
        // optString alone would turn a JSON null into the text "null", so the isNull check returns
        // "" first.
        if (json.isNull(key)) {
            return "";
        }
        return json.optString(key);
    }
}
