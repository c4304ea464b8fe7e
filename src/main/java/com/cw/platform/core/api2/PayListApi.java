package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.util.LogUtil;

/**
 * Overrides notifySuccess. PayListData does not reach callback.onSuccess through BaseApi's default
 * path, only through cV index 479.
 */
public class PayListApi extends BaseApi<PayListData> {

    public PayListApi(Context context, int apiType, ResultCallback<PayListData> callback) {
        super(context, apiType, callback);
    }
    private static final String TAG = LogUtil.makeTag("PayListApi");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<PayListData> getParser() {
        return (ResponseParser) JniLib1590485208.cL(this, 478);
    }

    @Override
    protected void notifySuccess(final PayListData data) {
        JniLib1590485208.cV(this, data, 479);
    }
}
