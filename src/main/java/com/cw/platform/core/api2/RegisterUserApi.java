package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.LogUtil;

/**
 * Api：账号注册
 */
public class RegisterUserApi extends UserApi {
    private static final String TAG = LogUtil.makeTag("RegisterApi");

    /**
     * Always passes false as autoLogin, unlike TouristApi, which takes the flag from its caller.
     */
    public RegisterUserApi(Context context, int api, ResultCallback<UserData> callback) {
        super(context, api, false, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
