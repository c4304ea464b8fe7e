package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.http.HttpRequest;

import java.util.Map;

/**
 * Replaces key, URL, request construction, both notify paths and execute, so BaseApi's shared
 * defaults for these never run here.
 */
public class InitApi extends BaseApi<InitData> {

    private static final String TAG = LogUtil.makeTag("InitApi");

    public InitApi(final Context context, final int type, final ResultCallback<InitData> callback) {
        super(context, type, callback);
        // Runs after super(), so appContext, apiType and callback are set before index 458
        // executes.
        initialize();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<InitData> getParser() {
        return (ResponseParser) JniLib1590485208.cL(this, 454);
    }

    @Override
    protected HttpRequest createHttpRequest(final String url, final String enc) {
        return (HttpRequest) JniLib1590485208.cL(this, url, enc, 455);
    }

    @Override
    protected String getKey() {
        return (String) JniLib1590485208.cL(this, 456);
    }

    @Override
    protected String getUrl() {
        return (String) JniLib1590485208.cL(this, 457);
    }

    @Override
    protected void notifySuccess(final InitData data) {
        // callback.onSuccess is not called directly here. Success goes through handleInitResult.
        handleInitResult(data);
    }

    @Override
    protected void notifyError(final int code, final String description) {
        JniLib1590485208.cV(this, code, description, 451);
    }

    private Map<String, String> map;
    private int initState;
    private int retryCount;

    // Method bodies run in native code, selected by the trailing index.
    private void initialize() {
        JniLib1590485208.cV(this, 458);
    }

    private void release() {
        JniLib1590485208.cV(this, 459);
    }

    protected void handleInitResult(final InitData data) {
        JniLib1590485208.cV(this, data, 452);
    }

    @Override
    public void execute(Map<String, String> map) {
        // Does not call super.execute in Java, so BaseApi's network check and error mapping are
        // not applied from here.
        JniLib1590485208.cV(this, map, 453);
    }

    private String readPref(int key) {
        return (String) JniLib1590485208.cL(this, key, 460);
    }
}
