package com.cw.platform.core.bean;

/**
 * How the login screen is to be opened.
 */
public class LoginParams {
}
