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
 * common ones of queryParams plus its own, under the key constants below) and hands the matching
 * SdkApiTaskK to TaskRunner; the result comes back only through the callback, on the runner's
 * thread.
 */
public class SdkApi {

    /**
     * 错误信息的key
     */
    private static final String KEY_ERROR_MESSAGE = "errmsg";

    /**
     * Parameter key strings. Keys are compared as exact strings, so a constant may be renamed but
     * its value must keep every character and its case.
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
     * OLD_PASSWORD and OLD_PWD hold different strings, so they are two separate keys, not aliases.
     * Merging them changes one of the two values.
     */
    private static final String OLD_PASSWORD = "oldpassword";

    private static final String OLD_PWD = "oldpwd";

    /**
     * The same applies to NEW_PASSWORD and NEW_PWD: they are two distinct keys.
     */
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
    private static void execute2(Runnable runnable) {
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
        map.put(LINK_ID, getCachedString(context));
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
    public static void callApi524(Context context, int curVc, int curSubVc,
                                  ResultCallback<VersionInfo> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(CUR_VC, String.valueOf(curVc));
        map.put(CUR_SUB_VC, String.valueOf(curSubVc));
        execute2(new SdkApiTask18(context, result, queryParams(context, map)));
    }

    /**
     * The user's vouchers that fit a payment of amount (320005, PayVoucherListApi); PayManager.
     * queryVouchers passes BasePayFragment's pay amount.
     */
    public static void callApi525(Context context, int amount, ResultCallback<VoucherList> result) {
        Map<String, String> map = userParams(context);
        map.put(BILL, String.valueOf(amount));
        execute2(new SdkApiTask14(context, result, queryParams(context, map)));
    }

    // Void: SdkApiTask20, 400003 log upload; the one (int, String) call: ErrorLogManager.uploadLog
    public static void callApi526(Context context, int type, String logText,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(ERROR_TYPE, String.valueOf(type));
        map.put(KEY_ERROR_MESSAGE, logText);
        execute2(new SdkApiTask20(context, result, queryParams(context, map)));
    }

    // UserData: SdkApiTask29, 420002; the long is 420001's timestamp: AccountApi.registerPhoneAccount
    public static void callApi527(Context context, long timestamp, String username,
                                  String password, ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(USERNAME, username);
        map.put(KEY_PASSWORD, password);
        // The stamp of the 420001 answer (SetPswActivity.start(ctx, timeStamp, ...)).
        map.put(LOGIN_TOKEN, String.valueOf(timestamp));
        execute2(new SdkApiTask29(context, result, queryParams(context, map)));
    }

    /**
     * Sends an SMS code to phone (100015, GetCodeApi; AccountApi.sendSmsCode, SendCodeCallback).
     * type names what the code is for; username, userId and sessionId are the account it
     * concerns ("" each when there is none).
     */
    public static void callApi528(Context context, long phone, String username,
                                  String userId, String sessionId, int type,
                                  ResultCallback<AuthToken> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, String.valueOf(phone));
        map.put(TYPE, String.valueOf(type));
        map.put(USERNAME, username);
        map.put(USER_ID, userId);
        map.put(SESSION_ID, sessionId);
        execute2(new SdkApiTask37(context, result, queryParams(context, map)));
    }

    public static void callApi529(Context context, ResultCallback<ExtraInfo> result) {
        execute2(new SdkApiTask1(context, result, queryParamsWith(context, null)));
    }

    // Void: SdkApiTask19, 400002 role/channel data; the one ChannelInfo call: AccountApi.reportRole
    public static void callApi530(Context context, ChannelInfo channelInfo,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(DATA_FLAG, String.valueOf(channelInfo.getDataFlag()));
        map.put(ROLE_ID, channelInfo.getRoleId());
        map.put(ROLE_NAME, channelInfo.getRoleName());
        map.put(LEVEL, channelInfo.getLevel());
        map.put(SERVER_ID, channelInfo.getServerId());
        map.put(EXTEND, channelInfo.getExtend());
        execute2(new SdkApiTask19(context, result, queryParams(context, map)));
    }

