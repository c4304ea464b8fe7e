package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

/**
 * 实名管理类，方法体交由 JniLib1590485208 在 native 层执行。
 */
public class VerifyManager {

    /**
     * Public compile-time int constants from 0 through 5. Other classes inline them, so changing a
     * value needs their recompilation.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_VERIFIED = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_CANCELLED = 4;
    public static final int STATE_EXPIRED = 5;

    /** 实名回调 */
    private static SimpleCallback<CwVerifyInfo> verifyCallback;

    /**
     * Not assigned in this Java; getInstance returns the cL result instead.
     */
    private static VerifyManager instance;

    private SimpleCallback<Void> pendingCallback;

    /**
     * Bridge to the private showVerifyDialog. A raw ResultCallback is passed where
     * ResultCallback<Void> is expected, unchecked.
     */
    static void access$1300(Activity activity, ResultCallback callback) {
        showVerifyDialog(activity, callback);
    }

    private VerifyManager() {
    }

    public void release(Context context) {
        JniLib1590485208.cV(this, context, 738);
    }

    public void requestVerify(Context context, int stage, SimpleCallback<Void> callback) {
        JniLib1590485208.cV(this, context, stage, callback, 739);
    }

    /**
     * Overload of requestVerify that adds the isVerity flag; it is dispatched with a different id.
     */
    public void requestVerify(Context context, int stage, boolean isVerity, SimpleCallback<Void> callback) {
        JniLib1590485208.cV(this, context, stage, isVerity, callback, 740);
    }

    void setVerifyCallback(Context context, SimpleCallback<CwVerifyInfo> callback) {
        JniLib1590485208.cV(this, context, callback, 741);
    }

    public void handleVerifyInfo(CwVerifyInfo info) {
        JniLib1590485208.cV(this, info, 742);
    }

    public void clear() {
        JniLib1590485208.cV(this, 743);
    }

    private static void showVerifyDialog(Activity activity, ResultCallback<Void> callback) {
        JniLib1590485208.cV(activity, callback, 744);
    }

    public static void verify(Activity activity, String userId, String account, ResultCallback<Void> callback) {
        JniLib1590485208.cV(activity, userId, account, callback, 745);
    }

    public static VerifyManager getInstance() {
        return (VerifyManager) JniLib1590485208.cL(746);
    }

}
