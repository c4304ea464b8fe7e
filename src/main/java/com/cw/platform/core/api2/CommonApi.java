package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.CommonParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.util.LogUtil;

/**
 * Base for requests whose result carries no payload: status 200 is the whole answer. LogoutApi
 * inherits its parser.
 */
public class CommonApi extends BaseApi<Void> {

    public CommonApi(Context context, int apiType, ResultCallback<Void> callback) {
        super(context, apiType, callback);
    }
    private static final String TAG = LogUtil.makeTag("CommonApi");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<Void> getParser() {
        return new CommonParser(appContext, apiType, new CommonResponseListener(this));
    }
}
