package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.open.CwExitListener;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwLoginListener;
import com.cw.platform.open.CwPayListener;
import com.cw.platform.open.CwRewardListener;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

/**
 * SDK方法的访问入口和分发类
 * 除 getInstance 与 getSdkVersion 外，各方法转交 CwSdkManager，init、login、pay 经主线程执行。
 */
public class Entrance {
    // TAG Log使用的Tag。
    private static final String TAG = LogUtil.makeTag("Entrance");

    /** 单例模式的实现 */
    private static volatile Entrance instance;

    private Entrance() {
    }

    /**
     * Double-checked locking. Because instance is volatile, a second thread never sees a partly
     * built Entrance.
     */
    public static Entrance getInstance() {
        if (instance == null)
            synchronized (Entrance.class) {
                if (instance == null)
                    instance = new Entrance();
            }
        return instance;
    }

    /**
     * Restores the SDK's saved state; needs only the context.
     */
    public void prepare(Context context) {
        // Restores the SDK's saved state before init, e.g. from the game's Application.
        AppHelper.initSdk(context);
    }

    /**
     * 提供给宿主程序进行初始化SDK的方法通道。
     *
     * @param listener
     *            用于监听初始化状态的对象。
     */
    public void init(Context context, String productId, String productKey,
                     String channelId, int packageId, String versionCode,
                     boolean debugmode, int cretryTime, CwInitListener listener) {
        // EntranceInitTask stores these same values as appId, appKey, channel, platform, version, debug
        // and retryCount before calling CwSdkManager.init, so the order must match.
        AppHelper.runOnUiThread(new EntranceInitTask(this, context, productId, productKey, channelId,
                packageId, versionCode, debugmode, cretryTime, listener));
    }

    /**
     * 登录接口。
     *
     * @param loginListener
     *            用于处理登录结果的对象。
     */
    public void login(Context mCtx, CwLoginListener loginListener) {
        AppHelper.runOnUiThread(new EntranceLoginTask(this, mCtx, loginListener));
    }

    /**
     * 付费接口。
     *
     * @param payListener
     *            用于处理付费结果的对象。
     */
    public void pay(Context mContext, int amount,
                    String serverId, String order, String extra,
                    CwPayListener payListener) {
        // EntrancePayTask takes the game's server and order ahead of the amount, as CwSdkManager.pay.
        AppHelper.runOnUiThread(new EntrancePayTask(this, mContext, serverId, order, amount, extra, payListener));
    }

    /**
     * 检测奖励。
     *
     * @param callback
     *            用于回调检测奖励标记的对象。
     */
    public void checkBindReward(Activity activity, String roleId,
            String token, String code,
            CwRewardListener callback) {
        CwSdkManager.getInstance().checkBindReward(activity, roleId, token, code, callback);
    }

    /**
     * 检测奖励，单独为实名认证设定。
     *
     * @param callback
     *            用于回调检测实名认证奖励标记的对象。
     */
    public void checkVerifyReward(Activity activity,
            String roleId, String token, String code,
            CwRewardListener callback) {
        CwSdkManager.getInstance().checkVerifyReward(activity, roleId, token, code, callback);
    }

    /**
     * 拉起用户中心界面。
     */
    public void go2UserCenter(Context context) {
        CwSdkManager.getInstance().go2UserCenter(context);
    }

    /**
     * 退出。
     */
    public void exit(Context context, CwExitListener listener) {
        CwSdkManager.getInstance().exit(context, listener);
    }

    /**
     * 切换账号。
     */
    public void switchAccount(Context context) {
        CwSdkManager.getInstance().switchAccount(context);
    }

    public void onResume(Activity activity) {
        CwSdkManager.getInstance().onResume(activity);
    }

    public void onPause(Activity activity) {
        CwSdkManager.getInstance().onPause(activity);
    }

    /**
     * 用于查询SDK的版本号
     */
    public int getSdkVersion(Context context) {
        // The context argument is ignored; the result is always this constant.
        return 557;
    }

    /**
     * 用于数据上报
     */
    public void collectData(Context mContext, int scene, String roleId,
            String roleName, String roleGrade, String zoneId) {
        // All six arguments go on in declared order, unchecked.
        CwSdkManager.getInstance().collectData(mContext, scene, roleId, roleName, roleGrade, zoneId);
    }

    /**
     * 用于获取OAID。
     */
    public String getOAID(Context mContext) {
        return CwSdkManager.getInstance().getOAID(mContext);
    }

    /**
     * 用于获取SDK数据包名文件名
     */
    public String getPacketIdFileName() {
        return DataConstants.NetworkConfig.PACKET_ID_FILE_NAME;
    }

    /**
     * 用于请求是否实名制
     */
    public void verify(Context context, SimpleCallback<CwVerifyInfo> callback) {
        CwSdkManager.getInstance().verify(context, callback);
    }
}
