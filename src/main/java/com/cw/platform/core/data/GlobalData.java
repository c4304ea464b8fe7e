/*
 * Holds the SDK's session state in one Serializable object: channel and device ids, game keys,
 * display flags, login settings, init and readiness flags, and references to the user, pay list,
 * SDK info and init data. DataManager keeps one live instance and saves it as a whole. Because the
 * class is Serializable, its object fields must be serializable too for the whole object to be
 * written.
 */
package com.cw.platform.core.data;

import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;

import java.io.Serializable;

public class GlobalData implements Serializable {
    /**
     * Fixed at 1, so that Java serialization treats this class as the same version; changing the
     * number makes earlier serialized copies fail to read back.
     */
    private static final long serialVersionUID = 1L;

    private String channelId;
    private String sign;
    private String deviceId;
    private int screenOrientation;
    /**
     * Selects TouristInfo's debug file name, taDebug.bin instead of ta.bin.
     */
    private boolean debugMode;
    private boolean floatHidden;
    /**
     * Only userData and payListData have synchronized accessors; every other field is read and
     * written without a lock.
     */
    private UserData userData;
    private PayListData payListData;

    private String gameId;
    private String appKey;
    /**
     * Held in this object, so the value is saved wherever the whole object is stored.
     */
    private String appSecret;
    private int loginType;
    private boolean autoLogin;
    private boolean verifyRequired;
    /**
     * DataManager.setInitialized and setSdkReady save the cache after setting these flags; calling
     * the setters here directly changes only the live object.
     */
    private boolean initialized;
    private boolean sdkReady;
    private SdkInfo sdkInfo;
    private InitData initData;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public boolean isFloatHidden() {
        return floatHidden;
    }

    public void setFloatHidden(boolean floatHidden) {
        this.floatHidden = floatHidden;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isVerifyRequired() {
        return verifyRequired;
    }

    public void setVerifyRequired(boolean verifyRequired) {
        this.verifyRequired = verifyRequired;
    }

    public boolean isSdkReady() {
        return sdkReady;
    }

    public void setSdkReady(boolean sdkReady) {
        this.sdkReady = sdkReady;
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public InitData getInitData() {
        return initData;
    }

    public void setInitData(InitData initData) {
        this.initData = initData;
    }

    /**
     * These four accessors are synchronized on this instance, unlike the plain getters above, so
     * they do not interleave with one another.
     */
    public synchronized UserData getUserData() {
        return userData;
    }

    public synchronized void setUserData(UserData userData) {
        this.userData = userData;
    }

    public synchronized void setPayListData(PayListData payListData) {
        this.payListData = payListData;
    }

    public synchronized PayListData getPayListData() {
        return payListData;
    }

    @Override
    public String toString() {
        // Leaves out appKey, appSecret, sign and several settings; userData and initData are
        // printed through their own toString.
        return "GlobalData{channelId=" + channelId + ", deviceId=" + deviceId + ", gameId=" + gameId
                + ", debugMode=" + debugMode + ", initialized=" + initialized + ", sdkReady=" + sdkReady
                + ", userData=" + userData + ", initData=" + initData + "}";
    }
}
