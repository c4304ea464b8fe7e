/*
 * Checks for a plugin update and yields a VersionInfo, relying on BaseApi for the request and
 * overriding only the log tag and the parser.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.PluginUpdateParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.VersionInfo;
import com.cw.platform.core.util.LogUtil;

/**
 * 获取插件更新
 */
public class PluginUpdateApi extends BaseApi<VersionInfo> {
    private static final String TAG = LogUtil.makeTag("PluginUpdateApi");

    public PluginUpdateApi(Context context, int api, ResultCallback<VersionInfo> callback) {
        super(context, api, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<VersionInfo> getParser() {
        // A new PluginUpdateParser is created on each call from the inherited appContext and
        // apiType, with a PluginUpdateResponseListener that is given this instance.
        return new PluginUpdateParser(appContext, apiType, new PluginUpdateResponseListener(this));
    }
}
