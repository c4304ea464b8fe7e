package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.LogUtil;

/**
 * Keeps CommonApi's parser. notifySuccess drops the logged-in user from GlobalData (and from its
 * saved copy) before the caller hears of the logout.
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
        DataManager.getInstance().getGlobalData(appContext).setUserData(null);
        DataManager.getInstance().saveCache(appContext);
        super.notifySuccess(aVoid);
    }
}
