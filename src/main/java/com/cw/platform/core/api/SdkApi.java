package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.app.TaskRunner;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.bean.ExtraInfo;
import com.cw.platform.core.bean.ChannelInfo;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayRecordList;
import com.cw.platform.core.bean.RequestInfo;
import com.cw.platform.core.bean.ResourceInfo;
import com.cw.platform.core.bean.OrderInfo;
import com.cw.platform.core.bean.TokenBean;
import com.cw.platform.core.bean.BirthdayBean;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.VersionInfo;
import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.bean.VoucherGroups;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.util.DeviceUtils;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.SignUtils;

import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Static entry points for server calls. Each public method builds its request parameters (the
 * common ones of queryParams plus its own, under the key constants below) and hands the task of
 * its request (LogoutTask for the logout, ...) to TaskRunner; the result comes back only through
 * the callback, on the runner's thread.
 */
public class SdkApi {

    /**
     * 错误信息的key
     */
    private static final String KEY_ERROR_MESSAGE = "errmsg";

    /**
     * The keys of the request parameters.
     */
    private static final String KEY_LANGUAGE = "language";

    private static final String KEY_PASSWORD = "password";

    // 服务器编号
    private static final String SERVER_ID = "serverid";

    private static final String ORDER_NUM = "ordernum";

    private static final String POSITION = "position";

    private static final String PHONE = "phone";

    private static final String VALIDATE_CODE = "validatecode";

    private static final String TYPE = "type";

    private static final String CIDS = "cids";

    private static final String USERNAME = "username";

    // 是否IOS终端
    private static final String IOS_FLAG = "iosflag";

    private static final String SDK_FLAG = "sdkflag";

    private static final String SIGN = "sign";

    private static final String RESOLUTION = "resolution";

    private static final String USER_ID = "userid";

    /**
     * The login password's keys are OLD_PASSWORD and NEW_PASSWORD, the pay password's OLD_PWD and
     * NEW_PWD.
     */
    private static final String OLD_PASSWORD = "oldpassword";

    private static final String OLD_PWD = "oldpwd";

    private static final String NEW_PASSWORD = "newpassword";

    private static final String NEW_PWD = "newpwd";

    private static final String FLAG = "flag";

    private static final String LOGIN_TOKEN = "logintoken";

    private static final String SESSION_ID = "sessionid";

    private static final String REAL_NAME = "realname";// 姓名

    private static final String ID_CARD = "idcard";// 身份证

    private static final String DATA_FLAG = "dataflag";// 数据标记

    private static final String ROLE_NAME = "rolename";// 角色名称

    private static final String ROLE_ID = "roleid";// 角色id

    private static final String LEVEL = "level";// 等级

    private static final String EXTEND = "extend";// 扩展

    private static final String PAY_TYPE = "paytype";

    private static final String PAY_FLAG = "payflag";

    private static final String SUBJECT = "subject";

    private static final String GAME_BILL = "gamebill";

    // 扩展数据
    private static final String CUSTOM_INFO = "custominfo";

    private static final String BILL = "bill";

    // 卡号
    private static final String CARD_NO = "cardno";

    // 链接编号
    private static final String LINK_ID = "linkid";

    private static final String DEVICE_CODE = "devicecode";

    private static final String IMEI = "imei";

    private static final String IMSI = "imsi";

    private static final String MAC = "mac";

    private static final String SDK_VERSION_ID = "sdkversionid";

    private static final String PLUGIN_VC = "pluginvc";

    private static final String SDK_MODE = "sdkmode";

    private static final String HOST_VC = "hostvc";

    private static final String HOST_SUB_VC = "hostsubvc";

    private static final String CUR_VC = "curvc";

    private static final String CUR_SUB_VC = "cursubvc";

    private static final String PLAT = "plat";

    private static final String MODEL = "model";

    private static final String SYS_VERSION = "sysversion";

    private static final String APP_VERSION = "appversion";

    private static final String PACKET_ID = "packetid";

    private static final String APP_ID = "appid";

    private static final String PROTOCOL = "protocol";

    // 充值卡密
    private static final String CARD_PWD = "cardpwd";

    // 充值卡流水
    private static final String PAY_BILL = "paybill";

    // 游戏服务区号
    private static final String APP_SERVER_ID = "appserverid";

    // 游戏名称
    private static final String APP_NAME = "appname";

    private static final String PACKET_NAME = "packetname";

    private static final String BL = "bl";

    private static final String VH_FLAG = "vhflag";

    private static final String CID = "cid";

    private static final String MSG_ID = "msgid";

