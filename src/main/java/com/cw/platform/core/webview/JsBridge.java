/*
 * Executes commands that page JavaScript sends by name, with an optional JSON string argument, and
 * returns a string to the script. handleJsCall shows a waiting toast for jumpTo…Activity names,
 * then dispatchFunction switches on the name. Navigation commands start the companion game app's
 * splash activity with an extra that names the destination. Query commands build JSON from
 * GlobalData, device data and package data. The others copy text, show toasts, open URIs or start
 * a download. Any exception, and any unknown name, ends as a null return.
 */
package com.cw.platform.core.webview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.manager.CwSdkManager;
import com.cw.platform.core.util.DeviceUtils;
import com.cw.platform.core.util.NetworkUtils;
import com.cw.platform.core.util.PackageUtils;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.SignUtils;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.view.DownloadAppDialog;

import org.json.JSONObject;

/**
 * JS交互中介，从webview（js回调）到android功能通信
 */
public class JsBridge {
    /**
     * Command names that script sends as the function argument; each must match a case label in
     * dispatchFunction exactly, including case.
     */
    private static final String METHOD_GET_SDK_VERSION_NAME = "getSdkVersionName";    // 获取sdk版本名
    private static final String METHOD_GET_USER_INFO = "getUserInfo";  // 获取用户信息
    private static final String METHOD_GET_PACKAGE_INFO = "getPackageInfo";   // 获取包信息
    private static final String METHOD_GET_DEVICE_INFO = "getDeviceInfo";       // 获取设备信息
    private static final String METHOD_GET_APP_ID = "getAppId";        // 获取应用appid
    private static final String METHOD_CLIP_TEXT = "clipText";                //复制文本到剪切板
    private static final String METHOD_TOAST = "toast";                               // 显示toast
    private static final String METHOD_CALL = "call";                             // 拨打电话
    private static final String METHOD_SCHEME = "scheme";                  // 隐式uri跳转
    private static final String METHOD_JUMP_TO_WEB_ACTIVITY = "jumpToWebActivity";
    private static final String METHOD_JUMP_TO_ARCHIVES_INFO_ACTIVITY = "jumpToArchivesInfoActivity";
    private static final String METHOD_JUMP_TO_ARCHIVES_LIST_ACTIVITY = "jumpToArchivesListActivity";
    private static final String METHOD_JUMP_TO_GAME_INFO_ACTIVITY = "jumpToGameInfoActivity";
    private static final String METHOD_JUMP_TO_GAME_LIST_ACTIVITY = "jumpToGameListActivity";
    private static final String METHOD_JUMP_TO_GIFT_PACK_INFO_ACTIVITY = "jumpToGiftPackInfoActivity";
    private static final String METHOD_JUMP_TO_GIFT_PACK_LIST_ACTIVITY = "jumpToGiftPackListActivity";
    private static final String METHOD_JUMP_TO_GAME_GIFT_PACK_LIST_ACTIVITY = "jumpToGameGiftPackListActivity";
    private static final String METHOD_ADD_TO_DOWNLOAD = "addToDownload";
    private static final String METHOD_JUMP_TO_DOWNLOAD_ACTIVITY = "jumpToDownloadActivity";
    private static final String METHOD_JUMP_TO_TICKET_INFO_ACTIVITY = "jumpToTicketInfoActivity";
    private static final String METHOD_JUMP_TO_TICKET_LIST_ACTIVITY = "jumpToTicketListActivity";
    private static final String METHOD_JUMP_TO_PAY_SELECTION_ACTIVITY = "jumpToPaySelectionActivity";
    private static final String METHOD_JUMP_TO_WALLET_ACTIVITY = "jumpToWalletActivity";
    private static final String METHOD_JUMP_TO_PAYMENT_ACTIVITY = "jumpToPaymentActivity";
    private static final String METHOD_JUMP_TO_TOPIC_ACTIVITY = "jumpToTopicActivity";
    /**
     * Extra key that tells the game app's splash activity which screen to open; the param becomes
     * the extra's value.
     */
    private static final String KEY_TO_WEB_ACTIVITY = "towebactivityfromsdkkey";
    public static final String SDK_ITEM_CLICK_LISTENER = "SdkItemClickListener";
    public static final String METHOD_SET_UNREAD_MSG_COUNT = "setUnreadMsgCount";    // 设置盒子的未读消息数
    private static final String METHOD_GET_APP_STATUS = "getAppStatus";    // 盒子是否已安装
    private static final String METHOD_INSTALL_APP = "installApp";    // 安装盒子
    /**
     * Further destination keys for launchGameApp, one for each jump command in dispatchFunction.
     */
    private static final String KEY_TO_ARCHIVES_INFO = "toarchivesinfofromsdkkey";
    private static final String KEY_TO_ARCHIVES_LIST = "toarchiveslistfromsdkkey";
    private static final String KEY_TO_GAME_INFO = "togameinfofromsdkkey";
    private static final String KEY_TO_GAME_LIST = "togamelistfromsdkkey";
    private static final String KEY_TO_GIFT_PACK_INFO = "togiftpackinfofromsdkkey";
    private static final String KEY_TO_GIFT_PACK_LIST = "togiftpacklistfromsdkkey";
    private static final String KEY_TO_GAME_GIFT_PACK_LIST = "togamegiftpacklistfromsdkkey";
    private static final String KEY_TO_ADD_TO_DOWNLOAD = "toaddtodownloadfromsdkkey";
    private static final String KEY_TO_DOWNLOAD_ACTIVITY = "todownloadactivityfromsdkkey";
    private static final String KEY_TO_TICKET_LIST = "toticketlistfromsdkkey";
    private static final String KEY_TO_TICKET_INFO = "toticketinfofromsdkkey";
    private static final String KEY_TO_WALLET_ACTIVITY = "towalletactivityfromsdkkey";
    private static final String KEY_TO_PAY_SELECTION_ACTIVITY = "topayselectionactivityfromsdkkey";
    private static final String KEY_TO_PAYMENT_ACTIVITY = "topaymentactivityfromsdkkey";
    private static final String KEY_TO_TOPIC_ACTIVITY = "totopicactivityfromsdkkey";

