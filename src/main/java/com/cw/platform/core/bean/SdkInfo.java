/*
 * An immutable record of the host game's id, package name and app name. The constructor sets all
 * three once and they are only read afterwards, so changing them means building a new SdkInfo.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

/**
 * What the SDK knows of the game it runs in; kept in GlobalData.
 */
public class SdkInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String packageName;
    private String appName;

    public SdkInfo(String id, String packageName, String appName) {
        this.id = id;
        this.packageName = packageName;
        this.appName = appName;
    }

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }
}
