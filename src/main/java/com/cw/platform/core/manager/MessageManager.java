/*
 * Keeps one MessageManager that loads message info on TaskRunner and shows notices on the UI
 * thread. The static pendingCallback is the only slot for the caller that waits on a message
 * check. checkMessage fills the slot and then starts LoadMessageTask with that callback. The
 * package-level static helpers let the task classes store the loaded ResourceInfo, post a notice
 * or report that the check is done. notifyCallback empties the slot when the callback matches and
 * runs MessageDoneTask on the UI thread. fetchUnreadCount calls SdkApi directly through
 * UnreadCountRelay.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.TaskRunner;
import com.cw.platform.core.bean.ResourceInfo;
import com.cw.platform.core.data.DataManager;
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
    private ResourceInfo messageInfo;
    /** 待处理的回调 */
    private static SimpleCallback<Void> pendingCallback;

    // 内部访问方法
    static ResourceInfo storeInfo(MessageManager manager, ResourceInfo info) {
        manager.messageInfo = info;
        return info;
    }

    static void postNotice(MessageManager manager, Context context, String noticeText) {
        manager.showNotice(context, noticeText);
    }

    static void notifyDone(MessageManager manager, SimpleCallback callback) {
        manager.notifyCallback(callback);
    }

    static SimpleCallback setPending(SimpleCallback callback) {
        pendingCallback = callback;
        return callback;
    }

    private MessageManager() {
        // 私有构造函数
    }

    private void loadMessage(Context context) {
        // The task gets the callback held at this moment. A later checkMessage replaces the static
        // slot, but this task keeps its own reference.
        TaskRunner.getInstance().execute(new LoadMessageTask(this, context, pendingCallback));
    }

    private void notifyCallback(SimpleCallback<Void> callback) {
        // The slot is cleared only for the same object, so when an older task finishes it leaves a
        // newer caller's callback in place.
        if (callback == pendingCallback) {
            pendingCallback = null;
        }
        if (callback != null) {
            AppHelper.runOnUiThread(new MessageDoneTask(this, callback));
        }
    }

    private void showNotice(Context context, String noticeText) {
        // messageInfo is null until storeInfo has run, so the log then shows a null id.
        LogUtil.d(TAG, "showNotice: msgId = %s", messageInfo == null ? null : messageInfo.getMsgId());
        AppHelper.runOnUiThread(new ShowNoticeTask(this, context, noticeText));
    }

    /**
     * 获取单例实例
     */
    public static MessageManager getInstance() {
        synchronized (MessageManager.class) {
            if (instance == null) {
                instance = new MessageManager();
            }
            return instance;
        }
    }

    /**
     * 请求数据，结果通过回调返回
     */
    public static void fetchUnreadCount(final Context context, final ResultCallback<Integer> callback) {
        SdkApi.queryUnreadMessageCount(context, new UnreadCountRelay(callback, context));
    }

    /**
     * 检查消息，完成后通过回调通知
     */
    public void checkMessage(Context context, SimpleCallback<Void> callback) {
        pendingCallback = callback;
        loadMessage(context);
    }

    public void setAutoLogin(Context context, boolean enable) {
        DataManager.getInstance().getGlobalData(context).setAutoLogin(enable);
    }

    /**
     * Called by NoticeActivity when the message page it shows is closed: the callback that waits
     * for it goes on.
     */
    public void onNoticeClosed() {
        // When nothing is pending, the null callback makes this a no-op.
        notifyCallback(pendingCallback);
    }
}
