/*
 * A serializable coupon as the voucher list shows it: type, usable state, code, title,
 * description, expiry and link, plus the amount or percentage it takes off. Both amount and
 * discount are kept as the server's text, and type decides which of the two applies.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

/**
 * A coupon. Type 1 takes a fixed amount off, type 2 a percentage.
 */
public class Voucher implements Serializable {
    /**
     * The setter stores any int it is given, and no value is rejected here.
     */
    private int type;
    /** Whether it can be used now (useflag). */
    private int state;
    private String code;
    private String title;
    private String description;
    /**
     * The expiry is kept as the server's text and is not parsed here.
     */
    private String expireTime;
    private String link;
    /** Whole amount, as text. */
    private String amount;
    /** Whole percentage, as text. */
    private String discount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }
}
