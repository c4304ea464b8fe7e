package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.util.LogUtil;

/**
 * Base for requests whose result carries no payload. LogoutApi inherits its parser from cL index
 * 438.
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
        return (ResponseParser) JniLib1590485208.cL(this, 438);
    }
}
