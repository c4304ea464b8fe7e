/*
 * Fetches the voucher list as VoucherGroups, leaving the request flow to BaseApi and supplying
 * only the log tag and the parser.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.VoucherGroups;
import com.cw.platform.core.parser.VoucherListDataParser;
import com.cw.platform.core.util.LogUtil;

/**
 * Api：获取礼券列表
 */
public class VoucherListApi extends BaseApi<VoucherGroups> {
    private static final String TAG = LogUtil.makeTag("VoucherListApi");

    public VoucherListApi(Context context, int api, ResultCallback<VoucherGroups> callback) {
        super(context, api, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<VoucherGroups> getParser() {
        // A new VoucherListDataParser is built on each call with the inherited appContext and
        // apiType and a VoucherListResponseListener given this instance.
        return new VoucherListDataParser(appContext, apiType, new VoucherListResponseListener(this));
    }
}