    /**
     * Places a recharge order (100011, PayApi; SdkApiTask34 is the only task that takes a PayInfo,
     * whose order id is PayApi's repeat-order guard). Signed.
     */
    public static void callApi531(Context context, PayInfo payInfo,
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
        execute2(new SdkApiTask34(context, payInfo, result, queryParamsWith(context, map)));
    }

    // Void: SdkApiTask10, 300005 cancel order; the one (String) call: PayManager.cancelOrder(id)
    public static void callApi532(Context context, String orderId,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(ORDER_NUM, orderId);
        execute2(new SdkApiTask10(context, result, queryParams(context, map)));
    }

    // Void: SdkApiTask8, 300003 pay password off/on; (String, String, int): updateNickname
    public static void callApi533(Context context, String code, String payPassword,
                                  int flag, ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(VALIDATE_CODE, code);
        map.put(OLD_PWD, payPassword);
        map.put(FLAG, String.valueOf(flag));
        execute2(new SdkApiTask8(context, result, queryParams(context, map)));
    }

    // UserData: SdkApiTask12, 100002 registration; 1st (String, String) one: loginWithPassword
    public static void callApi534(Context context, String username, String password,
                                  ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(USERNAME, username);
        map.put(KEY_PASSWORD, password);
        execute2(new SdkApiTask12(context, result, queryParams(context, map)));
    }

    // Void: SdkApiTask5, 120029 reward; (String x3, int): RewardManager's TYPE_BIND 1/TYPE_VERIFY 2
    public static void callApi535(Context context, String bindAccount, String token,
                                  String rewardCode, int type, ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(ROLE_ID, bindAccount);
        map.put(LOGIN_TOKEN, token);
        map.put(VALIDATE_CODE, rewardCode);
        map.put(TYPE, String.valueOf(type));
        execute2(new SdkApiTask5(context, result, queryParams(context, map)));
    }

