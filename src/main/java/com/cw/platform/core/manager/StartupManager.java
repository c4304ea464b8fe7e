package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.open.SimpleCallback;

/**
 * 启动管理器，管理SDK启动流程
 */
public class StartupManager {

    /** 启动状态：空闲 */
    private static final int STATE_IDLE = 0;
    /** 启动状态：进行中 */
    private static final int STATE_RUNNING = 1;

    /** 单例实例 */
    private static StartupManager instance;
    /** 待处理的回调 */
    static SimpleCallback<Void> pendingCallback;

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
        return JniLib1590485208.cZ(this, state, 767);
    }

    private boolean isRunning(int state) {
        return JniLib1590485208.cZ(this, state, 768);
    }

    private boolean isDone(int state) {
        return JniLib1590485208.cZ(this, state, 769);
    }

    private void startState(Context context, int state, SimpleCallback<Void> callback) {
        JniLib1590485208.cV(this, context, state, callback, 770);
    }

    /**
     * 获取单例实例
     */
    public static StartupManager getInstance() {
        // The returned object is cast to StartupManager, and any other type throws
        // ClassCastException.
        return (StartupManager) JniLib1590485208.cL(771);
    }

    /**
     * Reports whether a move to newState is allowed. changeState takes the same int state values.
     */
    private boolean canChangeState(Context context, int newState) {
        return JniLib1590485208.cZ(this, context, newState, 772);
    }

    private void changeState(Context context, int targetState) {
        JniLib1590485208.cV(this, context, targetState, 773);
    }

    /**
     * 初始化 SDK
     *
     * @param context  上下文
     * @param callback 初始化完成回调
     */
    public void initialize(Context context, SimpleCallback<Void> callback) {
        JniLib1590485208.cV(this, context, callback, 764);
    }

    /**
     * 重新执行启动流程
     *
     * @param context  上下文
     * @param callback 完成回调
     */
    public void restart(Context context, SimpleCallback<Void> callback) {
        // Takes the same arguments as initialize and uses a separate completion callback.
        JniLib1590485208.cV(this, context, callback, 765);
    }

    /**
     * 启动流程完成回调
     */
    public void onFinish() {
        JniLib1590485208.cV(this, 766);
    }

}
