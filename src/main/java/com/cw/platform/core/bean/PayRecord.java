/*
 * A serializable record of one past payment, filled field by field through its setters. Every
 * field, including the amount and the status, is kept as the server's text, so callers compare or
 * parse the values themselves.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

/**
 * One payment record of the pay history, as PayRecordDataParser reads it: the answer's "bill"
 * (the amount), "datetime", "ordernum" and "status" (1 paid).
 */
public class PayRecord implements Serializable {
    private String bill;
    private String payTime;
    private String orderNum;
    /**
     * This is a string, so a paid record holds "1" as text and not as a number.
     */
    private String status;

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
