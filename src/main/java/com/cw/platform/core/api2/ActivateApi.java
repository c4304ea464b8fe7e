package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.ExtraInfo;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.http.HttpRequest;

import java.util.Map;

/**
 * Replaces key, URL, request construction, both notify paths and execute. BaseApi's defaults for
 * these never run for this class.
 */
public class ActivateApi extends BaseApi<ExtraInfo> {
    private static final String TAG = LogUtil.makeTag("ActivateApi");

    public ActivateApi(final Context context, final int type, final ResultCallback<ExtraInfo> callback) {
        super(context, type, callback);
        // Runs after super(), so appContext, apiType and callback are already set when index 429
        // executes.
        initialize();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<ExtraInfo> getParser() {
        return (ResponseParser) JniLib1590485208.cL(this, 425);
    }

    @Override
    protected HttpRequest createHttpRequest(final String url, final String enc) {
        return (HttpRequest) JniLib1590485208.cL(this, url, enc, 426);
    }

    @Override
    protected String getKey() {
        return (String) JniLib1590485208.cL(this, 427);
    }

    @Override
    protected String getUrl() {
        return (String) JniLib1590485208.cL(this, 428);
    }

    @Override
    protected void notifySuccess(final ExtraInfo data) {
        // callback.onSuccess is not called directly here. Success goes through
        // handleActivateResult.
        handleActivateResult(data);
    }

    @Override
    protected void notifyError(final int code, final String description) {
        // Replaces BaseApi.notifyError, so notifyErrorCode's messages reach callers only through
        // index 422.
        JniLib1590485208.cV(this, code, description, 422);
    }

    private int activateState;
    private int retryCount;
    private Map<String, String> map;

    // Method bodies run in native code, selected by the trailing index.
    private void initialize() {
        JniLib1590485208.cV(this, 429);
    }

    private void release() {
        JniLib1590485208.cV(this, 430);
    }

    protected void handleActivateResult(final ExtraInfo extraInfo) {
        JniLib1590485208.cV(this, extraInfo, 423);
    }

    @Override
    public void execute(Map<String, String> map) {
        // Does not call super.execute in Java, so BaseApi's network check and error codes are not
        // applied from here.
        JniLib1590485208.cV(this, map, 424);
    }

    private String readPref(int key) {
        return (String) JniLib1590485208.cL(this, key, 431);
    }
}
