package com.cw.platform.core.manager;

import com.cw.platform.core.bean.VoucherGroups;

class PayManager$11$1
        implements Runnable {
    final PayManager$11 outer;
    final VoucherGroups voucherGroups;

    PayManager$11$1(final PayManager$11 o, final VoucherGroups voucherGroups) {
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
