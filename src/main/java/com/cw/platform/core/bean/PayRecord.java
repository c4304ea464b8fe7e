package com.cw.platform.core.bean;

import java.io.Serializable;

/**
 * One payment record of the pay history. The setter names do not say what PayRecordDataParser
 * puts in them: productName holds the answer's "bill" (the amount), payTime "datetime", amount
 * "ordernum" (the order number) and orderId "status" (1 paid). PayRecordAdapter shows them so.
 */
public class PayRecord implements Serializable {
    private String productName;
    private String payTime;
    private String amount;
    private String orderId;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
