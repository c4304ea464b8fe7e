/*
 * A holder for a single balance string, set after parsing and read by the caller. Nothing here
 * converts it to a number.
 */
package com.cw.platform.core.bean;

/**
 * An e-coin balance answer (EcoinBalanceParser): the balance query and the e-coin payment both
 * report the account's balance.
 */
public class TokenBean {
    /** E-coin balance as the server writes it. */
    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
