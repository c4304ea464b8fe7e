package com.cw.platform.core.bean;

/**
 * The activation answer (apiType 100001).
 */
public class ExtraInfo {
}
