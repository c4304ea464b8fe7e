package com.cw.platform.core.bean;

/**
 * An e-coin balance answer (EcoinBalanceParser).
 */
public class TokenBean {
}
