package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.parser.UserParser;
import com.cw.platform.core.util.LogUtil;

/**
 * Raw BaseApi, so results arrive as Object and are cast to UserData in notifySuccess. The logged-in
 * user goes to GlobalData (and its saved copy) before the caller hears of the login.
 */
public class UserApi extends BaseApi {
    private static final String TAG = LogUtil.makeTag("UserApi");
    protected boolean autoLogin;

    @Override
    protected void notifySuccess(Object result) {
        // Non-UserData results throw ClassCastException; null passes the cast.
        deliverUser((UserData) result);
    }

    public UserApi(Context context, int apiType, boolean autoLogin, ResultCallback<UserData> resultCallBack) {
        super(context, apiType, resultCallBack);
        // Set after super() returns; anything BaseApi's constructor calls still sees false.
        this.autoLogin = autoLogin;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void notifyError(int resultCode, String desc) {
        // A failed login leaves GlobalData as it was.
        super.notifyError(resultCode, desc);
    }

    @Override
    protected ResponseParser<UserData> getParser() {
        return new UserParser(appContext, apiType, new UserResponseListener(this));
    }

    protected boolean isAutoLogin() {
        return autoLogin;
    }

    protected void deliverUser(UserData user) {
        DataManager dataManager = DataManager.getInstance();
        dataManager.getGlobalData(appContext).setUserData(user);
        dataManager.saveCache(appContext);
        super.notifySuccess(user);
    }
}
