/*
 * Gathers the SDK's build flags and version values as static final literals. Being compile-time
 * constants, they are copied into each class that reads them, so a changed value takes effect only
 * once those classes are compiled again.
 */
package com.cw.platform.core;

public final class SdkConstants {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.cw.platform.core";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.cw.platform.core";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int SDK_LEVEL = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean LOGGING_ENABLED = false;
    public static final boolean STRICT_MODE = true;
    public static final int BUILD_CODE = 257;
    public static final int BUILD_NUMBER = 557;
    public static final String FULL_VERSION_NAME = "5.5.7";
    public static final boolean RELEASE_MODE = false;
}
