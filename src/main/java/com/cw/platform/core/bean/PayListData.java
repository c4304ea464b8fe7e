/*
 * A serializable holder for the list of pay channels. setPayTypes stores the given list itself,
 * and the field stays null until it is set.
 */
package com.cw.platform.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The pay channels the server offers (apiType paytypelist), kept in GlobalData.
 */
public class PayListData implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PayType> payTypes;

    public List<PayType> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<PayType> payTypes) {
        this.payTypes = payTypes;
    }
}
