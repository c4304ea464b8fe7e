/*
 * Splits vouchers into two lists, usable and unusable, each set and returned as the same list
 * object.
 */
package com.cw.platform.core.bean;

import java.util.List;

public class VoucherGroups {
    /**
     * Both lists are null until their setters run, so a caller that reads them first must handle
     * null.
     */
    private List<Voucher> usableVouchers;
    private List<Voucher> unusableVouchers;

    public List<Voucher> getUsableVouchers() {
        return usableVouchers;
    }

    public void setUsableVouchers(List<Voucher> usableVouchers) {
        this.usableVouchers = usableVouchers;
    }

    public List<Voucher> getUnusableVouchers() {
        return unusableVouchers;
    }

    public void setUnusableVouchers(List<Voucher> unusableVouchers) {
        this.unusableVouchers = unusableVouchers;
    }

    @Override
    public String toString() {
        return "VoucherGroups{usableVouchers=" + usableVouchers + ", unusableVouchers=" + unusableVouchers + "}";
    }
}
