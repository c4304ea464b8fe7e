/*
 * Typed counterpart of VoucherGroupsRelay for voucher lists. Each outcome is wrapped in a
 * VoucherListSuccessTask or VoucherListErrorTask and posted through AppHelper.runOnUiThread, so
 * onSuccess and onError never call the caller's callback directly. Because the interface is typed,
 * no cast is needed on success.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.VoucherList;

/**
 * Wraps the caller's ResultCallback for VoucherList and keeps the Context for error-text lookup.
 * Both outcomes reach the caller on the UI thread.
 */
final class VoucherListRelay
        implements ResultCallback<VoucherList> {
    final ResultCallback callback;
    final Context context;

    VoucherListRelay(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final VoucherList voucherList) {
        AppHelper.runOnUiThread(new VoucherListSuccessTask(this, voucherList));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new VoucherListErrorTask(this, code, message));
    }
}
