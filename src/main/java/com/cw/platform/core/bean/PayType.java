/*
 * A serializable description of one pay channel: a category that picks the channel's kind, an id,
 * a display name and a discount. Each field is set separately after construction.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;

/**
 * One pay channel. Categories: 1 and 21 Alipay, 2 Tenpay, 22 e-coin, 34, 36 and 38 WeChat,
 * 35 UnionPay.
 */
public class PayType implements Serializable {
    private static final long serialVersionUID = 1L;

    private int category;
    private int id;
    private String name;
    /**
     * The discount is held as a float. No range is checked here, so the meaning of the value is
     * left to the code that reads it.
     */
    private float discount;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }
}
