package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.AppDownloadInfoParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.LogUtil;

/**
 * Keeps BaseApi's default URL, key, request and notifications. Its parser listener fetches the file
 * the answer names into the download folder, and the caller hears of success only once the file is
 * saved (DownloadTask.getFile).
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
        return new AppDownloadInfoParser(appContext, apiType, new AppDownloadResponseListener(this));
    }
}
