package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.LogUtil;

/**
 * Everything comes from UserApi apart from the log tag. autoLogin is passed through unchanged.
 */
public class LoginApi extends UserApi {

    public LoginApi(Context context, int apiType, boolean autoLogin, ResultCallback<UserData> callback) {
        super(context, apiType, autoLogin, callback);
    }
    private static final String TAG = LogUtil.makeTag("LoginApi");

    @Override
    protected String getTag() {
        return TAG;
    }
}
