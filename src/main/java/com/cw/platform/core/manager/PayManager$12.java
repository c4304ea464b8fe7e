package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.VoucherList;

/**
 * Wraps the caller's ResultCallback for VoucherList and keeps the Context for error-text lookup.
 * Both outcomes are handled natively.
 */
final class PayManager$12
        implements ResultCallback<VoucherList> {
    final ResultCallback callback;
    final Context context;

    PayManager$12(final ResultCallback callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(final VoucherList voucherList) {
        JniLib1590485208.cV(this, voucherList, 778);
    }

    @Override
    public void onError(final int code, final String message) {
        JniLib1590485208.cV(this, code, message, 779);
    }
}