    private static final String TAG = LogUtil.makeTag("JS2Android");

    /**
     * WebView 调用Java方法
     *
     * @param activity 上下文activity
     * @param function js方法
     * @param param 参数
     */
    public static String handleJsCall(Activity activity, String function, String param, int fromWhere) {
        try {
            // Only names that both start with jumpTo and end with Activity get the toast, so
            // addToDownload does not; a null function throws here and is caught below.
            if (function.startsWith("jumpTo")
                    && function.endsWith("Activity")) {
                ToastUtils.show(activity, "努力跳转中，请稍候...");
            }
            return dispatchFunction(activity, function, param, fromWhere);
        } catch (Exception e) {
            LogUtil.e(TAG, "JS2Android 出错了...", null);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据方法名分发相关方法
     * @param param null或者引用param数据结构
     */
    private static String dispatchFunction(Activity activity, String function, String param, int fromWhere) {
        LogUtil.d(TAG, "dispatchFunction: function = [" + function + "], param = [" + param + "], fromWhere = [" + fromWhere + "]");
        // Commands that only act break out and reach the final null return; query commands return
        // their string directly.
        switch (function) {
            case METHOD_JUMP_TO_WEB_ACTIVITY:
                launchGameApp(activity, KEY_TO_WEB_ACTIVITY, param);
                break;
            case METHOD_JUMP_TO_ARCHIVES_INFO_ACTIVITY:
                launchGameApp(activity,KEY_TO_ARCHIVES_INFO, param);
                break;
            case METHOD_JUMP_TO_ARCHIVES_LIST_ACTIVITY:
                launchGameApp(activity,KEY_TO_ARCHIVES_LIST, param);
                break;
            case METHOD_JUMP_TO_GAME_INFO_ACTIVITY:
                launchGameApp(activity,KEY_TO_GAME_INFO, param);
                break;
            case METHOD_JUMP_TO_GAME_LIST_ACTIVITY:
                launchGameApp(activity,KEY_TO_GAME_LIST, param);
                break;
            case METHOD_JUMP_TO_GIFT_PACK_INFO_ACTIVITY:
                // The gift-pack and ticket jumps reshape the JSON param first; the other jumps
                // pass it unchanged as the extra value.
                launchGameApp(activity,KEY_TO_GIFT_PACK_INFO, parseGiftPackId(param));
                break;
            case METHOD_JUMP_TO_GIFT_PACK_LIST_ACTIVITY:
                launchGameApp(activity,KEY_TO_GIFT_PACK_LIST, param);
                break;
            case METHOD_JUMP_TO_GAME_GIFT_PACK_LIST_ACTIVITY:
                launchGameApp(activity,KEY_TO_GAME_GIFT_PACK_LIST, param);
                break;
            case METHOD_ADD_TO_DOWNLOAD:
                launchGameApp(activity,KEY_TO_ADD_TO_DOWNLOAD, param);
                break;
            case METHOD_JUMP_TO_DOWNLOAD_ACTIVITY:
                launchGameApp(activity,KEY_TO_DOWNLOAD_ACTIVITY, param);
                break;
            case METHOD_JUMP_TO_TICKET_INFO_ACTIVITY:
                launchGameApp(activity,KEY_TO_TICKET_INFO, parseTicketParams(param));
                break;
            case METHOD_JUMP_TO_TICKET_LIST_ACTIVITY:
                launchGameApp(activity,KEY_TO_TICKET_LIST, parseRegionCode(param));
                break;
            case METHOD_JUMP_TO_PAY_SELECTION_ACTIVITY:
                launchGameApp(activity,KEY_TO_PAY_SELECTION_ACTIVITY, param);
                break;
            case METHOD_JUMP_TO_PAYMENT_ACTIVITY:
                launchGameApp(activity,KEY_TO_PAYMENT_ACTIVITY, param);
                break;
            case METHOD_JUMP_TO_WALLET_ACTIVITY:
                launchGameApp(activity,KEY_TO_WALLET_ACTIVITY, param);
                break;
            case METHOD_JUMP_TO_TOPIC_ACTIVITY:
                launchGameApp(activity,KEY_TO_TOPIC_ACTIVITY, param);
                break;
            case METHOD_GET_APP_STATUS:
                return queryAppStatus(activity, param);
            case METHOD_INSTALL_APP:
                // No completion callback is given, so the script gets null at once while the
                // download proceeds.
                startAppInstall(activity, fromWhere, null);
                break;
            case METHOD_GET_SDK_VERSION_NAME:
                return DataConstants.SdkVersion.VERSION_NAME;
            case METHOD_GET_USER_INFO:       //用户信息
                return getUserInfo(activity);
            case METHOD_GET_PACKAGE_INFO:
                return getPackageInfo(activity);
            case METHOD_GET_DEVICE_INFO:
                return getDeviceInfo(activity);
            case METHOD_GET_APP_ID:        //APPID
                // appId is the channel id, the same value that getPackageInfo and getUserInfo send
                // as appId.
                return DataManager.getInstance().getGlobalData(activity).getChannelId();
            case METHOD_CLIP_TEXT:        //文本剪切
                copyToClipboard(activity, param);
                break;
            case METHOD_TOAST:     // toast提示
                showToast(activity, param);
                break;
            case METHOD_CALL:      // 拨打电话
                return callPhone(activity, param);
            case METHOD_SCHEME:    // 隐式uri打开
                return openScheme(activity, param);
            case METHOD_SET_UNREAD_MSG_COUNT:
                // Returns the param unchanged, so the script gets back exactly what it sent.
                return reportUnreadCount(activity, param);
            default:
                break;
        }
        return null;
    }

    private static String parseRegionCode(String param) {
        // Reads curRegionCode; a parse failure or any other exception returns null, which then
        // becomes the extra value.
        try {
            JSONObject jsonObject = new JSONObject(param);
            return JsonUtil.getString(jsonObject, "curRegionCode");
        } catch (Exception e) {}
        return null;
    }

    private static String parseGiftPackId(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            // For {"giftpackID":12} the result is "12".
            return String.valueOf(JsonUtil.getInt(jsonObject, "giftpackID"));
        } catch (Exception e) {}
        return null;
    }

    private static String parseTicketParams(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            // For {"appID":3,"ticketID":7} the result is "3,7".
            return JsonUtil.getInt(jsonObject, "appID") + "," + JsonUtil.getInt(jsonObject, "ticketID");
        } catch (Exception e) {}
        return null;
    }

