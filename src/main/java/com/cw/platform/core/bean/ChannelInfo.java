package com.cw.platform.core.bean;

/**
 * The device and channel data bound to an account.
 */
public class ChannelInfo {
}
