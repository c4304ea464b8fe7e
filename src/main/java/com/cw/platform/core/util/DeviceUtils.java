/*
 * Static getters for device and host-app details. Where a value can be missing, refused or
 * unreadable, the getter returns empty text or 0 instead of throwing. The two version getters
 * share one PackageManager lookup, and both map its failure to their fallback.
 */
package com.cw.platform.core.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.cw.platform.core.util.permission.PermissionUtils;

/**
 * Device and app package details reported to the web pages.
 */
public class DeviceUtils {
    private static final String TAG = LogUtil.makeTag("DeviceUtils");

    private DeviceUtils() {
    }

    /**
     * The device number is Settings.Secure.ANDROID_ID; "" when the device has none.
     */
    public static String getDeviceNumber(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The IMEI, read only when READ_PHONE_STATE is granted; otherwise "". Since Android 10 the
     * system refuses it to ordinary apps, which also gives "".
     */
    public static String getIMEI(Context context) {
        if (!PermissionUtils.isGranted(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        // The permission check above avoids the usual refusal, but getDeviceId can still raise a
        // SecurityException, which is caught below.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            LogUtil.w(TAG, "getIMEI: ", e);
            return "";
        }
    }

    public static String getManufacturer() {
        // Build values are fixed for the device, so they are read directly with no caching.
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Android release, for example "14".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPlatform() {
        // Fixed label, the same on every device.
        return "android";
    }

    /**
     * versionCode of the host app, or 0 if its package info cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Reads the int versionCode field of PackageInfo.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * versionName of the host app, or "" if its package info cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Only a missing PackageInfo gives ""; a versionName found in it is returned unchanged.
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up the host app's own package with no flags. NameNotFoundException is logged
            // and turned into null, which both version getters map to their fallback.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(TAG, "getPackageInfo: ", e);
            return null;
        }
    }
}
