/*
 * Controls the SDK's one loading dialog. show and showWithMessage mark it showing and post a
 * ShowLoadingTask through AppHelper.runOnUiThread. hide clears the flag, posts a HideLoadingTask
 * and tells the dismiss listener. An optional receiver, registered on the application context,
 * calls hide when the exit broadcast arrives, so other code can close the dialog without a
 * reference to this object.
 */
package com.cw.platform.core.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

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

    private static volatile LoadingManager instance;
    /**
     * Holds one listener at a time: a later setDismissListener replaces it, and null stops the
     * notification.
     */
    private DismissListener dismissListener;
    private BroadcastReceiver exitReceiver;
    /**
     * Set before the task is posted, so isShowing answers true at once, before the dialog exists.
     * volatile makes a write on one thread visible to reads on another.
     */
    private volatile boolean showing;
    /**
     * Package-private so ShowLoadingTask and HideLoadingTask can set and clear it.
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
        showing = true;
        AppHelper.runOnUiThread(new ShowLoadingTask(this, activity, message));
    }

    public static IntentFilter createIntentFilter() {
        // The broadcast a host (or the SDK) sends to close the loading screen.
        return new IntentFilter(EXIT_ACTIVITY_NAME);
    }

    public void registerExitReceiver(Context context) {
        // Registers at most once, and a second call while registered does nothing. Because it sits
        // on the application context, the receiver outlives the given context until
        // unregisterExitReceiver runs.
        if (exitReceiver == null) {
            exitReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LogUtil.d(TAG, "exit broadcast received");
                    hide();
                }
            };
            // RECEIVER_NOT_EXPORTED accepts the broadcast only from this app.
            context.getApplicationContext().registerReceiver(exitReceiver, createIntentFilter(),
                    Context.RECEIVER_NOT_EXPORTED);
        }
    }

    public void unregisterExitReceiver(Context context) {
        if (exitReceiver != null) {
            context.getApplicationContext().unregisterReceiver(exitReceiver);
            // Cleared so that a later registerExitReceiver can register again.
            exitReceiver = null;
        }
    }

    public void showWithMessage(final Activity activity, final String msg) {
        showDialog(activity, msg);
    }

    public void hide() {
        // Closes the dialog and tells the listener (the loading screen) that loading is over.
        showing = false;
        AppHelper.runOnUiThread(new HideLoadingTask(this));
        // Runs right away on the caller's thread, not after the dialog has actually closed.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * LoadingManager 界面隐藏的监听器
     */
    public interface DismissListener {
        void onDismiss();
    }
}
