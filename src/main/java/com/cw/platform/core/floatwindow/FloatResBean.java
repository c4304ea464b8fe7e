package com.cw.platform.core.floatwindow;

/**
 * The float window's resource configuration, delivered by FloatResManager.loadFloatRes. It is
 * only passed through from Java; its contents are read natively.
 */
public class FloatResBean {
}
