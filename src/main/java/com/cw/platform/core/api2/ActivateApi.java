package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ApiUrls;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.parser.ActivationParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.ExtraInfo;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.http.HttpRequest;

import java.util.Map;

/**
 * The device activation (100001): its own address and key (the game's), and a retry of a failed
 * send before the caller hears of it.
 */
public class ActivateApi extends BaseApi<ExtraInfo> {
    private static final String TAG = LogUtil.makeTag("ActivateApi");

    public ActivateApi(final Context context, final int type, final ResultCallback<ExtraInfo> callback) {
        super(context, type, callback);
        // Runs after super(), so appContext, apiType and callback are already set.
        initialize();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<ExtraInfo> getParser() {
        return new ActivationParser(appContext, apiType, new ActivateResponseListener(this));
    }

    @Override
    protected HttpRequest createHttpRequest(final String url, final String enc) {
        return new HttpRequest(url, enc);
    }

    @Override
    protected String getKey() {
        // Before init only the game's own key is known to both ends.
        return DataManager.getInstance().getGlobalData(appContext).getAppKey();
    }

    @Override
    protected String getUrl() {
        return ApiUrls.appendQuery(appContext, ApiUrls.getActivateUrl(appContext,
                AppHelper.isDebugMode(appContext), false), apiType);
    }

    @Override
    protected void notifySuccess(final ExtraInfo data) {
        // callback.onSuccess is not called directly here. Success goes through
        // handleActivateResult.
        handleActivateResult(data);
    }

    @Override
    protected void notifyError(final int code, final String description) {
        // A failed send is tried again up to RETRY_COUNT times before the caller hears of it.
        if (code == ResultCodes.CODE_REQUEST_FAILED && retryCount < DataConstants.NetworkConfig.RETRY_COUNT && map != null) {
            retryCount++;
            LogUtil.d(TAG, "activation retry %d after %d", retryCount, code);
            super.execute(map);
            return;
        }
        release();
        super.notifyError(code, description);
    }

    private int activateState;
    private int retryCount;
    private Map<String, String> map;

    private void initialize() {
        retryCount = 0;
        // 1 once this device has been activated (prefs "activation").
        activateState = Integer.parseInt(readPref(0));
        LogUtil.d(TAG, "activation state %d", activateState);
    }

    private void release() {
        map = null;
    }

    protected void handleActivateResult(final ExtraInfo extraInfo) {
        activateState = 1;
        PrefsStore.getInstance(appContext).putString(DataConstants.PreferenceKeys.ACTIVATION_KEY,
                String.valueOf(activateState));
        release();
        super.notifySuccess(extraInfo);
    }

    @Override
    public void execute(Map<String, String> map) {
        // Keeps the parameters for a retry, then runs BaseApi's request.
        this.map = map;
        super.execute(map);
    }

    private String readPref(int key) {
        return PrefsStore.getInstance(appContext).getString(DataConstants.PreferenceKeys.ACTIVATION_KEY,
                String.valueOf(key));
    }
}
