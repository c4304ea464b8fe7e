package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ApiUrls;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.parser.InitParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.http.HttpRequest;

import java.util.Map;

/**
 * The init request (400008): its own key (the game's) and two addresses, main and backup, with a
 * retry on the other one before the caller hears of a failure.
 */
public class InitApi extends BaseApi<InitData> {

    private static final String TAG = LogUtil.makeTag("InitApi");

    public InitApi(final Context context, final int type, final ResultCallback<InitData> callback) {
        super(context, type, callback);
        // Runs after super(), so appContext, apiType and callback are already set.
        initialize();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<InitData> getParser() {
        return new InitParser(appContext, apiType, new InitResponseListener(this));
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
        return ApiUrls.appendQuery(appContext, ApiUrls.getInitUrl(appContext,
                AppHelper.isDebugMode(appContext), addressType == ApiUrls.TYPE_ALTERNATE), apiType);
    }

    @Override
    protected void notifySuccess(final InitData data) {
        // callback.onSuccess is not called directly here. Success goes through handleInitResult.
        handleInitResult(data);
    }

    @Override
    protected void notifyError(final int code, final String description) {
        // A failed send or an unreadable answer is tried again on the other address, up to
        // RETRY_COUNT times, before the caller hears of it.
        if ((code == ResultCodes.CODE_REQUEST_FAILED || code == ResultCodes.CODE_SERVER_ERROR)
                && retryCount < DataConstants.NetworkConfig.RETRY_COUNT && map != null) {
            retryCount++;
            addressType = addressType == ApiUrls.TYPE_ALTERNATE ? ApiUrls.TYPE_DEFAULT : ApiUrls.TYPE_ALTERNATE;
            LogUtil.d(TAG, "init retry %d on address %d after %d", retryCount, addressType, code);
            super.execute(map);
            return;
        }
        release();
        super.notifyError(code, description);
    }

    private Map<String, String> map;
    private int addressType;
    private int retryCount;

    private void initialize() {
        retryCount = 0;
        // Starts on the address (main or backup) that answered last time (prefs "init_url_flag").
        addressType = Integer.parseInt(readPref(ApiUrls.TYPE_DEFAULT));
    }

    private void release() {
        map = null;
    }

    protected void handleInitResult(final InitData data) {
        PrefsStore.getInstance(appContext).putString(DataConstants.PreferenceKeys.INIT_URL_FLAG_KEY,
                String.valueOf(addressType));
        release();
        super.notifySuccess(data);
    }

    @Override
    public void execute(Map<String, String> map) {
        // Keeps the parameters for a retry, then runs BaseApi's request.
        this.map = map;
        super.execute(map);
    }

    private String readPref(int key) {
        return PrefsStore.getInstance(appContext).getString(DataConstants.PreferenceKeys.INIT_URL_FLAG_KEY,
                String.valueOf(key));
    }
}