    private static void launchGameApp(Context context, String key, String param) {
        // When no configured package is installed, the jump is dropped without notice and the
        // script still gets null.
        String pkg = findInstalledPackage(context);
        if(TextUtils.isEmpty(pkg))
            return;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // NEW_TASK starts the game app in its own task; CLEAR_TOP removes the activities above an
        // existing splash instance in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(key, param);
        // The component is explicit: the splash activity inside whichever package was found.
        intent.setComponent(new ComponentName(pkg, "com.cw.gamebox.ui.SplashActivity"));
        context.startActivity(intent);
    }

    private static String findInstalledPackage(Context context) {
        // The configured value may be one package name or a comma-separated list; an empty value
        // returns null.
        String pkg = DataManager.getInstance().getGlobalData(context).getInitData().getAppPackageName();
        if(TextUtils.isEmpty(pkg)) {
            return null;
        }
        String packageName = null;
        if(!pkg.contains(",")) {
            if(PackageUtils.isPackageInstalled(context, pkg))
                packageName = pkg;
        } else {
            // 逗号分隔的多个包名，返回第一个已安装的
            String[] packages = pkg.split(",");
            // Returns the first installed entry in list order and skips empty entries, so "p1,,p2"
            // with only p2 installed gives p2; a value without a comma is returned only if that
            // package is installed.
            for(String pkgStr : packages) {
                if(!TextUtils.isEmpty(pkgStr)) {
                    if(PackageUtils.isPackageInstalled(context, pkgStr))
                    {
                        //如果安装了不用继续了
                        packageName = pkgStr;
                        break;
                    }
                }
            }
        }
        return packageName;
    }

