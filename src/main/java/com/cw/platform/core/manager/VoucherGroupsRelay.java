/*
 * Sits between the voucher-groups request and the caller. onSuccess casts the raw result and hands
 * it to handleVoucherGroups, which posts a VoucherGroupsSuccessTask, and onError posts a
 * VoucherGroupsErrorTask. Both go through AppHelper.runOnUiThread, so this class never calls the
 * caller's callback directly.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.VoucherGroups;

/**
 * Raw ResultCallback wrapper for VoucherGroups. It keeps the Context so the error Runnable can
 * resolve message text.
 */
final class VoucherGroupsRelay
        implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    VoucherGroupsRelay(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Data must be a VoucherGroups or null. Any other type throws ClassCastException here.
     */
    @Override
    public void onSuccess(final Object data) {
        this.handleVoucherGroups((VoucherGroups) data);
    }

    /**
     * Can be called directly with a typed value, which skips the cast in onSuccess; null is posted
     * as it is.
     */
    public void handleVoucherGroups(final VoucherGroups voucherGroups) {
        AppHelper.runOnUiThread(new VoucherGroupsSuccessTask(this, voucherGroups));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new VoucherGroupsErrorTask(this, code, message));
    }
}
