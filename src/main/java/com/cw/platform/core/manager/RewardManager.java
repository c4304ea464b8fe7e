package com.cw.platform.core.manager;

import android.app.Activity;

import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.LogUtil;

/**
 * 奖励管理类，处理奖励绑定和验证
 */
public class RewardManager {
    private static final String TAG = LogUtil.makeTag("RewardManager");

    /** 奖励绑定状态：执行绑定 */
    private static final int TYPE_BIND = 1;
    /** 奖励验证状态：执行验证 */
    private static final int TYPE_VERIFY = 2;

    /** 单例实例 */
    private static RewardManager instance;

    /**
     * Package-visible so that the reward dialog Runnables can build their dialogs on this
     * Activity.
     */
    Activity activity;
    private String roleId;
    private String rewardCode;
    private String token;

    // 内部访问方法
    static void retryBindReward(RewardManager manager, boolean already) {
        // Package-level entry to the private fetchBindReward. The flag is passed through
        // unchanged.
        manager.fetchBindReward(already);
    }

    static void retryVerifyReward(RewardManager manager, boolean already) {
        // Package-level entry to the private fetchVerifyReward. The flag is passed through unchanged.
        manager.fetchVerifyReward(already);
    }

    /**
     * Private, so no code outside this class can construct an instance.
     */
    private RewardManager() {
        // 私有构造函数
    }

    /**
     * 领取奖励
     */
    private void fetchBindReward(boolean already) {
        // 120029 with TYPE_BIND; already only decides the tip of the success dialog.
        SdkApi.claimReward(activity, roleId, token, rewardCode, TYPE_BIND, new BindRewardCallback(this, already));
    }

    private void fetchVerifyReward(boolean already) {
        SdkApi.claimReward(activity, roleId, token, rewardCode, TYPE_VERIFY, new VerifyRewardCallback(this, already));
    }

    /**
     * 获取单例实例
     */
    public static RewardManager getInstance() {
        if (instance == null) {
            synchronized (RewardManager.class) {
                if (instance == null) {
                    instance = new RewardManager();
                }
            }
        }
        return instance;
    }

    /**
     * 绑定奖励账号
     */
    public void bind(Activity activity, String roleId, String token, String rewardCode) {
        this.activity = activity;
        this.roleId = roleId;
        this.token = token;
        this.rewardCode = rewardCode;
        claimBindReward();
    }

    /**
     * 验证奖励
     */
    public void verify(Activity activity, String token, String rewardCode, String roleId) {
        // The argument order differs from bind: token and rewardCode come before roleId here,
        // so callers must not swap them.
        this.activity = activity;
        this.roleId = roleId;
        this.token = token;
        this.rewardCode = rewardCode;
        claimVerifyReward();
    }

    public void claimBindReward() {
        // A user with no bound phone binds one first (the bind screen); one already bound gets the
        // reward with the "already bound" tip.
        UserData user = DataManager.getInstance().getUserData(activity);
        if (user != null && !user.isBound()) {
            CwSdkManager.getInstance().onRewardListener(activity, TYPE_BIND);
        } else {
            fetchBindReward(true);
        }
    }

    public void onVerified() {
        // The real name was given just now (the verify screen): its reward, without the tip.
        fetchVerifyReward(false);
    }

    public void onPhoneBound() {
        // The phone was bound just now (the bind screen): its reward, without the tip.
        fetchBindReward(false);
    }

    public void claimVerifyReward() {
        // A user with no real name yet gives it first (the verify screen); one already verified
        // gets the reward with the "already verified" tip.
        if (DataManager.getInstance().isLoggedIn(activity) && !VerifyManager.getInstance().isVerified(activity)) {
            CwSdkManager.getInstance().onRewardListener(activity, TYPE_VERIFY);
        } else {
            fetchVerifyReward(true);
        }
    }

}
