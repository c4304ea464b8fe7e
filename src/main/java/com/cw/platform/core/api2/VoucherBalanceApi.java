package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.OrderInfo;
import com.cw.platform.core.parser.VoucherBalanceParser;
import com.cw.platform.core.util.LogUtil;

/**
 * Api：礼券余额
 */
public class VoucherBalanceApi extends BaseApi {
    private static final String TAG = LogUtil.makeTag("VoucherBalanceApi");

    @Override
    protected void notifySuccess(Object balance) {
        // The balance result is expected as OrderInfo; any other type throws ClassCastException,
        // and null passes through.
        deliverVoucherBalance((OrderInfo) balance);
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

    protected void deliverVoucherBalance(OrderInfo orderInfo) {
        super.notifySuccess(orderInfo);
    }

    @Override
    protected ResponseParser<OrderInfo> getParser() {
        return new VoucherBalanceParser(appContext, apiType, new VoucherBalanceResponseListener(this));
    }
}
