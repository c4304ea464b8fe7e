package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.ExtraInfo;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.open.SimpleCallback;

/**
 * 启动管理器，管理SDK启动流程
 */
public class StartupManager {

    /** 启动状态：空闲 */
    private static final int STATE_IDLE = 0;
    /** 启动状态：进行中 */
    private static final int STATE_RUNNING = 1;
    /** 启动状态：已完成 */
    private static final int STATE_DONE = 2;

    private static final String TAG = LogUtil.makeTag("StartupManager");

    /** 单例实例 */
    private static StartupManager instance;
    /** 待处理的回调 */
    static SimpleCallback<Void> pendingCallback;
    /** 当前启动状态 */
    private int currentState = STATE_IDLE;

    /**
     * Private, so no code outside this class can construct an instance.
     */
    private StartupManager() {
    }

    /**
     * These checks take the state as an argument instead of reading a field, so the caller chooses
     * which state value is tested.
     */
    private boolean isIdle(int state) {
        return state == STATE_IDLE;
    }

    private boolean isRunning(int state) {
        return state == STATE_RUNNING;
    }

    private boolean isDone(int state) {
        return state == STATE_DONE;
    }

    private void startState(Context context, int state, SimpleCallback<Void> callback) {
        // One startup run: the game's settings, the permissions they ask for, then the device
        // activation. An activation failure does not stop the SDK: init still follows.
        changeState(context, state);
        pendingCallback = callback;
        final Context appContext = context.getApplicationContext();
        SDKConfigs configs = SDKConfigs.load(appContext);
        PermissionHelper.requestPermissions(context, configs.isRequestRwPermission(),
                configs.isRequestReadPhoneState(), new SimpleCallback<Boolean>() {
                    @Override
                    public void callback(Boolean granted) {
                        LogUtil.d(TAG, "permissions granted: " + granted);
                        CrashHandler.getInstance().init(appContext);
                        InfoManager.loadExtraInfo(appContext, new ResultCallback<ExtraInfo>() {
                            @Override
                            public void onSuccess(ExtraInfo result) {
                                onFinish();
                            }

                            @Override
                            public void onError(int code, String message) {
                                LogUtil.w(TAG, "activation failed: " + code + " " + message, null);
                                onFinish();
                            }
                        });
                    }
                });
    }

    /**
     * 获取单例实例
     */
    public static StartupManager getInstance() {
        if (instance == null) {
            synchronized (StartupManager.class) {
                if (instance == null) {
                    instance = new StartupManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reports whether a move to newState is allowed. changeState takes the same int state values.
     */
    private boolean canChangeState(Context context, int newState) {
        // idle -> running, running -> done, done -> running (restart); nothing else.
        if (isRunning(newState)) {
            return !isRunning(currentState);
        }
        return isDone(newState) && isRunning(currentState);
    }

    private void changeState(Context context, int targetState) {
        if (canChangeState(context, targetState)) {
            LogUtil.d(TAG, "state " + currentState + " -> " + targetState);
            currentState = targetState;
        }
    }

    /**
     * 初始化 SDK
     *
     * @param context  上下文
     * @param callback 初始化完成回调
     */
    public void initialize(Context context, SimpleCallback<Void> callback) {
        // A finished startup reports at once; a running one reports to the newest callback.
        if (isDone(currentState)) {
            AppHelper.runOnUiThread(new StartupDoneTask(this, callback));
        } else if (isRunning(currentState)) {
            pendingCallback = callback;
        } else {
            startState(context, STATE_RUNNING, callback);
        }
    }

    /**
     * 重新执行启动流程
     *
     * @param context  上下文
     * @param callback 完成回调
     */
    public void restart(Context context, SimpleCallback<Void> callback) {
        // Takes the same arguments as initialize and uses a separate completion callback.
        // Runs the whole startup again, unless one is running now: that one reports here too.
        if (isRunning(currentState)) {
            pendingCallback = callback;
        } else {
            startState(context, STATE_RUNNING, callback);
        }
    }

    /**
     * 启动流程完成回调
     */
    public void onFinish() {
        changeState(AppHelper.getContext(), STATE_DONE);
        AppHelper.runOnUiThread(new StartupFinishTask(this));
    }

}
