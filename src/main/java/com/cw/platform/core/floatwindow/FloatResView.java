package com.cw.platform.core.floatwindow;

/**
 * One entry of the float window list from FloatResManager.getFloatWindowList. It is only passed
 * through from Java; its contents are read natively.
 */
public class FloatResView {
}
