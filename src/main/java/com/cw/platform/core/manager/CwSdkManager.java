package com.cw.platform.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.cw.platform.core.activity.BindPhoneActivity;
import com.cw.platform.core.activity.ExitActivity;
import com.cw.platform.core.activity.LoadingActivity;
import com.cw.platform.core.activity.PayCenterActivity;
import com.cw.platform.core.activity.UpdateActivity;
import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.DialogManager;
import com.cw.platform.core.app.LoadingManager;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.bean.ChannelInfo;
import com.cw.platform.core.bean.LoginParams;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.VersionInfo;
import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.floatwindow.FloatWindowManager;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.util.PackageUtils;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.util.TaskLimiter;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.util.download.FileDownloader;
import com.cw.platform.core.util.permission.PermissionInfo;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.open.CwExitListener;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwLoginListener;
import com.cw.platform.open.CwPayListener;
import com.cw.platform.open.CwRewardListener;
import com.cw.platform.open.CwUserInfo;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

import java.io.File;
import java.util.List;

/**
 * SDK核心管理类（单例），负责处理SDK的初始化、登录、支付、退出、浮动窗口展示等核心业务逻辑。
 */
public class CwSdkManager implements Application.ActivityLifecycleCallbacks {
    // 单例实例
    private static CwSdkManager instance;
    /**
     * Tag shared by every log line this manager writes.
     */
    private static final String TAG = LogUtil.makeTag("Core");
    // 初始化锁，防止并发初始化
    private static final byte[] initLock = new byte[0];
    // 登录锁，防止重复登录
    private static final byte[] loginLock = new byte[0];
    // 支付锁，防止重复支付
    private static final byte[] payLock = new byte[0];
    // 各种回调监听器
    CwInitListener initListener;        // 初始化回调
    /**
     * Each listener is replaced by the latest accepted call of its entry method, so an earlier
     * caller stops receiving results once a newer one is stored.
     */
    CwLoginListener loginListener;      // 登录回调
    CwPayListener payListener;          // 支付回调
    CwExitListener exitListener;        // 退出回调
    CwRewardListener bindRewardListener;///< 绑定角色回调
    CwRewardListener verifyRewardListener; ///< 验证角色回调
    // 初始化状态：true表示SDK已初始化完成
    private volatile boolean initialized;
    // 初始化中标记，防止重复初始化
    private volatile boolean initializing = false;
    // 登录中标记，防止重复登录
    private volatile boolean loggingIn = false;
    // 支付中标记，防止重复支付
    private volatile boolean paying = false;

    /**
     * 私有构造方法，禁止外部实例化
     */
    private CwSdkManager() {
    }

