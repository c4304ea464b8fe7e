package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.util.LogUtil;

/**
 * Static helpers for a WebView. Every method hands its arguments to JniLib1590485208, so none of
 * their behaviour can be seen from the Java side.
 */
public class WebManager {
    private static final String TAG = LogUtil.makeTag("WebManager");

    public static void setup(Activity activity, final WebView webView) {
        JniLib1590485208.cV(activity, webView, 920);
    }

    private static String getWebToken(Context context) {
        return (String) JniLib1590485208.cL(context, 918);
    }

    private static String getWebSession(Context context) {
        return (String) JniLib1590485208.cL(context, 919);
    }

    /**
     * Same as loadPageAt with index 0.
     */
    public static void loadPage(Activity activity, WebView webView) {
        loadPageAt(activity, webView, 0);
    }

    public static void loadPageAt(Activity activity, WebView webView, int index) {
        JniLib1590485208.cV(activity, webView, index, 921);
    }

    public static void loadUrl(Activity activity, WebView webView, String url) {
        JniLib1590485208.cV(activity, webView, url, 922);
    }

    private static String getWebHeader(Context context) {
        return (String) JniLib1590485208.cL(context, 923);
    }

    private static String getWebCookie(Context context) {
        return (String) JniLib1590485208.cL(context, 924);
    }

    private static String getWebAgent(Context context) {
        return (String) JniLib1590485208.cL(context, 925);
    }

    public static void release(Activity activity, WebView webView) {
        JniLib1590485208.cV(activity, webView, 926);
    }

    /**
     * Unlike the other getters, this one passes a caller-supplied key along with the context.
     */
    private static String getWebUrl(Context context, String key) {
        return (String) JniLib1590485208.cL(context, key, 927);
    }

    private static String getWebParam(Context context, String param) {
        return (String) JniLib1590485208.cL(context, param, 928);
    }

    private static boolean isWebEnabled(Context context) {
        return JniLib1590485208.cZ(context, 929);
    }
}
