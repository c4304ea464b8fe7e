/*
 * Reads the SDK settings once from PreferenceUtil keys into a single instance and serves them
 * through plain getters. load creates and fills the instance under the class lock on the first
 * call. Later calls return the same object, so the values read then hold for the rest of the
 * process and later changes to the stored values are not picked up. getInstance is load with the
 * application context. The fields are written only inside load.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.PreferenceUtil;

/**
 * SDK配置类，管理SDK的全局配置参数。
 *
 * <p>读取和缓存SDK配置，包括屏幕方向、权限请求等。
 *
 */
public class SDKConfigs {

    /** 类标签，用于日志输出 */
    private static final String TAG = LogUtil.makeTag("SDKConfigs");

    /** 单例实例 */
    private static SDKConfigs instance;

    /** 屏幕方向配置 */
    private String screenOrientation;
    /** 主Activity名称 */
    private String mainActivityName;

    /** 是否显示初始化加载框 */
    private boolean showInitLoading;
    /** 是否异步检查消息 */
    private boolean checkMsgAsync;
    /** 是否请求读写权限 */
    private boolean requestRwPermission;
    /** 是否请求读取电话状态权限 */
    private boolean requestReadPhoneState;
    /** 是否显示浮窗状态 */
    private boolean floatHwStatus;
    /** 是否启用自动注册 */
    private boolean enableAutoRegister;

    /**
     * 私有构造函数，防止外部实例化。
     */
    private SDKConfigs() {
        // Private constructor
    }

    /**
     * 获取屏幕方向配置。
     *
     * @return 屏幕方向
     */
    public String getScreenOrientation() {
        return this.screenOrientation;
    }

    /**
     * 获取主Activity名称。
     *
     * @return Activity名称
     */
    public String getMainActivityName() {
        return this.mainActivityName;
    }

    /**
     * 是否显示初始化加载框。
     *
     * @return true表示显示，false表示隐藏
     */
    public boolean isShowInitLoading() {
        return this.showInitLoading;
    }

    /**
     * 是否异步检查消息。
     *
     * @return true表示异步，false表示同步
     */
    public boolean isCheckMsgAsync() {
        return this.checkMsgAsync;
    }

    /**
     * 是否请求读写权限。
     *
     * @return true表示请求，false表示不请求
     */
    public boolean isRequestRwPermission() {
        return this.requestRwPermission;
    }

    /**
     * 是否请求读取电话状态权限。
     *
     * @return true表示请求，false表示不请求
     */
    public boolean isRequestReadPhoneState() {
        return this.requestReadPhoneState;
    }

    /**
     * 是否显示浮窗状态。
     *
     * @return true表示显示，false表示隐藏
     */
    public boolean isFloatHwStatus() {
        return this.floatHwStatus;
    }

    /**
     * 是否启用自动注册。
     *
     * @return true表示启用，false表示禁用
     */
    public boolean isEnableAutoRegister() {
        return this.enableAutoRegister;
    }

    /**
     * 加载SDK配置。
     *
     * <p>在类锁下创建实例并读取配置。
     *
     * @param ctx 上下文（读取配置时使用全局上下文）
     * @return SDK配置单例
     */
    public static synchronized SDKConfigs load(Context ctx) {
        // Only the first call reads the settings. Any later call returns the existing instance,
        // whatever context it passes.
        if (instance == null) {
            instance = new SDKConfigs();
            // The ctx argument is replaced here, so the values come from AppHelper's context and
            // not from the caller's.
            ctx = AppHelper.getContext();
            instance.screenOrientation = PreferenceUtil.getString(ctx, "EWAN_SUPERSDK_SCREENORIENTATION");
            instance.mainActivityName = PreferenceUtil.getString(ctx, "EWAN_MAIN_ACTIVITY_NAME");

            // false is passed as the default for each boolean key, so these features stay off
            // unless their value is set to true.
            instance.showInitLoading = PreferenceUtil.getBoolean(ctx, "SHOW_INIT_LOADING", false);
            instance.checkMsgAsync = PreferenceUtil.getBoolean(ctx, "CHECK_MSG_ASYNC", false);
            instance.requestRwPermission = PreferenceUtil.getBoolean(ctx, "REQUEST_RW_PERMISSION", false);
            instance.requestReadPhoneState = PreferenceUtil.getBoolean(ctx, "REQUEST_READ_PHONE_STATE", false);
            // This key is read as an int and only an exact 1 gives true. For example, the default
            // 1 gives true, while 0 or 2 give false.
            instance.floatHwStatus = PreferenceUtil.getInt(ctx, "CW_FLOAT_HW_STATUS", 1) == 1;
            instance.enableAutoRegister = PreferenceUtil.getBoolean(ctx, "EW_ENABLE_AUTO_REGISTER", false);
            // The log line uses toString, so it lists every value that was read.
            LogUtil.d(TAG, "SDKConfigs: " + instance);
        }
        return instance;
    }

    /**
     * 获取单例实例。
     */
    public static SDKConfigs getInstance() {
        // Each call goes through the synchronized load and takes the class lock, even after the
        // instance exists.
        return load(AppHelper.getContext());
    }

    /**
     * 获取配置的字符串表示。
     *
     * @return 配置字符串
     */
    @Override
    public String toString() {
        return "SDKConfigs{screenOrientation=" + screenOrientation + ", mainActivityName=" + mainActivityName
                + ", showInitLoading=" + showInitLoading + ", checkMsgAsync=" + checkMsgAsync
                + ", requestRwPermission=" + requestRwPermission + ", requestReadPhoneState=" + requestReadPhoneState
                + ", floatHwStatus=" + floatHwStatus + ", enableAutoRegister=" + enableAutoRegister + "}";
    }
}
