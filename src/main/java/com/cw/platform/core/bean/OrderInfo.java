/*
 * Carries an order id and an integer status through plain getters and setters, and toString shows
 * both.
 */
package com.cw.platform.core.bean;

public class OrderInfo {
    private String orderId;
    /**
     * Stays 0 until setStatus is called.
     */
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "OrderInfo{orderId=" + orderId + ", status=" + status + "}";
    }
}
