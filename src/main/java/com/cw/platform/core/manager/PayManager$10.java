package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayRecordList;

/**
 * Implements raw ResultCallback. onSuccess therefore receives Object and must cast it before
 * handling it natively.
 */
final class PayManager$10
        implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    PayManager$10(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Data must be a PayRecordList or null. Any other type throws ClassCastException before native
     * code runs.
     */
    @Override
    public void onSuccess(final Object data) {
        this.handleRecords((PayRecordList) data);
    }

    public void handleRecords(final PayRecordList payRecords) {
        JniLib1590485208.cV(this, payRecords, 774);
    }

    @Override
    public void onError(final int code, final String message) {
        JniLib1590485208.cV(this, code, message, 775);
    }
}
