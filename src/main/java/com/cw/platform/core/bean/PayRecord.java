package com.cw.platform.core.bean;

/**
 * One payment record of the pay history.
 */
public class PayRecord {
    private String productName;
    private String payTime;
    private String amount;
    private String orderId;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
