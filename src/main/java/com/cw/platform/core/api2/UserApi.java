package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.LogUtil;

/**
 * Raw BaseApi, so results arrive as Object and are cast to UserData in notifySuccess.
 */
public class UserApi extends BaseApi {
    private static final String TAG = LogUtil.makeTag("UserApi");
    protected boolean touristMode;

    @Override
    protected void notifySuccess(Object result) {
        // Non-UserData results throw ClassCastException; null passes the cast.
        deliverUser((UserData) result);
    }

    public UserApi(Context context, int apiAdress, boolean touristMode, ResultCallback<UserData> resultCallBack) {
        super(context, apiAdress, resultCallBack);
        // Set after super() returns; anything BaseApi's constructor calls still sees false.
        this.touristMode = touristMode;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void notifyError(int resultCode, String desc) {
        JniLib1590485208.cV(this, resultCode, desc, 461);
    }

    @Override
    protected ResponseParser<UserData> getParser() {
        return (ResponseParser<UserData>) JniLib1590485208.cL(this, 462);
    }

    protected boolean isTouristMode() {
        return JniLib1590485208.cZ(this, 463);
    }

    protected void deliverUser(UserData user) {
        JniLib1590485208.cV(this, user, 464);
    }
}
