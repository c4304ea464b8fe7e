package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.OrderInfo;
import com.cw.platform.core.parser.OrderStateParser;
import com.cw.platform.core.util.LogUtil;

/**
 * Api：the latest order (320003) or the state of one order (320006), as OrderInfo.
 */
public class VoucherBalanceApi extends BaseApi {
    private static final String TAG = LogUtil.makeTag("VoucherBalanceApi");

    @Override
    protected void notifySuccess(Object order) {
        // The order is expected as OrderInfo; any other type throws ClassCastException,
        // and null passes through.
        deliverOrderState((OrderInfo) order);
    }

    /**
     * Callback is raw, so its result type is not checked when compiling.
     */
    public VoucherBalanceApi(Context context, int api, ResultCallback callback) {
        super(context, api, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    protected void deliverOrderState(OrderInfo orderInfo) {
        super.notifySuccess(orderInfo);
    }

    @Override
    protected ResponseParser<OrderInfo> getParser() {
        return new OrderStateParser(appContext, apiType, new OrderStateResponseListener(this));
    }
}