    private static final String ERROR_TYPE = "errortype";

    private static final String USER_POINT = "userpoint";

    private static final String OAID = "oaid";
    private static final String SAID = "said";
    private static final String SUPER_APP_ID = "superappid";
    private static final String FCM = "fcm";
    private static final String CHANNEL = "channel";
    /**
     * This is the only camel-cased value here. String comparison is case-sensitive, so lowercasing
     * it produces a different key.
     */
    private static final String COMPANY_TYPE = "companyType";
    private static final String PACKAGE_NAME = "packagename";
    private static final String TARGET_SDK_VERSION = "targetsdkversion";
    private static final String APP_VERSION_CODE = "appversioncode";

    private static final String TAG = LogUtil.makeTag("SDKApi");

    /**
     * Shorthand for queryParams with a null map. Callers get whatever map comes back for a null
     * input.
     */
    private static Map<String, String> getParams(Context context) {
        return queryParams(context, null);
    }

    /**
     * Hands the task to the shared TaskRunner instance. When and where it runs is left to
     * TaskRunner, so code after this call must not assume the task has finished.
     */
    private static void runTask(Runnable runnable) {
        TaskRunner.getInstance().execute(runnable);
    }

    private static Map<String, String> queryParams(Context context, Map<String, String> params) {
        // The common part of every request: the game, its packet and the device, then the caller's
        // own parameters (which win on a clash).
        GlobalData globalData = DataManager.getInstance().getGlobalData(context);
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(APP_ID, globalData.getChannelId());
        map.put(PACKET_ID, globalData.getDeviceId());
        map.put(DEVICE_CODE, DeviceUtils.getDeviceNumber(context));
        map.put(LINK_ID, getLinkId(context));
        map.put(SDK_VERSION_ID, String.valueOf(DataConstants.SdkVersion.VERSION_CODE_LATEST));
        map.put(PLAT, DeviceUtils.getPlatform());
        map.put(MODEL, DeviceUtils.getModel());
        map.put(SYS_VERSION, DeviceUtils.getSystemVersion());
        map.put(PACKAGE_NAME, context.getPackageName());
        map.put(APP_VERSION, DeviceUtils.getVersionName(context));
        map.put(APP_VERSION_CODE, String.valueOf(DeviceUtils.getVersionCode(context)));
        map.put(OAID, AppHelper.getOAID(context));
        if (params != null) {
            map.putAll(params);
        }
        return map;
    }

    /**
     * Plugin update check (400001, PluginUpdateApi): the plugin's current version code and sub
     * version code.
     */
    public static void checkPluginUpdate(Context context, int curVc, int curSubVc,
                                  ResultCallback<VersionInfo> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(CUR_VC, String.valueOf(curVc));
        map.put(CUR_SUB_VC, String.valueOf(curSubVc));
        runTask(new PluginUpdateTask(context, result, queryParams(context, map)));
    }

    /**
     * The user's vouchers that fit a payment of amount (320005, PayVoucherListApi).
     */
    public static void queryPayVouchers(Context context, int amount, ResultCallback<VoucherList> result) {
        Map<String, String> map = userParams(context);
        map.put(BILL, String.valueOf(amount));
        runTask(new PayVoucherListTask(context, result, queryParams(context, map)));
    }

    /**
     * Uploads a log (400003): its type (0 error, 1 network) and its text.
     */
    public static void uploadLog(Context context, int type, String logText,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(ERROR_TYPE, String.valueOf(type));
        map.put(KEY_ERROR_MESSAGE, logText);
        runTask(new ErrorLogTask(context, result, queryParams(context, map)));
    }

    /**
     * Phone registration, second step (420002): the timestamp of the first step's answer, the
     * chosen username and password. The new account is logged in.
     */
    public static void registerPhonePassword(Context context, long timestamp, String username,
                                  String password, ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(USERNAME, username);
        map.put(KEY_PASSWORD, password);
        // The stamp of the 420001 answer (SetPswActivity.start(ctx, timeStamp, ...)).
        map.put(LOGIN_TOKEN, String.valueOf(timestamp));
        runTask(new PhoneRegisterPasswordTask(context, result, queryParams(context, map)));
    }

