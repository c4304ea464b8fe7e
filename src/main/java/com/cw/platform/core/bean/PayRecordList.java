/*
 * Pairs two lists of PayRecord, one paid and one unpaid, each set and read independently.
 */
package com.cw.platform.core.bean;

import java.util.List;

public class PayRecordList {
    /**
     * Both lists stay null until their setters run, and the getters hand back the same list
     * objects that were set, so changes made through either side are shared.
     */
    private List<PayRecord> paidRecords;
    private List<PayRecord> unpaidRecords;

    public List<PayRecord> getPaidRecords() {
        return paidRecords;
    }

    public void setPaidRecords(List<PayRecord> paidRecords) {
        this.paidRecords = paidRecords;
    }

    public List<PayRecord> getUnpaidRecords() {
        return unpaidRecords;
    }

    public void setUnpaidRecords(List<PayRecord> unpaidRecords) {
        this.unpaidRecords = unpaidRecords;
    }

    @Override
    public String toString() {
        return "PayRecordList{paidRecords=" + paidRecords + ", unpaidRecords=" + unpaidRecords + "}";
    }
}