    // Void: SdkApiTask38, 100016 reset login password; 1st (String x3) Void: resetPassword
    public static void callApi536(Context context, String phone, String newPassword,
                                  String code, ResultCallback<Void> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, phone);
        map.put(NEW_PASSWORD, newPassword);
        map.put(VALIDATE_CODE, code);
        execute2(new SdkApiTask38(context, result, queryParams(context, map)));
    }

    // Void: SdkApiTask2, 100018 bind phone; the one Void call with a boolean: AccountApi.bindPhone
    public static void callApi537(Context context, String phone, String code,
                                  String codeToken, boolean replace, ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        // The token of the 100015 answer that sent this code.
        map.put(EXTEND, codeToken);
        map.put(FLAG, replace ? "1" : "0");
        execute2(new SdkApiTask2(context, result, queryParams(context, map)));
    }

    // UserData: SdkApiTask23, 100003 account login; 1st (String, String, boolean): autoLogin
    public static void callApi538(Context context, String username, String passwordOrToken,
                                  boolean autoLogin, ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(USERNAME, username);
        // An automatic login sends the saved account's login token instead of its password.
        map.put(autoLogin ? LOGIN_TOKEN : KEY_PASSWORD, passwordOrToken);
        execute2(new SdkApiTask23(context, autoLogin, result, queryParams(context, map)));
    }

    private static Map<String, String> queryParamsWith(Context context,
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

    // Void: no task of its own; (int, int) ErrorLogManager.report goes as callApi526's 400003
    public static void callApi540(Context context, int type, int value,
                                  ResultCallback<Void> result) {
        callApi526(context, type, String.valueOf(value), result);
    }

    /**
     * Where to download the platform app (510001, AppDownloadApi); position is the entry the
     * download was started from (DownloadAppManager.startDownload's viewcount).
     */
    public static void callApi541(Context context, int position,
                                  ResultCallback<DownloadTask> result) {
        Map<String, String> map = userParams(context);
        map.put(POSITION, String.valueOf(position));
        execute2(new SdkApiTask32(context, result, queryParams(context, map)));
    }

    // Void: SdkApiTask35, 100013 logout (LogoutApi); 1st no-argument Void: logoutAccount
    public static void callApi542(Context context, ResultCallback<Void> result) {
        execute2(new SdkApiTask35(context, result, queryParams(context, userParams(context))));
    }

    // Void: SdkApiTask36, 100014 change login password; 1st (String, String) Void: changePassword
    public static void callApi543(Context context, String oldPassword, String newPassword,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(OLD_PASSWORD, oldPassword);
        map.put(NEW_PASSWORD, newPassword);
        execute2(new SdkApiTask36(context, result, queryParams(context, map)));
    }

    // Void: SdkApiTask6, 300001 set pay password by SMS code; 2nd (String x3) Void: registerAccount
    public static void callApi544(Context context, String phone, String code, String payPassword,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        map.put(NEW_PWD, payPassword);
        execute2(new SdkApiTask6(context, result, queryParams(context, map)));
    }

    // UserData: SdkApiTask31, 420004 phone + token; 2nd (String, String, boolean): loginWithCode
    public static void callApi545(Context context, String phone, String loginToken,
                                  boolean autoLogin,
                                  ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, phone);
        map.put(LOGIN_TOKEN, loginToken);
        execute2(new SdkApiTask31(context, autoLogin, result, queryParams(context, map)));
    }

    private static String getCachedString(Context context) {
        // The link id the activation answer handed out ("" before the first activation).
        return PrefsStore.getInstance(context).getString(DataConstants.PreferenceKeys.LINK_ID_KEY);
    }

    /**
     * The user's recharge records (100017, PayRecordApi).
     */
    public static void callApi547(Context context, ResultCallback<PayRecordList> result) {
        execute2(new SdkApiTask39(context, result, queryParams(context, userParams(context))));
    }

    // Void: SdkApiTask3, 100019 unbind phone; 2nd (String, String) Void: AccountApi.unbindPhone
    public static void callApi548(Context context, String phone, String code,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        execute2(new SdkApiTask3(context, result, queryParams(context, map)));
    }

    // TokenBean: SdkApiTask11, 300006 e-coin payment; the one with arguments: payWithPassword
    public static void callApi549(Context context, String orderId, String payPassword,
                                  String voucherCode, ResultCallback<TokenBean> result) {
        Map<String, String> map = userParams(context);
        map.put(ORDER_NUM, orderId);
        map.put(OLD_PWD, payPassword);
        // The chosen voucher's code, "0" for none (BasePayFragment.getSelectedVoucherCode).
        map.put(CID, voucherCode);
        execute2(new SdkApiTask11(context, result, queryParamsWith(context, map)));
    }

    // UserData: SdkApiTask33, 100005 guest; 3rd (String, String, boolean): loginWithToken
    public static void callApi550(Context context, String username, String password,
                                  boolean autoLogin, ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(USERNAME, username);
        map.put(KEY_PASSWORD, password);
        execute2(new SdkApiTask33(context, autoLogin, result, queryParams(context, map)));
    }

    // TokenBean: SdkApiTask9, 300004 e-coin balance; the one without arguments: queryBalance
    public static void callApi551(Context context, ResultCallback<TokenBean> result) {
        execute2(new SdkApiTask9(context, result, queryParams(context, userParams(context))));
    }

    // Void: SdkApiTask4, 100020 check an SMS code; 3rd (String, String) Void: sendVerifyCode
    public static void callApi552(Context context, String phone, String code,
                                  ResultCallback<Void> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        execute2(new SdkApiTask4(context, result, queryParams(context, map)));
    }

    /**
     * The user's vouchers, usable and used (320004, VoucherListApi).
     */
    public static void callApi553(Context context, ResultCallback<VoucherGroups> result) {
        execute2(new SdkApiTask13(context, result, queryParams(context, userParams(context))));
    }

    // Void: SdkApiTask7, 300002 change pay password; 4th (String, String) Void: checkUsername
    public static void callApi554(Context context, String oldPayPassword, String newPayPassword,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(OLD_PWD, oldPayPassword);
        map.put(NEW_PWD, newPayPassword);
        execute2(new SdkApiTask7(context, result, queryParams(context, map)));
    }

    // OrderInfo: SdkApiTask15, 320003 latest order; the one without arguments: queryLatestOrder
    public static void callApi555(Context context, ResultCallback<OrderInfo> result) {
        execute2(new SdkApiTask15(context, result, queryParams(context, userParams(context))));
    }

    // OrderInfo: SdkApiTask16, 320006 one order's state; the one naming it: queryOrderDetail
    public static void callApi556(Context context, String orderId, String type,
                                  ResultCallback<OrderInfo> result) {
        Map<String, String> map = userParams(context);
        map.put(ORDER_NUM, orderId);
        map.put(TYPE, type);
        execute2(new SdkApiTask16(context, result, queryParams(context, map)));
    }

    // Void: SdkApiTask17, 330001; 2nd no-argument Void, sends only the user; no caller in the tree
    public static void callApi557(Context context, ResultCallback<Void> result) {
        execute2(new SdkApiTask17(context, result, queryParams(context, userParams(context))));
    }

    // Void: SdkApiTask22, 400005 feedback; 5th (String, String) Void: AccountApi.submitFeedback
    public static void callApi558(Context context, String type, String content,
                                  ResultCallback<Void> result) {
        Map<String, String> map = userParams(context);
        map.put(TYPE, type);
        map.put(KEY_ERROR_MESSAGE, content);
        execute2(new SdkApiTask22(context, result, queryParams(context, map)));
    }

    /**
     * The notice/message to show at login (400004, MessageApi; MessageManager$2).
     */
    public static void callApi559(Context context, ResultCallback<ResourceInfo> result) {
        execute2(new SdkApiTask21(context, result, queryParams(context, userParams(context))));
    }

    /**
     * Real-name verification (400010, IdVerificationApi; VerifyManager).
     */
    public static void callApi560(Context context, String realName, String idCard,
                                  ResultCallback<BirthdayBean> result) {
        Map<String, String> map = userParams(context);
        map.put(REAL_NAME, realName);
        map.put(ID_CARD, idCard);
        execute2(new SdkApiTask27(context, result, queryParams(context, map)));
    }

    /**
     * The user's unread message count (400007, UnreadMessageCountApi; MessageManager.
     * fetchUnreadCount).
     */
    public static void callApi561(Context context, ResultCallback<Integer> result) {
        execute2(new SdkApiTask24(context, result, queryParams(context, userParams(context))));
    }

    /**
     * Phone registration, first step: the phone and its SMS code (420001, RegisterApi;
     * AccountApi.registerPhone). The answer's timestamp goes to callApi527.
     */
    public static void callApi562(Context context, String phone, String code,
                                  ResultCallback<UserAccount> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        execute2(new SdkApiTask28(context, result, queryParams(context, map)));
    }

    public static void callApi563(Context context, ResultCallback<InitData> result) {
        execute2(new SdkApiTask25(context, result, queryParamsWith(context, null)));
    }

    // UserData: SdkApiTask30, 420003 phone + SMS code; 2nd (String, String) one: refreshUser
    public static void callApi564(Context context, String phone, String code,
                                  ResultCallback<UserData> result) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PHONE, phone);
        map.put(VALIDATE_CODE, code);
        execute2(new SdkApiTask30(context, result, queryParams(context, map)));
    }

    /**
     * The game's pay channels (400009, PayListApi; PayManager.queryPayList).
     */
    public static void callApi565(Context context, ResultCallback<PayListData> result) {
        execute2(new SdkApiTask26(context, result, getParams(context)));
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
