/*
 * Requests a list of vouchers for payment as a VoucherList; apart from the log tag and the parser,
 * all behaviour comes from BaseApi.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.PayVoucherListParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.util.LogUtil;

public class PayVoucherListApi extends BaseApi<VoucherList> {
    private static final String TAG = LogUtil.makeTag("PayVoucherListApi");

    public PayVoucherListApi(Context context, int api, ResultCallback<VoucherList> callback) {
        super(context, api, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<VoucherList> getParser() {
        // Each call creates a new PayVoucherListParser, passing the inherited appContext and
        // apiType plus a PayVoucherListResponseListener that is given this instance.
        return new PayVoucherListParser(appContext, apiType, new PayVoucherListResponseListener(this));
    }
}
