package com.cw.platform.core.bean;

/**
 * A notice or message payload (apiType 400004).
 */
public class ResourceInfo {
}
