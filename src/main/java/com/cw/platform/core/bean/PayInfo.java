package com.cw.platform.core.bean;

import com.bangcle.andJni.JniLib1590485208;

/**
 * Payment request data. amount, pageIndex and method are ints that stay 0 until set, and payType
 * stays null until set.
 */
public class PayInfo {
    private String orderId;
    private String subject;
    private int amount;
    private String orderNo;
    private int pageIndex;
    private String notifyUrl;
    private PayType payType;
    private int method;

    public PayType getPayType() {
        return payType;
    }

    /**
     * The parameter is named channelType, but its value is stored as payType.
     */
    public void setPayType(PayType channelType) {
        this.payType = channelType;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    /**
     * orderNo and notifyUrl have setters but no getters in this class.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String toJson() {
        // toJson, toSignString and toString each pass this with a different index to the bridge,
        // and cast the result to String.
        return (String) JniLib1590485208.cL(this, 598);
    }

    public String toSignString() {
        return (String) JniLib1590485208.cL(this, 599);
    }

    @Override
    public String toString() {
        return (String) JniLib1590485208.cL(this, 600);
    }
}
