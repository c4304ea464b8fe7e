/*
 * Turns the pay records outcome into UI thread calls. A success goes through handleRecords into a
 * PayRecordsSuccessTask, and a failure into a PayRecordsErrorTask. Both are posted with
 * AppHelper.runOnUiThread and read callback and context back from this relay.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.PayRecordList;

/**
 * Implements raw ResultCallback. onSuccess therefore receives Object and must cast it before
 * handing it on to the UI thread.
 */
final class PayRecordsRelay
        implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    PayRecordsRelay(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Data must be a PayRecordList or null. Any other type throws ClassCastException before
     * handleRecords runs.
     */
    @Override
    public void onSuccess(final Object data) {
        this.handleRecords((PayRecordList) data);
    }

    /**
     * Public and typed, so a PayRecordList can also be handed in directly without the cast in
     * onSuccess.
     */
    public void handleRecords(final PayRecordList payRecords) {
        AppHelper.runOnUiThread(new PayRecordsSuccessTask(this, payRecords));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new PayRecordsErrorTask(this, code, message));
    }
}
