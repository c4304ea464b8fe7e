package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.LogUtil;

/**
 * Keeps BaseApi's default URL, key, request and notifications. Only the parser comes from cL index
 * 435.
 */
public class AppDownloadApi extends BaseApi<DownloadTask> {

    public AppDownloadApi(Context context, int apiType, ResultCallback<DownloadTask> callback) {
        super(context, apiType, callback);
    }
    private static final String TAG = LogUtil.makeTag("AppDownloadApi");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<DownloadTask> getParser() {
        return (ResponseParser) JniLib1590485208.cL(this, 435);
    }
}
