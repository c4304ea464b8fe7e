/*
 * Runnable posted by VoucherListRelay.onSuccess that keeps the VoucherList until run. The list is
 * passed on as it is, null included, and the relay's callback is read at run time.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.VoucherList;

class VoucherListSuccessTask
        implements Runnable {
    final VoucherListRelay outer;
    final VoucherList voucherList;

    VoucherListSuccessTask(final VoucherListRelay o, final VoucherList voucherList) {
        this.outer = o;
        this.voucherList = voucherList;
    }

    /**
     * Delivers the voucher list to the caller's callback held in VoucherListRelay.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.voucherList);
    }
}
