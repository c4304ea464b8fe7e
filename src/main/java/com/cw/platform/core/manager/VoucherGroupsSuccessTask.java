/*
 * Runnable posted by VoucherGroupsRelay.handleVoucherGroups. It keeps the relay and the
 * VoucherGroups value, which may be null, until run delivers it.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.VoucherGroups;

class VoucherGroupsSuccessTask
        implements Runnable {
    final VoucherGroupsRelay outer;
    final VoucherGroups voucherGroups;

    VoucherGroupsSuccessTask(final VoucherGroupsRelay o, final VoucherGroups voucherGroups) {
        this.outer = o;
        this.voucherGroups = voucherGroups;
    }

    /**
     * Passes the voucher groups straight through to the caller's callback.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.voucherGroups);
    }
}
