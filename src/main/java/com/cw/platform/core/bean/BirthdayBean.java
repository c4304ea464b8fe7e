package com.cw.platform.core.bean;

/**
 * The real-name verification answer (apiType 400010).
 */
public class BirthdayBean {
}
