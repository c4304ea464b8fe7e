package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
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
        // The generic cast is unchecked at runtime; a parser of another type only fails later,
        // where its result is used as VoucherList.
        return (ResponseParser<VoucherList>) JniLib1590485208.cL(this, 485);
    }
}
