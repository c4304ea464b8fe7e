package com.cw.platform.core.manager;

import com.cw.platform.core.bean.VoucherList;

class PayManager$12$1
        implements Runnable {
    final PayManager$12 outer;
    final VoucherList voucherList;

    PayManager$12$1(final PayManager$12 o, final VoucherList voucherList) {
        this.outer = o;
        this.voucherList = voucherList;
    }

    /**
     * Delivers the voucher list to the caller's callback held in PayManager$12.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.voucherList);
    }
}
