package com.cw.platform.core.bean;

import java.io.Serializable;

/**
 * The server's init answer (apiType 400008), kept in GlobalData and saved with it.
 */
public class InitData implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Scale applied to every pay channel's typerate. */
    private float density;
    /** The key of every request after init (BaseApi.getKey). */
    private String callbackUrl;
    private boolean login;
    /** Comma-separated package names of the platform app. */
    private String appPackageName;
    /** The key JsBridge signs its parameters with. */
    private String signKey;

    public float getDensity() {
        return density;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public boolean isLogin() {
        return login;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getSignKey() {
        return signKey;
    }
}
