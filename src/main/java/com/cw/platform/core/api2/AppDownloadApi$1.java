package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.DownloadTask;

/**
 * Parser listener for AppDownloadApi. The nested AppDownloadApi$1$1 stores this instance as its
 * listener.
 */
class AppDownloadApi$1 implements ResponseListener<DownloadTask> {
    final AppDownloadApi api;

    AppDownloadApi$1(AppDownloadApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final DownloadTask downloadTask) {
        JniLib1590485208.cV(this, downloadTask, 433);
    }

    @Override
    public void onError(final int code, final String description) {
        JniLib1590485208.cV(this, code, description, 434);
    }
}