    /**
     * 获取单例实例（双重检查锁实现线程安全）
     *
     * @return CwSdkManager实例
     */
    public static CwSdkManager getInstance() {
        if (instance == null) {
            synchronized (CwSdkManager.class) {
                if (instance == null) {
                    instance = new CwSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * SDK初始化方法
     *
     * @param context        上下文
     * @param appId          应用ID
     * @param signKey        签名密钥
     * @param packetId       包ID
     * @param packageId      包编号
     * @param versionCode    版本号
     * @param debug          调试模式
     * @param retryCount     重试次数
     * @param listener       初始化监听器
     */
    public void init(Context context, String appId, String signKey, String packetId, int packageId, String versionCode, boolean debug, int retryCount, CwInitListener listener) {
        // 签名密钥不写入日志
        LogUtil.d(TAG, "init() called with: ctx = [" + context + "], appId = [" + appId + "], signKey = [***], packetId = [" + packetId
                + "], packageId = [" + packageId + "], versionCode = [" + versionCode + "], debug = [" + debug + "], retryCount = ["
                + retryCount + "], listener = [" + listener + "]");
        // 防止重复初始化
        synchronized (initLock) {
            // The check and the set happen under the same lock, so of two concurrent callers only
            // one passes. The other returns without storing or calling its listener.
            if (initializing) {
                LogUtil.w(TAG, "init: 正在初始化,请勿重复", null);
                return;
            }
            initializing = true;
        }
        // 10秒后强制重置初始化状态（防止初始化卡死）
        TaskLimiter.runDelayed(new Runnable() {
            @Override
            public void run() {
                // Only clears the flag. After 10 000 ms a new init() is accepted whatever the
                // first one reached.
                if (initializing) {
                    initializing = false;
                }
            }
        }, 10 * 1000L, true);
        // The listener is stored before initSdk runs, so a result reported from within that call
        // already finds it.
        this.initListener = listener;
        // 释放浮动窗口资源
        FloatWindowManager.getInstance().destroy();
        // 初始化SDK核心逻辑
        initSdk(context, appId, signKey, packetId, versionCode, packageId, debug, retryCount);
        // 权限检测
        PermissionHelper.queryPermissions(context, new SimpleCallback<List<PermissionInfo>>() {
            @Override
            public void callback(List<PermissionInfo> result) {
                // Logs the permissions the game's manifest asks for that are not granted.
                for (PermissionInfo info : result) {
                    if (!info.isGranted()) {
                        LogUtil.d(TAG, "permission not granted: " + info.getName());
                    }
                }
            }
        });
    }

    /**
     * 显示登录窗口
     *
     * @param context  上下文
     * @param listener 登录监听器
     */
    public void login(Context context, CwLoginListener listener) {
        LogUtil.d(TAG, "login() called with: ctx = [" + context + "], listener = [" + listener + "]");
        // This runs before the init check, so it happens even when the call is then rejected.
        if (context instanceof Activity) {
            LogUtil.d(TAG, "login saveMainActivity: " + context);
            AppHelper.saveMainActivity((Activity) context);
        }
        // 未初始化时提示用户
        if (!isInitialized()) {
            // When not initialized, login only shows a toast. The listener is neither stored nor
            // called, unlike pay(), which reports onFail.
            ToastUtils.show(context, ResourceUtil.getString(context, "cw_error_not_init"));
            return;
        }
        // 防止重复登录
        synchronized (loginLock) {
            // A duplicate login is dropped silently, and the second caller's listener is never
            // stored.
            if (loggingIn) {
                LogUtil.w(TAG, "login: 正在登录, 请勿重复...", null);
                return;
            }
            loggingIn = true;
        }
        // 3秒后强制重置登录状态
        TaskLimiter.runDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears the flag after 3 000 ms, so login() is accepted again even if the first
                // attempt has not reported.
                if (loggingIn) {
                    loggingIn = false;
                }
            }
        }, 3 * 1000L, true);
        // 设置登录监听器
        this.loginListener = listener;
        // doLogin runs with loggingIn still set, so further login() calls within the 3 s window
        // are dropped.
        doLogin(context);
    }

    /**
     * A plain read of the volatile flag. Nothing else is read with it, so no lock is taken.
     */
    private boolean isInitialized() {
        return initialized;
    }

    /**
     * 发起支付
     *
     * @param context  上下文
     * @param serverId 区服ID
     * @param order    订单号
     * @param price    金额
     * @param desc     描述
     * @param listener 支付监听器
     */
    public void pay(Context context, String serverId, String order, int price, String desc, final CwPayListener listener) {
        LogUtil.d(TAG, "pay() called with: ctx = [" + context + "], serverId = [" + serverId + "], order = [" + order + "], price = [" + price
                + "], desc = [" + desc + "], listener = [" + listener + "]");
        // As in login(), this runs before any check, so it also happens when the payment is
        // refused.
        if (context instanceof Activity) {
            LogUtil.d(TAG, "pay saveMainActivity: " + context);
            AppHelper.saveMainActivity((Activity) context);
        }
        // 未初始化时提示
        if (!isInitialized()) {
            ToastUtils.show(context, ResourceUtil.getString(context, "cw_error_not_init"));
            // Every early return in pay() reports onFail on the UI thread when a listener is
            // given. A null listener gets only the toast.
            if (listener != null) {
                AppHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail();
                    }
                });
            }
            return;
        }
        // 未登录时提示
        if (!DataManager.getInstance().isLoggedIn(context)) {
            ToastUtils.show(context, ResourceUtil.getString(context, "cw_error_not_login"));
            if (listener != null) {
                AppHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail();
                    }
                });
            }
            return;
        }
        // 防止重复支付
        synchronized (payLock) {
            // Unlike login, a refused duplicate payment fails its own listener, while the running
            // payment keeps the first payListener.
            if (paying) {
                LogUtil.w(TAG, "pay: 正在支付, 请勿重复...", null);
                if (listener != null) {
                    AppHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFail();
                        }
                    });
                }
                return;
            }
            paying = true;
        }
        // 5秒后强制重置支付状态
        TaskLimiter.runDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears the flag after 5 000 ms regardless of the payment's outcome.
                if (paying) {
                    paying = false;
                }
            }
        }, 5 * 1000L, true);
        // 设置支付监听器
        this.payListener = listener;
        // 重置未回调标记
        PrefsStore.getInstance(context).putBoolean("pay_no_callback", false);
        // The paying flag, payListener and the pay_no_callback reset are all in place before the
        // notice is shown, so its callback sees them.
        NoticeManager.getInstance().show(context, 2, new SimpleCallback<Void>() {
            @Override
            public void callback(Void result) {
                // The notice is done: the pay center takes the game's order.
                PayCenterActivity.start(context, price, serverId, order, desc);
            }
        });
    }

    /**
     * 隐藏浮动窗口
     */
    private void hideFloatWindow() {
        FloatWindowManager.getInstance().hide();
    }

    public void onResume(Activity activity) {
        onResumeActivity(activity);
    }

    public void onPause(Activity activity) {
        // onPause only hides the float window. It does not touch loggingIn, paying or any
        // listener.
        hideFloatWindow();
    }


    private void onRewardCheck(Context context) {
        // A reward check may come after the process was restarted: the saved state first.
        DataManager.getInstance().checkCache(context);
    }

    private void onSwitchDone(Context context) {
        // The user is gone; the game hears of it and may call login again. A game that never
        // logged in has no listener to tell.
        if (loginListener != null) {
            AppHelper.runOnUiThread(new LogoutNotifyTask(this));
        }
    }

    private void onInitDone(Context context) {
        initialized = true;
        initializing = false;
        DataManager.getInstance().setSdkReady(context, true);
        AppHelper.setInitSuccess(context, true);
        if (SDKConfigs.load(context).isShowInitLoading()) {
            LoadingManager.getInstance().hide();
        }
        AppHelper.runOnUiThread(new InitSuccessTask(this));
        // What startup leaves behind: the logs of an earlier run go up, and a newer version is
        // offered.
        ErrorLogManager.uploadPendingLogs(context);
        checkUpdate(context, true, 0);
    }

    private boolean isSdkReady(Context context) {
        return initialized && DataManager.getInstance().getGlobalData(context).isSdkReady();
    }

    private SdkInfo getSdkInfo(Context context) {
        // The id names the game's crash sub-folder, which CrashHandler writes under the package name.
        String packageName = context.getPackageName();
        return new SdkInfo(packageName, packageName, PackageUtils.getAppName(context));
    }

    private void initSdk(Context context, String appId, String signKey, String packetId, String versionCode, int packageId, boolean debug, int retryCount) {
        // Entrance's productId, productKey and channelId arrive as appId, signKey and packetId: the
        // game's id and key and the packet id are what the requests carry.
        DataManager dataManager = DataManager.getInstance();
        GlobalData globalData = dataManager.getGlobalData(context);
        globalData.setChannelId(appId);
        globalData.setAppKey(signKey);
        // A packet id packaged in the assets (cw_packetid.txt) wins over the one passed in.
        String packagedId = AppHelper.readPacketId(context);
        globalData.setDeviceId(StringUtils.isEmpty(packagedId) ? packetId : packagedId);
        globalData.setSdkInfo(getSdkInfo(context));
        dataManager.saveCache(context);
        setDebugMode(debug);
        if (SDKConfigs.load(context).isShowInitLoading()) {
            LoadingActivity.start(context);
        }
        StartupManager.getInstance().initialize(context, new StartupDoneCallback(this, context));
    }

    private void setPayListener(CwPayListener listener) {
        this.payListener = listener;
    }

    final void showMessage(Context context, int action, boolean isWarn) {
        // Package-private and final. VerifyWarningTask calls it with isWarn always true.
        // Tells the user the text of the string resource action: a dialog when isWarn, else a toast.
        String text = context.getString(action);
        if (isWarn) {
            DialogManager.getInstance().show(context, ResourceUtil.getString(context, "cw_tips"), text,
                    ResourceUtil.getString(context, "cw_cancel"), null,
                    ResourceUtil.getString(context, "cw_sure"), new WarningConfirmAction(this));
        } else {
            ToastUtils.show(context, text);
        }
    }

    private void onResumeActivity(Activity activity) {
        // The float window comes back with the game's screen once a user is logged in.
        if (isSdkReady(activity) && DataManager.getInstance().isLoggedIn(activity)) {
            showFloatWindow(activity, 0);
        }
    }

    private void showFloatWindow(Context context, int event) {
        // Not when the game turned the float window off (CW_FLOAT_HW_STATUS) or the user hid it.
        if (!SDKConfigs.load(context).isFloatHwStatus()
                || DataManager.getInstance().getGlobalData(context).isFloatHidden()) {
            return;
        }
        // The window is built once its icons are at hand; its marks follow the unread count.
        FloatResManager.loadFloatRes(context,
                new SimpleCallback<com.cw.platform.core.floatwindow.FloatResBean>() {
                    @Override
                    public void callback(com.cw.platform.core.floatwindow.FloatResBean result) {
                        AppHelper.runOnUiThread(new ShowFloatWindowTask(CwSdkManager.this, context, event));
                        onRefreshSdk();
                    }
                });
    }

    private void showRewardWindow(Context context, int reward) {
        // The screen a reward needs first: 1 binds a phone, 2 gives the real name.
        if (reward == 1) {
            BindPhoneActivity.launch(context, reward, true, false);
        } else {
            VerifyIdActivity.launch(context, reward, true);
        }
    }

    private void showVerifyWindow(Context context, int stage) {
        // The real-name step of a stage: the verify screen when it is required; freeze mode
        // (the game's own requirement) is checked again once the step is over (VerifyStepCallback).
        boolean freezeMode = DataManager.getInstance().getGlobalData(context).isVerifyRequired();
        VerifyManager.getInstance().requestVerify(context, stage, new VerifyStepCallback(this, freezeMode, context, stage));
    }

    private void resetState() {
        initialized = false;
        initializing = false;
        loggingIn = false;
        paying = false;
    }

    private void onLoginDone(Context context) {
        // The login screens saved the user already (GlobalData, core_data, the account list or the
        // guest). The next login of this device may go through the welcome-back screen.
        MessageManager.getInstance().setAutoLogin(context, true);
        DataManager.getInstance().saveCache(context);
        final UserData user = DataManager.getInstance().getUserData(context);
        // The game hears of the login once the login-time message check is over.
        MessageManager.getInstance().checkMessage(context, new SimpleCallback<Void>() {
            @Override
            public void callback(Void result) {
                if (loginListener != null) {
                    AppHelper.runOnUiThread(new LoginDoneTask(CwSdkManager.this, new CwUserInfo(
                            String.valueOf(user.getUserId()), user.getUsername(), user.getSessionId())));
                }
            }
        });
    }

    private void onPayDone(Context context) {
        // The payment has its result: a new one need not wait for the 5 s reset.
        LogUtil.d(TAG, "onPayDone: " + context);
        paying = false;
    }

    private void onExitDone(Context context) {
        FloatWindowManager.getInstance().destroy();
        AppHelper.runOnUiThread(new ExitBySdkTask(this));
    }

    void onLogoutDone(Context context) {
        // LogoutApi dropped the user already. The saved accounts stay for the account list, but
        // the next login opens the login screen rather than logging the old account in again.
        LoadingManager.getInstance().hide();
        MessageManager.getInstance().setAutoLogin(context, false);
        DataManager.getInstance().saveCache(context);
        onSwitchDone(context);
    }

    private void onLoginCheck(Context context) {
        // The login screens are closed: with a user stored the login succeeded, else the user
        // closed them. Either way a new login() is accepted at once.
        loggingIn = false;
        if (DataManager.getInstance().isLoggedIn(context)) {
            onLoginDone(context);
        } else if (loginListener != null) {
            AppHelper.runOnUiThread(new LoginCancelTask(this));
        }
    }

    private void onExitCheck(Context context) {
        // Before init the SDK has no exit screen to show: the game asks the user itself.
        if (!isInitialized()) {
            AppHelper.runOnUiThread(new ExitByGameTask(this));
            return;
        }
        ExitActivity.start(context);
    }

    public void onBindReward(Context context) {
        // RewardManager: the bind reward's dialog was confirmed.
        AppHelper.runOnUiThread(new BindRewardDoneTask(this));
    }

    public void doLogin(Context context) {
        // With auto-login on (set by the last login, cleared by a switch of account), the last
        // login of this device is repeated on the welcome-back screen; else (null) the login
        // screen opens.
        GlobalData globalData = DataManager.getInstance().getGlobalData(context);
        LoginParams params = globalData.isAutoLogin()
                ? LoginParams.lastLogin(context, globalData.getLoginType()) : null;
        new LoginPageCallback(this, context).callback(params);
    }

    public void onVerifyReward(Context context) {
        // RewardManager: the verify reward's dialog was confirmed.
        AppHelper.runOnUiThread(new VerifyRewardDoneTask(this));
    }

    public void onUserCenter(Context context) {
        // The float menu closes as the user center opens on its account page.
        FloatResManager.hide();
        com.cw.platform.core.activity.UserCenterActivity.launch(context);
    }

    /**
     * 设置调试模式
     *
     * @param debug true=开启，false=关闭
     */
    public void setDebugMode(boolean debug) {
        Context context = AppHelper.getContext();
        DataManager.getInstance().getGlobalData(context).setDebugMode(debug);
        DataManager.getInstance().saveCache(context);
    }

    public void startDownload(Activity context, int entry, boolean show, DownloadAppDialog.Listener listener) {
        // The platform app from the page's entry: with show the user may close its dialog.
        DownloadAppManager.startDownload(context, entry, !show, listener);
    }

    public void checkUpdate(Context context, boolean show, int entry) {
        // The update check (400001) for the game's version code. A newer version is offered in
        // UpdateActivity with show; without it, it is saved in the background ($29) and then
        // handed to the installer.
        final int current = AppHelper.getVersionCode(context);
        SdkApi.checkPluginUpdate(context, current, 0, new ResultCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo info) {
                if (info.getVersionCode() <= current) {
                    return;
                }
                if (show) {
                    UpdateActivity.start(context, info.getVersionCode(), info.getDownloadUrl(), false,
                            DataManager.getInstance().getGlobalData(context).getChannelId(), info.isForceUpdate());
                } else {
                    String url = info.getDownloadUrl();
                    FileDownloader.download(url, new File(DataConstants.StoragePaths.DOWNLOAD_DIR, Uri.parse(url).getLastPathSegment()),
                            new UpdateDownloadCallback(CwSdkManager.this, context, String.valueOf(info.getVersionCode()), entry));
                }
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.w(TAG, "update check failed: " + code + " " + message, null);
            }
        });
    }

    void onPayResult(String orderId) {
        // A pay channel gave the order back and the server still has it unpaid.
        LogUtil.d(TAG, "onPayResult: order " + orderId + " is not paid");
        onPayListener(AppHelper.getContext(), ResultCodes.CODE_FAILURE);
    }

    void onRewardResult(String message) {
        // RewardManager: the bind reward failed and the user cancelled.
        AppHelper.runOnUiThread(new BindRewardFailTask(this, message));
    }

    /**
     * 检查绑定角色奖励
     */
    public void checkBindReward(Activity context, String roleId, String token, String code, CwRewardListener callback) {
        this.bindRewardListener = callback;
        onRewardCheck(context);
        RewardManager.getInstance().bind(context, roleId, token, code);
    }

    /**
     * 检查验证角色奖励
     */
    public void checkVerifyReward(Activity context, String roleId, String token, String code, CwRewardListener callback) {
        this.verifyRewardListener = callback;
        onRewardCheck(context);
        // verify takes the same three values in another order (token, code, account).
        RewardManager.getInstance().verify(context, token, code, roleId);
    }

    /**
     * 收集角色信息
     */
    public void collectData(Context context, int scene, String cpRoleId, String roleName, String roleGradeString, String zoneId) {
        // The role's data (400002): scene is the data flag and zoneId the game's server. Nothing
        // comes back to the game.
        AccountApi.reportRole(context, new ChannelInfo(scene, cpRoleId, roleName, roleGradeString, zoneId, ""),
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtil.w(TAG, "collectData failed: " + code + " " + message, null);
                    }
                });
    }

    public void destroy(Context ctx) {
        // Releases what init set up; a later init starts again from the beginning.
        FloatWindowManager.getInstance().destroy();
        resetState();
        DataManager.getInstance().setSdkReady(ctx, false);
        LoadingManager.getInstance().unregisterExitReceiver(ctx);
    }

    public void exit(Context ctx, CwExitListener listener) {
        this.exitListener = listener;
        onExitCheck(ctx);
    }

    public void onPayListener(Context ctx, int payResult) {
        // payResult is the payment's result (ResultCodes: success, pay cancelled, anything else a
        // failure). Only the first result of a payment reaches the game: pay() cleared the mark.
        PrefsStore prefs = PrefsStore.getInstance(ctx);
        if (payListener == null || prefs.getBoolean("pay_no_callback", false)) {
            LogUtil.w(TAG, "onPayListener: no payment waits for result " + payResult, null);
            return;
        }
        prefs.putBoolean("pay_no_callback", true);
        onPayDone(ctx);
        // The pay stage's closing notice goes first; the game hears the result after it.
        NoticeManager.getInstance().show(ctx, 3, payResult == ResultCodes.CODE_SUCCESS
                ? new PaySuccessNoticeCallback(this, ctx, payResult) : new PayFailureNoticeCallback(this, ctx, payResult));
    }

    public void onDestroySdk() {
        destroy(AppHelper.getContext());
    }

    void onInitListener() {
        onInitDone(AppHelper.getContext());
    }

    public void onRefreshSdk() {
        // The float window's red marks follow the user's unread message count.
        Context context = AppHelper.getContext();
        if (!DataManager.getInstance().isLoggedIn(context)) {
            return;
        }
        MessageManager.fetchUnreadCount(context, new com.cw.platform.core.api.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                FloatResManager.setUnreadCount(count == null ? 0 : count);
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.w(TAG, "unread count: " + code + " " + message, null);
            }
        });
    }

    void onLoginListener() {
        onLoginCheck(AppHelper.getContext());
    }

    void onStopSdk() {
        // The SDK's state is saved, as when an activity saves its instance state.
        DataManager.getInstance().saveCache(AppHelper.getContext());
    }

    public void onExitListener() {
        // ExitActivity: the user confirmed the exit.
        onExitDone(AppHelper.getContext());
    }

    public String getOAID(Context ctx) {
        return AppHelper.getOAID(ctx);
    }

    public void go2UserCenter(Context context) {
        // As pay(): a toast, and nothing opens, before init and without a logged-in user.
        if (!isInitialized()) {
            ToastUtils.show(context, ResourceUtil.getString(context, "cw_error_not_init"));
            return;
        }
        if (!DataManager.getInstance().isLoggedIn(context)) {
            ToastUtils.show(context, ResourceUtil.getString(context, "cw_error_not_login"));
            return;
        }
        onUserCenter(context);
    }

    public void onStartSdk() {
        // The SDK's saved state comes back, as when an activity is created.
        DataManager.getInstance().checkCache(AppHelper.getContext());
    }

    public void onResumeSdk() {
        // The float window onPauseSdk took off comes back, as long as the user is logged in.
        Context context = AppHelper.getContext();
        if (isSdkReady(context) && DataManager.getInstance().isLoggedIn(context)) {
            FloatWindowManager.getInstance().show();
        }
    }

    public void onPauseSdk() {
        hideFloatWindow();
    }

    public void onRewardListener(Context ctx, int rewardType) {
        // RewardManager: the user has no bound phone (1) or no real name (2) yet.
        showRewardWindow(ctx, rewardType);
    }

    /********************************
     * ActivityLifecycleCallbacks相关方法
     ********************************/

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // An SDK screen recreated after the process was killed finds the saved state again.
        DataManager.getInstance().checkCache(activity);
    }

    /**
     * Only the created and save-instance-state events are forwarded. The other lifecycle callbacks
     * do nothing.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        DataManager.getInstance().saveCache(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    public void switchAccount(Context context) {
        AppHelper.runOnUiThread(new SwitchAccountTask(this, context));
    }

    public void verify(Context context, SimpleCallback<CwVerifyInfo> callback) {
        // The game's real-name query: the answer reaches callback on the UI thread (VerifyInfoRelay).
        VerifyManager.getInstance().setVerifyCallback(context, new VerifyInfoRelay(this, callback));
    }
}
