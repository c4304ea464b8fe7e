/*
 * Mutable, serializable bean of init settings: a scale factor, a login flag, a session key,
 * package names, a signing key and a request URL, each with plain accessors.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

/**
 * The server's init answer (apiType 400008), kept in GlobalData and saved with it.
 */
public class InitData implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /** Scale applied to every pay channel's typerate. */
    private float density;
    /**
     * The session key of every request after init (BaseApi.getKey); the answer's "key". The field
     * keeps its name, which the GlobalData saved in prefs holds.
     */
    private String callbackUrl;
    /**
     * A plain flag that is false until set, read through isLogin.
     */
    private boolean login;
    /** Comma-separated package names of the platform app. */
    private String appPackageName;
    /** The key JsBridge signs its parameters with. */
    private String signKey;
    /** Where every request after init goes. */
    private String apiUrl;

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    /**
     * Returns the callbackUrl field, so the session key and that field are one value.
     */
    public String getSessionKey() {
        return callbackUrl;
    }

    public void setSessionKey(String sessionKey) {
        this.callbackUrl = sessionKey;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
