package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.util.LogUtil;

/**
 * Keeps CommonApi's parser but replaces notifySuccess, so the BaseApi default that calls
 * callback.onSuccess does not run.
 */
public class LogoutApi extends CommonApi {

    public LogoutApi(Context context, int apiType, ResultCallback<Void> callback) {
        super(context, apiType, callback);
    }
    private static final String TAG = LogUtil.makeTag("LogoutApi");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void notifySuccess(final Void aVoid) {
        JniLib1590485208.cV(this, aVoid, 465);
    }
}
