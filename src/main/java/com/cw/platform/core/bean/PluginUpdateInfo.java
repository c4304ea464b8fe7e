/*
 * Holds a plugin's version code and URL, and turns them into and out of a JSON object with the
 * keys versioncode and pluginurl.
 */
package com.cw.platform.core.bean;

import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginUpdateInfo {
    private static final String TAG = LogUtil.makeTag("PluginUpdateInfo");

    /**
     * Public and mutable, so callers can read or change these fields directly, bypassing the
     * constructor.
     */
    public int versionCode;
    public String pluginUrl;

    public PluginUpdateInfo(int versionCode, String pluginUrl) {
        super();
        this.versionCode = versionCode;
        this.pluginUrl = pluginUrl;
    }

    /**
     * Reads {"versioncode":int,"pluginurl":"..."} as toJson writes it; null when resp is not such
     * a JSON object.
     */
    public static PluginUpdateInfo fromJson(String resp) {
        try {
            JSONObject json = new JSONObject(resp);
            // Reads the same two keys that toJson writes, so renaming a key in one method means
            // renaming it in the other.
            return new PluginUpdateInfo(JsonUtil.getInt(json, "versioncode"),
                    JsonUtil.getString(json, "pluginurl"));
        } catch (JSONException e) {
            // The whole response text is logged with the exception, which shows what failed to
            // parse.
            LogUtil.e(TAG, "fromJson: " + resp, e);
            return null;
        }
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("versioncode", versionCode);
            json.put("pluginurl", pluginUrl);
        } catch (JSONException e) {
            LogUtil.e(TAG, "toJson", e);
        }
        // Returns text even when a put has failed; if the first put fails, the result is just
        // "{}".
        return json.toString();
    }

    @Override
    public String toString() {
        return "PluginUpdateInfo{versionCode=" + versionCode + ", pluginUrl=" + pluginUrl + "}";
    }

}