    /** 隐式uri拉起 */
    private static String openScheme(final Context context, String data) {
        String scheme = null;
        try {
            // Expects {"scheme":"..."}; a parse failure leaves scheme null, so nothing is opened.
            JSONObject jsonObject = new JSONObject(data);
            scheme = JsonUtil.getString(jsonObject, "scheme");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(scheme)) return null;

        final String schemeUri = scheme;
        // The intent is started on the UI thread because JavaScript interface calls arrive on a
        // background thread. The method returns null before that runs, so the script never learns
        // whether a handler existed.
        AppHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUri));
                // Checking for a matching activity first avoids ActivityNotFoundException when no
                // app handles the URI.
                if (isIntentResolvable(context, intent)) {
                    context.startActivity(intent);
                }
            }
        });

        return null;
    }

    /** 拨打电话 */
    private static String callPhone(final Context context, String data) {
        String phoneNumber = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            phoneNumber = JsonUtil.getString(jsonObject, "phone");
            // The phone value goes to AppHelper.openUrl as given; bad JSON or a failing call is
            // logged and null is returned.
            AppHelper.openUrl(context, phoneNumber);
        } catch (Exception e) {
            LogUtil.e(TAG, "call: ", e);
        }
        return null;
    }

    /** 显示Toast */
    private static String showToast(Activity activity, String data) {
        String toastMsg = null;
        int toastDuration = 0;
        try {
            JSONObject jsonObject = new JSONObject(data);
            toastMsg = JsonUtil.getString(jsonObject, "toast");
            toastDuration = JsonUtil.getInt(jsonObject, "duration");
            // Only a duration of 1 gives a long toast; any other value shows a short one.
            displayToast(activity, toastMsg, toastDuration == 1);
        } catch (Exception e) {
            LogUtil.e(TAG, "toast: ", e);
        }
        return null;
    }

    /** 复制到剪切板 */
    private static String copyToClipboard(Activity activity, String data) {
        String label = null;
        String text = null;
        String toastMsg = null;
        try {
            // Reads label, text and toast; copyTextWithToast then fills an empty label or text
            // with defaults.
            JSONObject jsonObject = new JSONObject(data);
            label = JsonUtil.getString(jsonObject, "label");
            text = JsonUtil.getString(jsonObject, "text");
            toastMsg = JsonUtil.getString(jsonObject, "toast");
            copyTextWithToast(activity, label, text, toastMsg);
        } catch (Exception e) {
            LogUtil.e(TAG, "clipText: ", e);
        }
        return null;
    }

    private static String getDeviceInfo(Context context) {
        // Keys are added one at a time, so an exception leaves only the keys put before it, and
        // that partial object is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceNumber", DeviceUtils.getDeviceNumber(context));
            jsonObject.put("deviceMuf", DeviceUtils.getManufacturer());
            jsonObject.put("deviceType", DeviceUtils.getModel());
            jsonObject.put("deviceNetwork", getNetworkType(context));
            // org.json's put removes the key when the value is null, so deviceSystemID never
            // appears in the output.
            jsonObject.put("deviceSystemID", null);
            jsonObject.put("oaid", AppHelper.getOAID(context));
            jsonObject.put("imei", DeviceUtils.getIMEI(context));
            jsonObject.put("sysversion", DeviceUtils.getSystemVersion());
            jsonObject.put("plat", DeviceUtils.getPlatform());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private static String getNetworkType(Context context) {
        // Maps the network enum to the strings the script sees; any constant not listed here
        // becomes "unknown".
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(context);
        switch (networkType) {
            case NETWORK_NO:
                return "invalid";
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_2G:
                return "2g";
            case NETWORK_3G:
                return "3g";
            case NETWORK_4G:
                return "4g";
            default:
                return "unknown";
        }
    }

    /**
     * 获取包信息
     *
     * @param context   context
     * @return 包信息
     */
    private static String getPackageInfo(Context context) {
        GlobalData data = DataManager.getInstance().getGlobalData(context);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", data.getChannelId());
            // packageId carries the device id, the same value that getUserInfo sends as packetId.
            jsonObject.put("packageId", data.getDeviceId());
            jsonObject.put("packageVersionCode", DeviceUtils.getVersionCode(context));
            jsonObject.put("packageVersion", DeviceUtils.getVersionName(context));
            jsonObject.put("appName", PackageUtils.getAppName(context));
            jsonObject.put("packageName", data.getSdkInfo().getPackageName());

            jsonObject.put("sdkVersionCode", DataConstants.SdkVersion.VERSION_CODE_LATEST);
            jsonObject.put("sdkVersionName", DataConstants.SdkVersion.VERSION_NAME);
        } catch (Exception e) {
            LogUtil.e(TAG, "getPackageInfo: ", e);
        }
        return jsonObject.toString();
    }

    /**
     * 获取用户信息
     * @param context  上下文
     * @return 信息
     */
    private static String getUserInfo(Context context) {
        GlobalData data = DataManager.getInstance().getGlobalData(context);
        boolean isLogin = DataManager.getInstance().isLoggedIn(context);
        JSONObject jsonObject = new JSONObject();
        try {
            // When logged out, the null branches make put drop those keys, so the object keeps
            // only isLogin 0, bbsId 0, appId, packetId and appName.
            jsonObject.put("isLogin", isLogin ? 1 : 0);
            jsonObject.put("userID", isLogin ? data.getUserData().getUserId() : null);
            jsonObject.put("userName", isLogin ? data.getUserData().getUsername() : null);
            jsonObject.put("userNickName", isLogin ? data.getUserData().getNickName(): null);
            jsonObject.put("hasBinding", isLogin ? (data.getUserData().isBound() ? 1: 0) : null);
            jsonObject.put("userPhoneNumber", isLogin ? data.getUserData().getPhone(): null);
            // bbsId stays present as 0 when logged out, unlike the other user fields.
            jsonObject.put("bbsId", isLogin ? data.getUserData().getBbsId(): Integer.valueOf(0));
            jsonObject.put("appId", data.getChannelId());
            jsonObject.put("packetId", data.getDeviceId());
            jsonObject.put("appName", data.getSdkInfo().getAppName());
            // Signs the user id, init sign key, username, device id, SDK version name and device
            // number, in that order; the string concatenation turns a null username into the text
            // "null".
            jsonObject.put("signKey", isLogin ? signParams(
                    String.valueOf(data.getUserData().getUserId()),
                    data.getInitData().getSignKey(),
                    data.getUserData().getUsername() + "",
                    data.getDeviceId(),
                    DataConstants.SdkVersion.VERSION_NAME,
                    DeviceUtils.getDeviceNumber(context)
            ) : null);

        } catch (Exception e) {
            LogUtil.e(TAG, "getUserInfo: ", e);
        }
        return jsonObject.toString();
    }

    private static String queryAppStatus(Activity context, String data) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The values are the strings "true" and "false", not JSON booleans.
            jsonObject.put("isInstalled", isAppInstalled(context) ? "true" : "false");
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    /**
     * 检测Intent能否跳转
     *
     * @param context 上下文
     * @param intent  intent
     * @return 是否能跳转
     */
    private static boolean isIntentResolvable(Context context, Intent intent) {
        // Flag 0 lists every activity that matches; an empty list means startActivity would throw
        // ActivityNotFoundException.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    private static void startAppInstall(Activity context, int fromWhere, DownloadAppDialog.Listener callback) {
        CwSdkManager.getInstance().startDownload(context, fromWhere, true, callback);
    }

    private static Boolean isAppInstalled(Activity context) {
        // True only when findInstalledPackage finds an installed entry; an empty configuration
        // gives false.
        String pkg = findInstalledPackage(context);
        if(TextUtils.isEmpty(pkg)) {
            return false;
        }
        return PackageUtils.isPackageInstalled(context, pkg);
    }

    /**
     * 拷贝文本到剪切板并Toast提示
     *
     * @param activity 上下文
     * @param label    标签
     * @param text     文本
     * @param toast    提示
     */
    private static void copyTextWithToast(Activity activity, String label, String text, String toast) {
        if (activity == null) return;
        // An empty label becomes "ewlabel" and an empty text becomes an empty string, so the copy
        // always runs with non-null values.
        StringUtils.copyText(activity, StringUtils.isEmpty(label) ? "ewlabel" : label,
                StringUtils.isEmpty(text) ? "" : text);
        if (!StringUtils.isEmpty(toast)) {
            // The confirmation toast, when one is given, is always long.
            displayToast(activity, toast, true);
        }
    }

    /**
     * 通用Toast
     *
     * @param context     上下文context
     * @param msg         Toast消息
     * @param longDisplay 是否长时间显示Toast
     */
    public static void displayToast(Activity context, String msg, boolean longDisplay) {
        ToastUtils.show(context, msg, longDisplay);
    }

    /**
     * 用分隔符拼接参数后签名
     *
     * @param params 参数列表
     * @return 签名结果
     */
    public static String signParams(String ... params) {
        // Stays empty when params is null or signing throws, so callers get "" rather than null.
        String data = "";
        if(params != null) {
            StringBuilder sb = new StringBuilder();
            for (String param : params) {
                if (sb.length() > 0) {
                    // The separator goes only between values, so signParams("1","k") signs
                    // "1|*&^~|k"; a null entry is appended as "null".
                    sb.append("|*&^~|");
                }
                sb.append(param);
            }
            try {
                data = SignUtils.sign(sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    private static String reportUnreadCount(Context context, String param) {
        return param;
    }
}
