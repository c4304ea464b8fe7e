package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

/**
 * 实名管理类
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
     * Made by the first getInstance.
     */
    private static VerifyManager instance;

    private SimpleCallback<Void> pendingCallback;

    /**
     * Bridge to the private showVerifyDialog. A raw ResultCallback is passed where
     * ResultCallback<Void> is expected, unchecked.
     */
    static void showTouristVerified(Activity activity, ResultCallback callback) {
        showVerifyDialog(activity, callback);
    }

    private VerifyManager() {
    }

    public void release(Context context) {
        // Nothing waits for a real-name answer once the SDK is released.
        clear();
    }

    public void requestVerify(Context context, int stage, SimpleCallback<Void> callback) {
        requestVerify(context, stage, false, callback);
    }

    /**
     * Overload of requestVerify that adds the requested flag.
     */
    public void requestVerify(Context context, int stage, boolean requested, SimpleCallback<Void> callback) {
        // The game's own requirement (GlobalData.verifyRequired) cannot be skipped; the caller's
        // (requested) can. Nobody logged in, or a verified user, goes on at once.
        boolean required = DataManager.getInstance().getGlobalData(context).isVerifyRequired();
        if (!(required || requested) || !DataManager.getInstance().isLoggedIn(context) || isVerified(context)) {
            callback.callback(null);
            return;
        }
        pendingCallback = callback;
        VerifyIdActivity.launch(context, stage, !required);
    }

    void setVerifyCallback(Context context, SimpleCallback<CwVerifyInfo> callback) {
        // A logged-in user who is not verified yet gets the verify screen first (stage 0: the
        // game's own query, skippable); its outcome is the answer (handleVerifyInfo).
        verifyCallback = callback;
        if (DataManager.getInstance().isLoggedIn(context) && !isVerified(context)) {
            VerifyIdActivity.launch(context, 0, true);
            return;
        }
        handleVerifyInfo(getVerifyInfo(context));
    }

    public void handleVerifyInfo(CwVerifyInfo info) {
        // Hands the outcome to the game's query and lets the waiting stage go on; each runs once.
        SimpleCallback<CwVerifyInfo> infoCallback = verifyCallback;
        SimpleCallback<Void> stageCallback = pendingCallback;
        clear();
        if (infoCallback != null) {
            infoCallback.callback(info);
        }
        if (stageCallback != null) {
            stageCallback.callback(null);
        }
    }

    public void clear() {
        verifyCallback = null;
        pendingCallback = null;
    }

    private static void showVerifyDialog(Activity activity, ResultCallback<Void> callback) {
        // Shows a guest its user id and account, now a regular account (TouristVerifiedDialogTask).
        UserData user = DataManager.getInstance().getUserData(activity);
        activity.runOnUiThread(new TouristVerifiedDialogTask(activity, String.valueOf(user.getUserId()),
                user.getUsername(), callback));
    }

    public static void verify(Activity activity, String realName, String idCard, ResultCallback<Void> callback) {
        // Submits the real name and the ID card number for the logged-in user
        // (400010); IdVerifyCallback stores the answer and reports to callback on the UI thread.
        SdkApi.verifyRealName(activity, realName, idCard, new IdVerifyCallback(activity, callback));
    }

    public static VerifyManager getInstance() {
        if (instance == null) {
            synchronized (VerifyManager.class) {
                if (instance == null) {
                    instance = new VerifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Whether the logged-in user's real name is verified (the birthday of the ID card is known).
     */
    public boolean isVerified(Context context) {
        UserData user = DataManager.getInstance().getUserData(context);
        return user != null && !StringUtils.isEmpty(user.getBirthday());
    }

    /**
     * The user's real-name state now: IDLE when nobody is logged in, else VERIFIED or PENDING.
     */
    public CwVerifyInfo getVerifyInfo(Context context) {
        UserData user = DataManager.getInstance().getUserData(context);
        if (user == null) {
            return new CwVerifyInfo(STATE_IDLE, null);
        }
        return new CwVerifyInfo(isVerified(context) ? STATE_VERIFIED : STATE_PENDING, user.getBirthday());
    }
}
