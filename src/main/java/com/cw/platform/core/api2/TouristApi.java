package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.LogUtil;

/**
 * Api：游客登录
 */
public class TouristApi extends UserApi {
    private static final String TAG = LogUtil.makeTag("TouristApi");

    /**
     * autoLogin is forwarded exactly as given; callers choose it, so this class can also run
     * with it false.
     */
    public TouristApi(Context context, int api, boolean autoLogin, ResultCallback<UserData> callback) {
        super(context, api, autoLogin, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
