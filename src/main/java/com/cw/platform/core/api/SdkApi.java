package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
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
 * Static entry points for server calls. Each public method hands its arguments, in declared order,
 * to JniLib1590485208.cV and adds a fixed integer between 524 and 565 as the last argument. No two
 * methods share an integer, so reordering parameters or swapping constants changes what is passed.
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

    public static void callApi524(Context context, int userId, int position,
                                  ResultCallback<VersionInfo> result) {
        JniLib1590485208.cV(context, userId, position, result, 524);
    }

    public static void callApi525(Context context, int position, ResultCallback<VoucherList> result) {
        JniLib1590485208.cV(context, position, result, 525);
    }

    public static void callApi526(Context context, int userId, String cids,
                                  ResultCallback<Void> result) {
        JniLib1590485208.cV(context, userId, cids, result, 526);
    }

    /**
     * xfType is a long, so an int argument widens silently. Changing the parameter type changes
     * what is passed in that position.
     */
    public static void callApi527(Context context, long xfType, String usernameo,
                                  String password, ResultCallback<UserData> result) {
        JniLib1590485208.cV(context, xfType, usernameo, password, result, 527);
    }

    public static void callApi528(Context context, long gamePayType, String iIsInternal,
                                  String referId, String extendId, int flowStatus,
                                  ResultCallback<AuthToken> result) {
        JniLib1590485208
                .cV(context, gamePayType, iIsInternal, referId, extendId, flowStatus, result, 528);
    }

    public static void callApi529(Context context, ResultCallback<ExtraInfo> result) {
        execute2(new SdkApiTask1(context, result, queryParamsWith(context, null)));
    }

    public static void callApi530(Context context, ChannelInfo channelInfo,
                                  ResultCallback<Void> result) {
        JniLib1590485208.cV(context, channelInfo, result, 530);
    }

    public static void callApi531(Context context, PayInfo payInfo,
                                  ResultCallback<RequestInfo> result) {
        JniLib1590485208.cV(context, payInfo, result, 531);
    }

    public static void callApi532(Context context, String smsMessage,
                                  ResultCallback<Void> result) {
        JniLib1590485208.cV(context, smsMessage, result, 532);
    }

    public static void callApi533(Context context, String refoId, String cids,
                                  int voucherOrderStatus, ResultCallback<Void> result) {
        JniLib1590485208.cV(context, refoId, cids, voucherOrderStatus, result, 533);
    }

    public static void callApi534(Context context, String rembId, String userName,
                                  ResultCallback<UserData> result) {
        JniLib1590485208.cV(context, rembId, userName, result, 534);
    }

    public static void callApi535(Context context, String freqTask, String password,
                                  String extendId, int subCheckId, ResultCallback<Void> result) {
        JniLib1590485208.cV(context, freqTask, password, extendId, subCheckId, result, 535);
    }

    public static void callApi536(Context context, String clientId, String extendId,
                                  String password, ResultCallback<Void> result) {
        JniLib1590485208.cV(context, clientId, extendId, password, result, 536);
    }

    /**
     * This has the same first three parameters as callApi536 plus a boolean. The two are distinct
     * calls with different constants.
     */
    public static void callApi537(Context context, String clientId, String extendId,
                                  String password, boolean success, ResultCallback<Void> result) {
        JniLib1590485208.cV(context, clientId, extendId, password, success, result, 537);
    }

    public static void callApi538(Context context, String clientId, String extendId,
                                  boolean success, ResultCallback<UserData> result) {
        JniLib1590485208.cV(context, clientId, extendId, success, result, 538);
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

    public static void callApi540(Context context, int visibility, int reqNum,
                                  ResultCallback<Void> result) {
        JniLib1590485208.cV(context, visibility, reqNum, result, 540);
    }

    public static void callApi541(Context context, int providerId, ResultCallback<DownloadTask> result) {
        JniLib1590485208.cV(context, providerId, result, 541);
    }

    public static void callApi542(Context context, ResultCallback<Void> result) {
        JniLib1590485208.cV(context, result, 542);
    }

    /**
     * callApi558 has an identical signature. Only the constant differs, so the two must not be
     * merged.
     */
    public static void callApi543(Context context, String refoId, String cids,
                                  ResultCallback<Void> result) {
        JniLib1590485208.cV(context, refoId, cids, result, 543);
    }

    public static void callApi544(Context context, String name, String password, String country,
                                  ResultCallback<Void> result) {
        JniLib1590485208.cV(context, name, password, country, result, 544);
    }

    public static void callApi545(Context context, String userId, String username, boolean login,
                                  ResultCallback<UserData> result) {
        JniLib1590485208.cV(context, userId, username, login, result, 545);
    }

    private static String getCachedString(Context context) {
        // The link id the activation answer handed out ("" before the first activation).
        return PrefsStore.getInstance(context).getString(DataConstants.PreferenceKeys.LINK_ID_KEY);
    }

    public static void callApi547(Context context, ResultCallback<PayRecordList> result) {
        JniLib1590485208.cV(context, result, 547);
    }

    public static void callApi548(Context context, String logPartitionId, String logDiscriminator,
                                  ResultCallback<Void> result) {
        JniLib1590485208.cV(context, logPartitionId, logDiscriminator, result, 548);
    }

    public static void callApi549(Context context, String newImplementationClass,
                                  String oldImplementationClass, String issueTask,
                                  ResultCallback<TokenBean> result) {
        JniLib1590485208
                .cV(context, newImplementationClass, oldImplementationClass, issueTask, result, 549);
    }

    /**
     * callApi538 has an identical signature but passes 538 instead of 550, so calling one in place
     * of the other changes the request.
     */
    public static void callApi550(Context context, String clientId, String extendId,
                                  boolean success, ResultCallback<UserData> result) {
        JniLib1590485208.cV(context, clientId, extendId, success, result, 550);
    }

    public static void callApi551(Context context, ResultCallback<TokenBean> result) {
        JniLib1590485208.cV(context, result, 551);
    }

    public static void callApi552(Context context, String idType, String orderId,
                                  ResultCallback<Void> result) {
        JniLib1590485208.cV(context, idType, orderId, result, 552);
    }

    public static void callApi553(Context context, ResultCallback<VoucherGroups> result) {
        JniLib1590485208.cV(context, result, 553);
    }

    public static void callApi554(Context context, String iIsInternal, String referId,
                                  ResultCallback<Void> result) {
        JniLib1590485208.cV(context, iIsInternal, referId, result, 554);
    }

    public static void callApi555(Context context, ResultCallback<OrderInfo> result) {
        JniLib1590485208.cV(context, result, 555);
    }

    public static void callApi556(Context context, String userId, String startTime,
                                  ResultCallback<OrderInfo> result) {
        JniLib1590485208.cV(context, userId, startTime, result, 556);
    }

    public static void callApi557(Context context, ResultCallback<Void> result) {
        JniLib1590485208.cV(context, result, 557);
    }

    public static void callApi558(Context context, String refoId, String cids,
                                  ResultCallback<Void> result) {
        JniLib1590485208.cV(context, refoId, cids, result, 558);
    }

    public static void callApi559(Context context, ResultCallback<ResourceInfo> result) {
        JniLib1590485208.cV(context, result, 559);
    }

    public static void callApi560(Context context, String videoUrl, String user,
                                  ResultCallback<BirthdayBean> result) {
        JniLib1590485208.cV(context, videoUrl, user, result, 560);
    }

    public static void callApi561(Context context, ResultCallback<Integer> result) {
        JniLib1590485208.cV(context, result, 561);
    }

    public static void callApi562(Context context, String humidity2, String enabled,
                                  ResultCallback<UserAccount> result) {
        JniLib1590485208.cV(context, humidity2, enabled, result, 562);
    }

    public static void callApi563(Context context, ResultCallback<InitData> result) {
        execute2(new SdkApiTask25(context, result, queryParamsWith(context, null)));
    }

    public static void callApi564(Context context, String callbackHandlerUid, String code,
                                  ResultCallback<UserData> result) {
        JniLib1590485208.cV(context, callbackHandlerUid, code, result, 564);
    }

    public static void callApi565(Context context, ResultCallback<PayListData> result) {
        JniLib1590485208.cV(context, result, 565);
    }

}
