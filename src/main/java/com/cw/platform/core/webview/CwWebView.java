/*
 * WebView subclass whose three constructors each call WebViewHelper.init with the context, so
 * every instance runs the same SDK setup, whether it is built in code or inflated from a layout.
 */
package com.cw.platform.core.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CwWebView extends WebView {
    public CwWebView(Context context) {
        super(context, null);
        initSdk(context);
    }

    public CwWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSdk(context);
    }

    public CwWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSdk(context);
    }

    private void initSdk(Context context) {
        WebViewHelper.init(context);
    }
}
