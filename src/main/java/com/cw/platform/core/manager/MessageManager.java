package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.ResourceInfo;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.open.SimpleCallback;

/**
 * 消息管理类，处理消息检查和公告显示
 */
public class MessageManager {
    private static final String TAG = LogUtil.makeTag("MessageManager");

    /** 单例实例 */
    private static MessageManager instance;
    /** 请求返回的数据 */
    private ResourceInfo userInfo;
    /** 待处理的回调 */
    private static SimpleCallback<Void> pendingCallback;

    // 内部访问方法
    static ResourceInfo access$1300(MessageManager manager, ResourceInfo info) {
        // Stores the fetched ResourceInfo on the given instance and returns that same object, so a
        // caller can assign and use it in one expression.
        manager.userInfo = info;
        return info;
    }

    /**
     * Gives code elsewhere in the package a way to reach the private showNotice on a given
     * instance.
     */
    static void access$1400(MessageManager manager, Context context, String noticeText) {
        manager.showNotice(context, noticeText);
    }

    static void access$1500(MessageManager manager, SimpleCallback callback) {
        manager.notifyCallback(callback);
    }

    /**
     * pendingCallback is static, so this replaces one callback shared by every instance, and the
     * last call wins.
     */
    static SimpleCallback access$1600(SimpleCallback callback) {
        pendingCallback = callback;
        return callback;
    }

    /**
     * Private, so no code outside this class can construct an instance.
     */
    private MessageManager() {
        // 私有构造函数
    }

    private void loadMessage(Context context) {
        JniLib1590485208.cV(this, context, 759);
    }

    private void notifyCallback(SimpleCallback<Void> callback) {
        JniLib1590485208.cV(this, callback, 760);
    }

    private void showNotice(Context context, String noticeText) {
        JniLib1590485208.cV(this, context, noticeText, 761);
    }

    /**
     * 获取单例实例
     */
    public static MessageManager getInstance() {
        // The returned object is cast to MessageManager, and any other type throws
        // ClassCastException.
        return (MessageManager) JniLib1590485208.cL(762);
    }

    /**
     * 请求数据，结果通过回调返回
     */
    public static void fetchUserInfo(final Context context, final ResultCallback<Integer> subBack) {
        JniLib1590485208.cV(context, subBack, 763);
    }

    /**
     * 检查消息，完成后通过回调通知
     */
    public void checkLogin(Context context, SimpleCallback<Void> callback) {
        JniLib1590485208.cV(this, context, callback, 757);
    }

    public void setAutoLogin(Context context, boolean enable) {
        JniLib1590485208.cV(this, context, enable, 758);
    }

}
