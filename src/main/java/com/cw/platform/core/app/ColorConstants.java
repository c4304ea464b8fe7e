/*
 * Color constants written as ARGB ints, with alpha in the top byte, which is the form Android's
 * color setters take. An alpha of 0xff is fully opaque. The two black entries with a lower alpha
 * let what lies behind them show through, and a maintainer adding a color must include the alpha
 * byte, or it reads as fully transparent.
 */
package com.cw.platform.core.app;

/**
 * 系统常用颜色定义
 */
public class ColorConstants {
    public static final int COLOR_WHITE = 0xffffffff;
    public static final int COLOR_RED = 0xffff0100;
    public static final int COLOR_GOLD = 0xfffff400;
    public static final int COLOR_GRAY_DARK = 0xff737373;
    public static final int COLOR_PALE = 0xfffffca4;
    public static final int COLOR_SLATE = 0xff484d55;
    public static final int COLOR_BLACK_TRANSLUCENT = 0x99000000;
    public static final int COLOR_GRAY = 0xffa6a5aa;
    public static final int COLOR_GRAY_LIGHT = 0xffaeaeb0;
    public static final int COLOR_BLACK_HALF = 0xdd000000;
    public static final int COLOR_DARK = 0xff161821;
    public static final int COLOR_CHARCOAL = 0xff21232c;
    public static final int COLOR_GRAPHITE = 0xff4e4f53;
    public static final int COLOR_STEEL = 0xff505258;
    public static final int COLOR_MINT = 0xff7df4a2;
}
