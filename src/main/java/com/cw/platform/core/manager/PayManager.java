package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.activity.PayFinishActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.OrderInfo;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayRecordList;
import com.cw.platform.core.bean.RequestInfo;
import com.cw.platform.core.bean.TokenBean;
import com.cw.platform.core.bean.VoucherGroups;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.util.LogUtil;

// Most method bodies run in native code through JniLib1590485208; the last argument selects the implementation.
public class PayManager {

    /**
     * Public code value exposed to callers; what it is matched against is decided outside the
     * shown Java.
     */
    public static final int PAY_CODE_BASE  = 666;
    /**
     * Package-visible so PayManager$3 logs under the same tag as this class.
     */
    static final        String TAG   = LogUtil.makeTag("PayManager");

    /**
     * Package-level bridge to the private canResolveIntent; PayManager$4 calls it before starting
     * the ACTION_VIEW intent, so keep it while that caller exists.
     */
    static boolean access$1300(Context context, Intent intent) {
        return canResolveIntent(context, intent);
    }

    /**
     * Package-level bridge to the private queryOrderDetail for classes in this package.
     */
    static void access$1500(Context context, String orderID, String type, ResultCallback callback) {
        queryOrderDetail(context, orderID, type, callback);
    }

    /**
     * Only this method is plain Java; isCWPay is passed to PayFinishActivity unchanged.
     * PayManager$3 calls it with an application context on the success status.
     */
    public static void showPaySuccess(Context context, boolean isCWPay) {
        PayFinishActivity.start(context, isCWPay);
    }
    /**
     * PayManager$3 calls this with the application context when the result status is 6001.
     */
    public static void onPayCancel(Context context) {
        JniLib1590485208.cV(context, 801);
    }
    /**
     * PayManager$3 calls this for an empty result map and for any status other than the success
     * and cancel values.
     */
    public static void onPayFailure(Context context) {
        JniLib1590485208.cV(context, 802);
    }

    public static void startPayActivityForResult(Activity activity, int requestCode, int resultCode,
                                                 Intent intent, int payCode, boolean isToken) {
        JniLib1590485208.cV(activity, requestCode, resultCode, intent, payCode, isToken, 803);
    }


    public static void openPayUrl(Activity activity, String url) {
        JniLib1590485208.cV(activity, url, 804);
    }


    public static void openPayUrlForResult(Activity activity, String url, int requestCode) {
        JniLib1590485208.cV(activity, url, requestCode, 805);
    }


    /**
     * The Alipay flow is in PayManager$3. Its payV2 call returns only when payment ends, so that
     * Runnable belongs off the main thread.
     */
    public static void doAliPay(Activity activity, String orderInfo, boolean isCWPay){
        JniLib1590485208.cV(activity, orderInfo, isCWPay, 806);
    }

    public static void queryPayInfo(Context context, int accountId, ResultCallback<VoucherList> callback) {
        JniLib1590485208.cV(context, accountId, callback, 807);
    }

    public static void submitPayment(Context context,
                                 int accountId,
                                 PayInfo info,
                                 RequestInfo data,
                                 boolean isCWPay) {
        JniLib1590485208.cV(context, accountId, info, data, isCWPay, 808);
    }

    public static void requestPayParams(Context context, PayInfo info,
                                                   ResultCallback<RequestInfo> callback) {
        JniLib1590485208.cV(context, info, callback, 809);
    }

    public static void startPay(Context context, PayInfo info, RequestInfo data, boolean isCWPay) {
        JniLib1590485208.cV(context, info, data, isCWPay, 810);
    }

    public static void requestPayWithChannel(Context context, PayInfo info,
                                             String channel, ResultCallback<TokenBean> callback) {
        JniLib1590485208.cV(context, info, channel, callback, 811);
    }


    /**
     * Boolean result, so it goes through cZ instead of cV. A false result makes PayManager$4 show
     * a dialog instead of starting the intent.
     */
    private static boolean canResolveIntent(Context context, Intent intent) {
        return JniLib1590485208.cZ(context, intent, 812);
    }

    public static void queryOrder(Context context, PayInfo info, ResultCallback<OrderInfo> callback) {
        JniLib1590485208.cV(context, info, callback, 813);
    }

    public static void payWithOrder(Context context, PayInfo info, RequestInfo data, boolean isCwPay) {
        JniLib1590485208.cV(context, info, data, isCwPay, 814);
    }

    public static void cancelOrder(Context context, String orderID, ResultCallback<Void> callback){
        JniLib1590485208.cV(context, orderID, callback, 815);
    }

    public static void queryPayConfig(Context context,
                                          ResultCallback<PayRecordList> callback){
        com.cw.platform.core.api.SdkApi.callApi547(context, new PayManager$10(callback, context));
    }

    public static void confirmPay(Context context, PayInfo info, RequestInfo data, boolean isCwPay) {
        JniLib1590485208.cV(context, info, data, isCwPay, 817);
    }

    public static void reportPayResult(Context context, String outTradeNo, String result){
        JniLib1590485208.cV(context, outTradeNo, result, 818);
    }


    public static void bindPayChannel(Context context, String orderID, String tonken,
                                       String qd, ResultCallback<TokenBean> callback) {
        JniLib1590485208.cV(context, orderID, tonken, qd, callback, 819);
    }

    public static void queryChannels(Context context, ResultCallback<TokenBean> callback) {
        JniLib1590485208.cV(context, callback, 820);
    }

    public static void queryVoucherGroups(Context context,ResultCallback<VoucherGroups> callback){
        com.cw.platform.core.api.SdkApi.callApi553(context, new PayManager$11(callback, context));
    }

    public static void queryLatestOrder(Context context,ResultCallback<OrderInfo> callback){
        JniLib1590485208.cV(context, callback, 822);
    }

    public static void queryPayList(Context context, ResultCallback<PayListData> callback) {
        JniLib1590485208.cV(context, callback, 823);
    }

    /**
     * Its third parameter is typed ResultCallback<OrderInfo>, but access$1500 passes a raw
     * ResultCallback, so the type is not checked at that call.
     */
    private static void queryOrderDetail(Context context, String orderID, String type,
                                         ResultCallback<OrderInfo> callback1){
        JniLib1590485208.cV(context, orderID, type, callback1, 824);
    }
}
