/*
 * Holds one static setup step that ties WebView remote debugging to the SDK's debug mode.
 */
package com.cw.platform.core.webview;

import android.content.Context;
import android.webkit.WebView;

import com.cw.platform.core.app.AppHelper;

/**
 * Process-wide WebView setup, run by every CwWebView constructor.
 */
public class WebViewHelper {

    private WebViewHelper() {
    }

    /**
     * Remote debugging of web contents (chrome://inspect) follows the SDK debug mode.
     */
    public static void init(Context context) {
        // The setting is static, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(AppHelper.isDebugMode(context));
    }
}
