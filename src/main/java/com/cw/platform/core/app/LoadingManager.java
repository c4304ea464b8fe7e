package com.cw.platform.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.view.LoadingDialog;

/**
 * 加载控制器
 */
public class LoadingManager {
    private static final String TAG = LogUtil.makeTag("LoadingUtils");
    /**
     * 退出 Activity 的名称
     */
    public static final String EXIT_ACTIVITY_NAME = "ExitLoadingActivity";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile LoadingManager instance;
    private DismissListener dismissListener;
    /**
     * volatile so isShowing can be read from any thread without a lock.
     */
    private volatile boolean showing;
    /**
     * Package-private so LoadingManager$1 and LoadingManager$2 can set and clear it.
     */
    LoadingDialog dialog;

    private LoadingManager() {
    }

    public static LoadingManager getInstance() {
        if (instance == null) {
            synchronized (LoadingManager.class) {
                if (instance == null) {
                    instance = new LoadingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Same as showing with a null message.
     */
    public void show(final Activity activity) {
        showDialog(activity, null);
    }

    public void setDismissListener(final DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public boolean isShowing() {
        return showing;
    }

    private void showDialog(final Activity activity, final String message) {
        JniLib1590485208.cV(this, activity, message, 965);
    }

    public static IntentFilter createIntentFilter() {
        return (IntentFilter) JniLib1590485208.cL(966);
    }

    public void registerExitReceiver(Context context) {
        JniLib1590485208.cV(this, context, 961);
    }

    public void unregisterExitReceiver(Context context) {
        JniLib1590485208.cV(this, context, 962);
    }

    public void showWithMessage(final Activity activity, final String msg) {
        JniLib1590485208.cV(this, activity, msg, 963);
    }

    public void hide() {
        JniLib1590485208.cV(this, 964);
    }

    /**
     * LoadingManager 界面隐藏的监听器
     */
    public interface DismissListener {
        void onDismiss();
    }
}
