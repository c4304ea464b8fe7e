package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.parser.PayDataParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.RequestInfo;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.ResourceUtil;

import java.util.Map;

/**
 * 充值下单接口: places the order and gets what its pay channel needs. A second request for an order
 * whose request is still running is refused here (prefs "ordernum" holds that order).
 */
public class PayApi extends BaseApi<RequestInfo> {

    private String orderId;

    /**
     * Package-level bridge that lets other classes in api2 reach the private finishPay.
     */
    static void clearOrderMark(PayApi api) {
        api.finishPay();
    }

    public PayApi(Context context, int apiType, String orderId, ResultCallback<RequestInfo> callback) {
        super(context, apiType, callback);
        // orderId is stored as given, without a null check.
        this.orderId = orderId;
    }
    private static final String TAG = LogUtil.makeTag("PayApi");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    public void execute(final Map<String, String> map) {
        if (checkPayState()) {
            LogUtil.d(TAG, "order %s is already being placed", orderId);
            notifyError(ResultCodes.CODE_FAILURE,
                    ResourceUtil.getString(appContext, "cw_string_error_ordernum_repeat"));
            return;
        }
        resetPay();
        super.execute(map);
        // BaseApi's own failures (no network, send, decrypt) do not pass the parser listener,
        // which otherwise clears the mark before the caller hears of the answer.
        finishPay();
    }

    @Override
    protected ResponseParser<RequestInfo> getParser() {
        return new PayDataParser(appContext, apiType, new PayResponseListener(this));
    }


    /**
     * Whether a request for this order is still running (its number is the one in prefs).
     */
    private boolean checkPayState(){
        return orderId.equals(PrefsStore.getInstance(appContext)
                .getString(DataConstants.PreferenceKeys.ORDER_NUM_KEY));
    }

    /**
     * Marks this order as the one being placed.
     */
    private void resetPay(){
        PrefsStore.getInstance(appContext).putString(DataConstants.PreferenceKeys.ORDER_NUM_KEY, orderId);
    }

    /**
     * The request is over: the same order may be requested again.
     */
    private void finishPay(){
        PrefsStore.getInstance(appContext).putString(DataConstants.PreferenceKeys.ORDER_NUM_KEY, "");
    }
}