    /**
     * Sends an SMS code to phone (100015, GetCodeApi). type names what the code is for; username,
     * userId and sessionId are the account it concerns ("" each when there is none).
     */
    public static void sendCode(Context context, long phone, String username,
                                  String userId, String sessionId, int type,
                                  ResultCallback<AuthToken> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, String.valueOf(phone));
        map.put(TYPE, String.valueOf(type));
        map.put(USERNAME, username);
        map.put(USER_ID, userId);
        map.put(SESSION_ID, sessionId);
        runTask(new GetCodeTask(context, result, queryParams(context, map)));
    }

    /**
     * Device activation (100001, ActivateApi). Signed.
     */
    public static void activate(Context context, ResultCallback<ExtraInfo> result) {
        runTask(new ActivateTask(context, result, signedParams(context, null)));
    }

    /**
     * Reports the game's role data (400002) for the logged-in user.
     */
    public static void reportRoleData(Context context, ChannelInfo channelInfo,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(DATA_FLAG, String.valueOf(channelInfo.getDataFlag()));
        map.put(ROLE_ID, channelInfo.getRoleId());
        map.put(ROLE_NAME, channelInfo.getRoleName());
        map.put(LEVEL, channelInfo.getLevel());
        map.put(SERVER_ID, channelInfo.getServerId());
        map.put(EXTEND, channelInfo.getExtend());
        runTask(new RoleDataTask(context, result, queryParams(context, map)));
    }

    /**
     * Places a recharge order (100011, PayApi; the order id is PayApi's repeat-order guard).
     * Signed.
     */
    public static void placeOrder(Context context, PayInfo payInfo,
                                  ResultCallback<RequestInfo> result) {
        Map<String, String> map = userParams(context);
        map.put(ORDER_NUM, payInfo.getOrderId());
        map.put(SUBJECT, payInfo.getSubject());
        map.put(BILL, String.valueOf(payInfo.getAmount()));
        map.put(APP_SERVER_ID, payInfo.getServerId());
        map.put(CIDS, payInfo.getVoucherCode());
        if (payInfo.getPayType() != null) {
            map.put(PAY_TYPE, String.valueOf(payInfo.getPayType().getId()));
            map.put(PAY_FLAG, String.valueOf(payInfo.getPayType().getCategory()));
        }
        map.put(CUSTOM_INFO, payInfo.toJson());
        runTask(new PlaceOrderTask(context, payInfo, result, signedParams(context, map)));
    }

    /**
     * Cancels an unpaid order (300005).
     */
    public static void cancelOrder(Context context, String orderId,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(ORDER_NUM, orderId);
        runTask(new CancelOrderTask(context, result, queryParams(context, map)));
    }

    /**
     * Switches the pay password off or on (300003, flag 0 or 1) with an SMS code and the
     * current pay password.
     */
    public static void switchPayPassword(Context context, String code, String payPassword,
                                  int flag, ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(VALIDATE_CODE, code);
        map.put(OLD_PWD, payPassword);
        map.put(FLAG, String.valueOf(flag));
        runTask(new SwitchPayPasswordTask(context, result, queryParams(context, map)));
    }

    /**
     * Registers an account (100002, RegisterUserApi); the new account is logged in.
     */
    public static void register(Context context, String username, String password,
                                  ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(USERNAME, username);
        map.put(KEY_PASSWORD, password);
        runTask(new RegisterTask(context, result, queryParams(context, map)));
    }

    /**
     * Claims a reward (120029); type is RewardManager's TYPE_BIND or TYPE_VERIFY.
     */
    public static void claimReward(Context context, String bindAccount, String token,
                                  String rewardCode, int type, ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(ROLE_ID, bindAccount);
        map.put(LOGIN_TOKEN, token);
        map.put(VALIDATE_CODE, rewardCode);
        map.put(TYPE, String.valueOf(type));
        runTask(new RewardTask(context, result, queryParams(context, map)));
    }

    /**
     * Resets the login password (100016) with an SMS code sent to phone.
     */
    public static void resetPassword(Context context, String phone, String newPassword,
                                  String code, ResultCallback<Void> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, phone);
        map.put(NEW_PASSWORD, newPassword);
        map.put(VALIDATE_CODE, code);
        runTask(new ResetPasswordTask(context, result, queryParams(context, map)));
    }

    /**
     * Binds phone to the logged-in account (100018) with its SMS code; replace asks to replace a
     * phone already bound.
     */
    public static void bindPhone(Context context, String phone, String code,
                                  String codeToken, boolean replace, ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        // The token of the 100015 answer that sent this code.
        map.put(EXTEND, codeToken);
        map.put(FLAG, replace ? "1" : "0");
        runTask(new BindPhoneTask(context, result, queryParams(context, map)));
    }

    /**
     * Account login (100003) with the password, or with the saved login token when autoLogin.
     */
    public static void login(Context context, String username, String passwordOrToken,
                                  boolean autoLogin, ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(USERNAME, username);
        // An automatic login sends the saved account's login token instead of its password.
        map.put(autoLogin ? LOGIN_TOKEN : KEY_PASSWORD, passwordOrToken);
        runTask(new AccountLoginTask(context, autoLogin, result, queryParams(context, map)));
    }

    private static Map<String, String> signedParams(Context context,
                                                       Map<String, String> params) {
        // The common parameters signed for the server: sign = MD5 of appid, packetid and
        // devicecode followed by the game's key.
        Map<String, String> map = queryParams(context, params);
        String src = map.get(APP_ID) + map.get(PACKET_ID) + map.get(DEVICE_CODE)
                + DataManager.getInstance().getGlobalData(context).getAppKey();
        try {
            map.put(SIGN, SignUtils.sign(src));
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "sign", e);
        }
        return map;
    }

    /**
     * Uploads the outcome of an event as a log (400003): its type and 1 when it went well, 0 when
     * it failed.
     */
    public static void uploadLogResult(Context context, int type, int value,
                                  ResultCallback<Void> result) {
        uploadLog(context, type, String.valueOf(value), result);
    }

    /**
     * Where to download the platform app (510001, AppDownloadApi); position is the entry the
     * download was started from.
     */
    public static void downloadApp(Context context, int position,
                                  ResultCallback<DownloadTask> result) {
        Map<String, String> map = userParams(context);
        map.put(POSITION, String.valueOf(position));
        runTask(new AppDownloadTask(context, result, queryParams(context, map)));
    }

    /**
     * Logs the current user out (100013, LogoutApi).
     */
    public static void logout(Context context, ResultCallback<Void> result) {
        runTask(new LogoutTask(context, result, queryParams(context, userParams(context))));
    }

    /**
     * Changes the login password (100014).
     */
    public static void changePassword(Context context, String oldPassword, String newPassword,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(OLD_PASSWORD, oldPassword);
        map.put(NEW_PASSWORD, newPassword);
        runTask(new ChangePasswordTask(context, result, queryParams(context, map)));
    }

    /**
     * Sets the pay password (300001) with an SMS code sent to phone: the first time, or after it
     * was forgotten.
     */
    public static void setPayPassword(Context context, String phone, String code, String payPassword,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        map.put(NEW_PWD, payPassword);
        runTask(new SetPayPasswordTask(context, result, queryParams(context, map)));
    }

    /**
     * Phone login (420004) with the login token an earlier phone login handed out.
     */
    public static void loginWithPhoneToken(Context context, String phone, String loginToken,
                                  boolean autoLogin,
                                  ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, phone);
        map.put(LOGIN_TOKEN, loginToken);
        runTask(new PhoneTokenLoginTask(context, autoLogin, result, queryParams(context, map)));
    }

    private static String getLinkId(Context context) {
        // The link id the activation answer handed out ("" before the first activation).
        return PrefsStore.getInstance(context).getString(DataConstants.PreferenceKeys.LINK_ID_KEY);
    }

    /**
     * The user's recharge records (100017, PayRecordApi).
     */
    public static void queryPayRecords(Context context, ResultCallback<PayRecordList> result) {
        runTask(new PayRecordTask(context, result, queryParams(context, userParams(context))));
    }

    /**
     * Unbinds the phone from the logged-in account (100019) with an SMS code sent to it.
     */
    public static void unbindPhone(Context context, String phone, String code,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        runTask(new UnbindPhoneTask(context, result, queryParams(context, map)));
    }

    /**
     * Pays an order with e-coins (300006, EcoinBalanceApi); the answer is the new balance. Signed.
     */
    public static void payWithEcoin(Context context, String orderId, String payPassword,
                                  String voucherCode, ResultCallback<TokenBean> result) {
        Map<String, String> map = userParams(context);
        map.put(ORDER_NUM, orderId);
        map.put(OLD_PWD, payPassword);
        // The chosen voucher's code, "0" for none (BasePayFragment.getSelectedVoucherCode).
        map.put(CID, voucherCode);
        runTask(new EcoinPayTask(context, result, signedParams(context, map)));
    }

    /**
     * Guest login (100005, TouristApi) with the saved guest's name and token (empty for a new
     * guest).
     */
    public static void touristLogin(Context context, String username, String password,
                                  boolean autoLogin, ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(USERNAME, username);
        map.put(KEY_PASSWORD, password);
        runTask(new TouristLoginTask(context, autoLogin, result, queryParams(context, map)));
    }

    /**
     * The user's e-coin balance (300004, EcoinBalanceApi).
     */
    public static void queryEcoinBalance(Context context, ResultCallback<TokenBean> result) {
        runTask(new EcoinBalanceTask(context, result, queryParams(context, userParams(context))));
    }

    /**
     * Checks an SMS code sent to phone (100020) without using it up.
     */
    public static void checkCode(Context context, String phone, String code,
                                  ResultCallback<Void> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        runTask(new CheckCodeTask(context, result, queryParams(context, map)));
    }

    /**
     * The user's vouchers, usable and used (320004, VoucherListApi).
     */
    public static void queryVouchers(Context context, ResultCallback<VoucherGroups> result) {
        runTask(new VoucherListTask(context, result, queryParams(context, userParams(context))));
    }

    /**
     * Changes the pay password (300002).
     */
    public static void changePayPassword(Context context, String oldPayPassword, String newPayPassword,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(OLD_PWD, oldPayPassword);
        map.put(NEW_PWD, newPayPassword);
        runTask(new ChangePayPasswordTask(context, result, queryParams(context, map)));
    }

    /**
     * The user's latest order and its state (320003).
     */
    public static void queryLatestOrder(Context context, ResultCallback<OrderInfo> result) {
        runTask(new LatestOrderTask(context, result, queryParams(context, userParams(context))));
    }

    /**
     * The state of one order (320006).
     */
    public static void queryOrderState(Context context, String orderId, String type,
                                  ResultCallback<OrderInfo> result) {
        Map<String, String> map = userParams(context);
        map.put(ORDER_NUM, orderId);
        map.put(TYPE, type);
        runTask(new OrderStateTask(context, result, queryParams(context, map)));
    }

    /**
     * Request 330001, which sends only the user.
     */
    public static void request330001(Context context, ResultCallback<Void> result) {
        runTask(new Request330001Task(context, result, queryParams(context, userParams(context))));
    }

    /**
     * Sends feedback (400005): its type and text.
     */
    public static void submitFeedback(Context context, String type, String content,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(TYPE, type);
        map.put(KEY_ERROR_MESSAGE, content);
        runTask(new FeedbackTask(context, result, queryParams(context, map)));
    }

    /**
     * The notice/message to show at login (400004, MessageApi).
     */
    public static void queryMessage(Context context, ResultCallback<ResourceInfo> result) {
        runTask(new MessageTask(context, result, queryParams(context, userParams(context))));
    }

    /**
     * Real-name verification (400010, IdVerificationApi).
     */
    public static void verifyRealName(Context context, String realName, String idCard,
                                  ResultCallback<BirthdayBean> result) {
        Map<String, String> map = userParams(context);
        map.put(REAL_NAME, realName);
        map.put(ID_CARD, idCard);
        runTask(new IdVerificationTask(context, result, queryParams(context, map)));
    }

    /**
     * The user's unread message count (400007, UnreadMessageCountApi).
     */
    public static void queryUnreadMessageCount(Context context, ResultCallback<Integer> result) {
        runTask(new UnreadMessageCountTask(context, result, queryParams(context, userParams(context))));
    }

    /**
     * Phone registration, first step: the phone and its SMS code (420001, RegisterApi). The
     * answer's timestamp goes to registerPhonePassword.
     */
    public static void registerPhone(Context context, String phone, String code,
                                  ResultCallback<UserAccount> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        runTask(new PhoneRegisterTask(context, result, queryParams(context, map)));
    }

    /**
     * The init request (400008, InitApi); its answer holds the session key. Signed.
     */
    public static void init(Context context, ResultCallback<InitData> result) {
        runTask(new InitTask(context, result, signedParams(context, null)));
    }

    /**
     * Phone login with an SMS code (420003).
     */
    public static void loginWithSmsCode(Context context, String phone, String code,
                                  ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        runTask(new SmsCodeLoginTask(context, result, queryParams(context, map)));
    }

    /**
     * The game's pay channels (400009, PayListApi).
     */
    public static void queryPayList(Context context, ResultCallback<PayListData> result) {
        runTask(new PayListTask(context, result, getParams(context)));
    }

    /**
     * The logged-in user's identity for requests made on its behalf: userid, username and the
     * sessionid its login handed out (empty values when nobody is logged in).
     */
    private static Map<String, String> userParams(Context context) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        UserData user = DataManager.getInstance().getUserData(context);
        map.put(USER_ID, user == null ? "" : String.valueOf(user.getUserId()));
        map.put(USERNAME, user == null ? "" : user.getUsername());
        map.put(SESSION_ID, user == null ? "" : user.getSessionId());
        return map;
    }

}
