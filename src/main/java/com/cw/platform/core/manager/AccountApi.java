package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.bean.ChannelInfo;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.UserSession;

/**
 * Static entry points for account operations. Each hands its arguments, in declared order, to
 * JniLib1590485208 with a trailing int; results come back only through the callback.
 */
public class AccountApi {

    private static volatile boolean ready;

    /**
     * Synchronized on the class, as isInitialized is, so the two never run at once. The other
     * methods take no lock.
     */
    public static synchronized void setEnabled(boolean value) {
        JniLib1590485208.cV(value, 896);
    }

    public static void bindDevice(Context context, ChannelInfo channelInfo,
            ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, channelInfo, callback, 897);
    }

    public static void loginWithToken(Context context, TouristInfo tourist,
            boolean autoLogin, ResultCallback<UserData> callback) {
        JniLib1590485208.cV(context, tourist, autoLogin, callback, 898);
    }

    public static void loginWithPassword(Context context, String username,
            String password, ResultCallback<UserData> callback) {
        JniLib1590485208.cV(context, username, password, callback, 899);
    }

    public static void registerAccount(Context context, String username,
            String password, String nickname, ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, username, password, nickname, callback,
                900);
    }

    public static void bindPhone(Context context, String phone, String code,
            String nickname, boolean autoLogin, ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, phone, code, nickname, autoLogin, callback,
                901);
    }

    public static void loginWithCode(Context context, String phone,
            String password, boolean autoLogin, ResultCallback<UserData> callback) {
        JniLib1590485208.cV(context, phone, password, autoLogin, callback,
                902);
    }

    /**
     * Parameter order must match the order passed below. Reordering the signature without the call
     * changes what the native side receives.
     */
    public static void verifyUser(Context context, long timestamp,
            String orderId, String signData, ResultCallback<UserData> callback) {
        JniLib1590485208.cV(context, timestamp, orderId, signData, callback,
                903);
    }

    public static void queryOrder(Context context, long phoneNumber,
            String orderId, String productId, String amount, int status,
            ResultCallback<AuthToken> callback) {
        JniLib1590485208.cV(context, phoneNumber, orderId, productId, amount,
                status, callback, 904);
    }

    public static void logoutAccount(Context context,
            ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, callback, 905);
    }

    public static void changePassword(Context context, String oldPassword,
            String newPassword, ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, oldPassword, newPassword, callback,
                906);
    }

    public static void resetPassword(Context context, String phone,
            String newPassword, String code, ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, phone, newPassword, code, callback,
                907);
    }

    public static void autoLogin(Context context, String username,
            String sessionKey, boolean autoLogin, ResultCallback<UserData> callback) {
        JniLib1590485208.cV(context, username, sessionKey, autoLogin,
                callback, 908);
    }

    /**
     * sendVerifyCode, checkUsername and updateNickname pass the same argument shape. Only the
     * trailing int tells them apart, so keep each number unique.
     */
    public static void sendVerifyCode(Context context, String phone,
            String params, ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, phone, params, callback, 909);
    }

    public static void unbindPhone(Context context, String newPhone,
            String code, ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, newPhone, code, callback, 910);
    }

    public static void checkUsername(Context context, String username,
            String params, ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, username, params, callback, 911);
    }

    /**
     * Shares the class lock with setEnabled.
     */
    public static synchronized boolean isInitialized() {
        return JniLib1590485208.cZ(912);
    }

    /**
     * The cast lets null through. Any other non-UserSession result throws ClassCastException here.
     */
    public static UserSession getCurrentSession() {
        return (UserSession) JniLib1590485208.cL(913);
    }

    public static void fetchProfile(Context context, String nickname,
            String sessionId, ResultCallback<UserAccount> callback) {
        JniLib1590485208.cV(context, nickname, sessionId, callback,
                914);
    }

    public static void refreshUser(Context context, String oldPwd,
            String newPwd, ResultCallback<UserData> callback) {
        JniLib1590485208.cV(context, oldPwd, newPwd, callback,
                915);
    }

    public static void updateNickname(Context context, String phone,
            String params, ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, phone, params, callback, 916);
    }

    public static void submitFeedback(Context context, String username,
            String state, ResultCallback<Void> callback) {
        JniLib1590485208.cV(context, username, state, callback, 917);
    }
}
