package com.cw.platform.core.bean;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.util.LogUtil;

/**
 * Both fields are public and mutable. The constructor sets them, but any caller can change them
 * later.
 */
public class PluginUpdateInfo {
    private static final String TAG = LogUtil.makeTag("PluginUpdateInfo");

    public int versionCode;
    public String pluginUrl;

    public PluginUpdateInfo(int versionCode, String pluginUrl) {
        super();
        this.versionCode = versionCode;
        this.pluginUrl = pluginUrl;
    }

    public static PluginUpdateInfo fromJson(String resp) {
        // Static, so the bridge gets the raw response string rather than an instance. A result of
        // another type throws ClassCastException.
        return (PluginUpdateInfo) JniLib1590485208.cL(resp, 607);
    }

    public String toJson() {
        return (String) JniLib1590485208.cL(this, 605);
    }

    @Override
    public String toString() {
        return (String) JniLib1590485208.cL(this, 606);
    }

}
