/*
 * Requests the recharge record as a PayRecordList, reusing BaseApi for the request flow and
 * supplying only a log tag and a parser.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.PayRecordDataParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.PayRecordList;
import com.cw.platform.core.util.LogUtil;

/**
 * Api：充值记录
 */
public class PayRecordApi extends BaseApi<PayRecordList> {
    private static final String TAG = LogUtil.makeTag("PayRecordApi");

    public PayRecordApi(Context context, int api, ResultCallback<PayRecordList> callback) {
        super(context, api, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<PayRecordList> getParser() {
        // A fresh parser is built on every call from the inherited appContext and apiType, with a
        // PayRecordResponseListener that is given this instance.
        return new PayRecordDataParser(appContext, apiType, new PayRecordResponseListener(this));
    }
}
