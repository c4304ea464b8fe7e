package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.RequestInfo;
import com.cw.platform.core.util.LogUtil;

import java.util.Map;

public class PayApi extends BaseApi<RequestInfo> {

    private String orderId;

    /**
     * Package-level bridge that lets other classes in api2 reach the private finishPay.
     */
    static void access$1300(PayApi api) {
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
        // Does not call super.execute in Java, so BaseApi's network check and error codes are not
        // applied from here.
        JniLib1590485208.cV(this, map, 471);
    }

    @Override
    protected ResponseParser<RequestInfo> getParser() {
        return (ResponseParser) JniLib1590485208.cL(this, 472);
    }


    private boolean checkPayState(){
        // Returns the boolean from cZ index 473, the only JniLib call here using cZ.
        return JniLib1590485208.cZ(this, 473);
    }

    private void resetPay(){
        JniLib1590485208.cV(this, 474);
    }

    private void finishPay(){
        JniLib1590485208.cV(this, 475);
    }
}
