/*
 * Wraps a single list of Voucher that stays null until setVouchers runs and is returned as the
 * same list that was set.
 */
package com.cw.platform.core.bean;

import java.util.List;

public class VoucherList {
    private List<Voucher> vouchers;

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<Voucher> vouchers) {
        this.vouchers = vouchers;
    }

    @Override
    public String toString() {
        return "VoucherList{vouchers=" + vouchers + "}";
    }
}
