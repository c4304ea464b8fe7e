package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.cw.platform.core.activity.EcoinChargeActivity;
import com.cw.platform.core.activity.PayFinishActivity;
import com.cw.platform.core.activity.WebPayActivity;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.TaskRunner;
import com.cw.platform.core.constant.ResultCodes;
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
import com.cw.platform.core.util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PayManager {

    /**
     * The request code of the pay page opened for a result (openPayUrlForResult); its return
     * comes back to startPayActivityForResult.
     */
    public static final int PAY_CODE_BASE  = 666;
    /**
     * Package-visible so AliPayTask logs under the same tag as this class.
     */
    static final        String TAG   = LogUtil.makeTag("PayManager");

    /** The e-coins of each charge order placed (WebPayActivity.ECOIN_CHARGE), by order id. */
    private static final Map<String, Integer> chargeAmounts =
            Collections.synchronizedMap(new HashMap<String, Integer>());

    /**
     * isCWPay is passed to PayFinishActivity unchanged.
     * AliPayTask calls it with an application context on the success status.
     */
    public static void showPaySuccess(Context context, boolean isCWPay) {
        PayFinishActivity.start(context, isCWPay);
    }
    /**
     * AliPayTask calls this with the application context when the result status is 6001.
     */
    public static void onPayCancel(Context context) {
        // The game hears the cancel once the pay stage's closing notice is done; the e-coin charge
        // screen is not the game's payment.
        if (!(context instanceof EcoinChargeActivity)) {
            CwSdkManager.getInstance().onPayListener(context, ResultCodes.CODE_PAY_CANCELLED);
        }
    }
    /**
     * AliPayTask calls this for an empty result map and for any status other than the success
     * and cancel values.
     */
    public static void onPayFailure(Context context) {
        if (!(context instanceof EcoinChargeActivity)) {
            CwSdkManager.getInstance().onPayListener(context, ResultCodes.CODE_FAILURE);
        }
    }

    public static void startPayActivityForResult(Activity activity, int requestCode, int resultCode,
                                                 Intent intent, int payCode, boolean isToken) {
        // The return from the pay page opened with PAY_CODE_BASE: whatever the page says, the
        // server's state of the order just placed (the user's latest) is the result. Any other
        // screen that reports RESULT_OK (the pay password) has paid, so the pay screen goes.
        if (requestCode != PAY_CODE_BASE) {
            if (resultCode == Activity.RESULT_OK) {
                activity.finish();
            }
            return;
        }
        LogUtil.d(TAG, "startPayActivityForResult: category %d, resultCode %d, voucher only %b",
                payCode, resultCode, isToken);
        final Context context = activity.getApplicationContext();
        // An e-coin charge is not the game's payment: the game hears nothing of it.
        final boolean isCWPay = !(activity instanceof EcoinChargeActivity);
        queryLatestOrder(context, new ResultCallback<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo order) {
                if (order.getStatus() == 1) {
                    showPaid(context, isCWPay, order.getOrderId());
                } else if (isCWPay) {
                    CwSdkManager.getInstance().onPayResult(order.getOrderId());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isCWPay) {
                    onPayFailure(context);
                }
            }
        });
        activity.finish();
    }


    public static void openPayUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
        AppHelper.runOnUiThread(new OpenUrlTask(activity, intent));
    }


    public static void openPayUrlForResult(Activity activity, String url, int requestCode) {
        AppHelper.runOnUiThread(new OpenUrlForResultTask(url, activity, requestCode));
    }


    /**
     * The Alipay flow is in AliPayTask. Its payV2 call returns only when payment ends, so that
     * Runnable belongs off the main thread.
     */
    public static void doAliPay(Activity activity, String orderInfo, boolean isCWPay){
        TaskRunner.getInstance().execute(new AliPayTask(orderInfo, activity, isCWPay));
    }

    public static void queryVouchers(Context context, int amount, ResultCallback<VoucherList> callback) {
        SdkApi.queryPayVouchers(context, amount, new VoucherListRelay(callback, context));
    }

    public static void submitPayment(Context context,
                                 int mode,
                                 PayInfo info,
                                 RequestInfo data,
                                 boolean isCWPay) {
        // The web channel's mode: 0 a page, 1 a posted form, 2 the channel's own page.
        switch (mode) {
            case 0:
                startPay(context, info, data, isCWPay);
                break;
            case 1:
                payWithOrder(context, info, data, isCWPay);
                break;
            default:
                confirmPay(context, info, data, isCWPay);
                break;
        }
    }

    public static void requestPayParams(Context context, PayInfo info,
                                                   ResultCallback<RequestInfo> callback) {
        if (info.getOrderId().startsWith(WebPayActivity.ECOIN_CHARGE)) {
            chargeAmounts.put(info.getOrderId(), info.getAmount());
        }
        SdkApi.placeOrder(context, info, new PayParamsRelay(callback, context));
    }

    /**
     * A paid order: the game's own payment gets its success page; an e-coin charge's page shows
     * the e-coins charged and the balance the server reports now (300004).
     */
    private static void showPaid(final Context context, boolean isCWPay, String orderId) {
        if (isCWPay) {
            showPaySuccess(context, true);
            return;
        }
        final Integer amount = chargeAmounts.remove(orderId);
        queryBalance(context, new ResultCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean result) {
                PayFinishActivity.startWithValues(context, amount == null ? null : amount.toString(),
                        result.getBalance());
            }

            @Override
            public void onError(int code, String message) {
                showPaySuccess(context, false);
            }
        });
    }

    public static void startPay(Context context, PayInfo info, RequestInfo data, boolean isCWPay) {
        String url = data.getUrl();
        if (!StringUtils.isEmpty(data.getParams())) {
            url = url + (url.contains("?") ? "&" : "?") + data.getParams();
        }
        WebPayActivity.launch(context, WebPayActivity.TYPE_WEB, info.getPayType().getName(), url, null,
                null, data.getMethod(), info.getOrderId(), true);
    }

    public static void requestPayWithChannel(Context context, PayInfo info,
                                             String channel, ResultCallback<TokenBean> callback) {
        SdkApi.placeOrder(context, info, new EcoinOrderRelay(context, channel, info, callback));
    }


    /**
     * A false result makes OpenUrlForResultTask show
     * a dialog instead of starting the intent.
     */
    static boolean canResolveIntent(Context context, Intent intent) {
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static void placeOrder(Context context, PayInfo info, ResultCallback<OrderInfo> callback) {
        // Places the order; OrderStateRelay then reads its state back.
        SdkApi.placeOrder(context, info, new OrderStateRelay(context, info, callback));
    }

    public static void payWithOrder(Context context, PayInfo info, RequestInfo data, boolean isCwPay) {
        WebPayActivity.launch(context, WebPayActivity.TYPE_FORM, info.getPayType().getName(), data.getUrl(),
                null, data.getParams(), data.getMethod(), info.getOrderId(), true);
    }

    public static void cancelOrder(Context context, String orderID, ResultCallback<Void> callback){
        SdkApi.cancelOrder(context, orderID, new CancelOrderRelay(callback, context));
    }

    public static void queryPayRecords(Context context,
                                          ResultCallback<PayRecordList> callback){
        SdkApi.queryPayRecords(context, new PayRecordsRelay(callback, context));
    }

    public static void confirmPay(Context context, PayInfo info, RequestInfo data, boolean isCwPay) {
        WebPayActivity.launch(context, WebPayActivity.TYPE_NATIVE, info.getPayType().getName(), data.getUrl(),
                null, data.getBody(), data.getMethod(), info.getOrderId(), true);
    }

    public static void reportPayResult(Context context, String outTradeNo, String result){
        // The web page's word on the order: only its success code means paid. An e-coin charge's
        // order (WebPayActivity.ECOIN_CHARGE) is not the game's payment: the game hears nothing.
        LogUtil.d(TAG, "reportPayResult: order %s, result %s", outTradeNo, result);
        boolean isCWPay = outTradeNo == null || !outTradeNo.startsWith(WebPayActivity.ECOIN_CHARGE);
        if ("9000".equals(result)) {
            showPaid(context, isCWPay, outTradeNo);
        } else if (isCWPay && "6001".equals(result)) {
            onPayCancel(context);
        } else if (isCWPay) {
            onPayFailure(context);
        }
    }


    public static void payWithPassword(Context context, String orderID, String payPassword,
                                       String voucherCode, ResultCallback<TokenBean> callback) {
        SdkApi.payWithEcoin(context, orderID, payPassword, voucherCode, new PasswordPayRelay(callback, context));
    }

    public static void queryBalance(Context context, ResultCallback<TokenBean> callback) {
        SdkApi.queryEcoinBalance(context, new BalanceRelay(callback, context));
    }

    public static void queryVoucherGroups(Context context,ResultCallback<VoucherGroups> callback){
        SdkApi.queryVouchers(context, new VoucherGroupsRelay(callback, context));
    }

    public static void queryLatestOrder(Context context,ResultCallback<OrderInfo> callback){
        SdkApi.queryLatestOrder(context, new LatestOrderRelay(callback, context));
    }

    public static void queryPayList(Context context, ResultCallback<PayListData> callback) {
        SdkApi.queryPayList(context, new PayListRelay(callback, context));
    }

    /**
     * Its third parameter is typed ResultCallback<OrderInfo>, but OrderStateRelay passes a raw
     * ResultCallback, so the type is not checked at that call.
     */
    static void queryOrderDetail(Context context, String orderID, String type,
                                         ResultCallback<OrderInfo> callback1){
        SdkApi.queryOrderState(context, orderID, type, new OrderDetailRelay(callback1, context));
    }
}
