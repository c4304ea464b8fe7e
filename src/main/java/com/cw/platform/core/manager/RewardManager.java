package com.cw.platform.core.manager;

import android.app.Activity;

import com.bangcle.andJni.JniLib1590485208;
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
    private String bindAccount;
    private String rewardCode;
    private String token;

    // 内部访问方法
    static void access$1400(RewardManager manager, boolean already) {
        // Package-level entry to the private fetchBindReward. The flag is passed through
        // unchanged.
        manager.fetchBindReward(already);
    }

    static void access$1500(RewardManager manager, boolean already) {
        // Package-level entry to the private verifyReward. The flag is passed through unchanged.
        manager.verifyReward(already);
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
        JniLib1590485208.cV(this, already, 853);
    }

    private void verifyReward(boolean unverifiedToo) {
        JniLib1590485208.cV(this, unverifiedToo, 854);
    }

    /**
     * 获取单例实例
     */
    public static RewardManager getInstance() {
        // The returned object is cast to RewardManager, and any other type throws
        // ClassCastException.
        return (RewardManager) JniLib1590485208.cL(855);
    }

    /**
     * 绑定奖励账号
     */
    public void bind(Activity activity, String bindAccount, String token, String rewardCode) {
        JniLib1590485208.cV(this, activity, bindAccount, token, rewardCode, 847);
    }

    /**
     * 验证奖励
     */
    public void verify(Activity activity, String token, String rewardCode, String bindAccount) {
        // The argument order differs from bind: token and rewardCode come before bindAccount here,
        // so callers must not swap them.
        JniLib1590485208.cV(this, activity, token, rewardCode, bindAccount, 848);
    }

    public void claimReward() {
        JniLib1590485208.cV(this, 849);
    }

    public void showSubmitFailure() {
        JniLib1590485208.cV(this, 850);
    }

    public void showRewardResult() {
        JniLib1590485208.cV(this, 851);
    }

    public void fetchStatus() {
        JniLib1590485208.cV(this, 852);
    }

}
