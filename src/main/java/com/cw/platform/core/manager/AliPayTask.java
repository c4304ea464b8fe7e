/*
 * Runs an Alipay payment for one order and maps the SDK's answer to PayManager outcomes. run hands
 * the order string to PayTask.payV2, then reads resultStatus from the returned map. It calls
 * showPaySuccess, onPayCancel or onPayFailure, then finishes the Activity. The result is taken
 * from payV2's return value on the same thread, so the outcome handlers run on whatever thread
 * executes this Runnable.
 */
package com.cw.platform.core.manager;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.cw.platform.core.util.LogUtil;

import java.util.Map;

final class AliPayTask
        implements Runnable {
    final String val$orderInfo;
    final Activity val$activity;
    /**
     * Only showPaySuccess receives isCWPay; the cancel and failure handlers get the Context alone.
     */
    final boolean val$isCWPay;

    AliPayTask(final String orderInfo, final Activity activity, final boolean isCWPay) {
        this.val$orderInfo = orderInfo;
        this.val$activity = activity;
        this.val$isCWPay = isCWPay;
    }

    /**
     * The Activity is finished on every path, including failure and cancel. The outcome handlers
     * get the application context so they do not depend on the Activity being closed.
     */
    @Override
    public void run() {
        LogUtil.d(PayManager.TAG, "doAliPay_SDK: orderInfo = %s", this.val$orderInfo);
        final PayTask alipay = new PayTask(this.val$activity);
        LogUtil.d(PayManager.TAG, "doAliPay_SDK: alipay_version = %s", alipay.getVersion());
        final Map<String, String> result = alipay.payV2(this.val$orderInfo, true);
        LogUtil.d(PayManager.TAG, "doAliPay_SDK: result = %s", result.toString());
        // An empty map counts as failure just like a null one, and resultStatus is never read in
        // that case.
        if (result == null || result.size() <= 0) {
            PayManager.onPayFailure(this.val$activity.getApplicationContext());
        } else {
            final String resultStatus = result.get("resultStatus");
            // 9000 is treated as success, 6001 as cancel, and any other status as failure.
            if (resultStatus.equals("9000")) {
                PayManager.showPaySuccess(this.val$activity.getApplicationContext(), this.val$isCWPay);
            } else if (resultStatus.equals("6001")) {
                PayManager.onPayCancel(this.val$activity.getApplicationContext());
            } else {
                PayManager.onPayFailure(this.val$activity.getApplicationContext());
            }
        }
        this.val$activity.finish();
    }
}
