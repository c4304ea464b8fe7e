/*
 * Wires one WebView to the SDK clients in its constructor and keeps the view and both clients so
 * callers can reach them. destroy() later tears the view down. The same CommonWebViewClient object
 * serves both as page client and as script interface. Page events and script calls therefore reach
 * one instance.
 */
package com.cw.platform.core.webview;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets a WebView up for SDK pages: JavaScript on, a CommonWebViewClient for page events and the
 * script bridge (JS2And), and a CommonWebChromeClient for progress, title and file picking.
 * destroy() releases the WebView.
 */
public class WebViewHolder {

    /** The name under which a page's script reaches the client's JS2And. */
    public static final String JS_INTERFACE_NAME = "android";

    private final WebView webView;
    private final CommonWebViewClient webViewClient;
    private final CommonWebChromeClient webChromeClient;

    /**
     * @param loadMode handed to CommonWebViewClient as its fromWhere, which JsBridge receives with
     *                 every script call
     */
    public WebViewHolder(Activity activity, WebView webView, WebChromeListener chromeListener,
                         WebPageListener pageListener, int loadMode) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // loadMode is passed through unchanged.
        webViewClient = new CommonWebViewClient(activity, pageListener, loadMode);
        webChromeClient = new CommonWebChromeClient(activity, chromeListener);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // The page script sees this object under JS_INTERFACE_NAME only in pages loaded after this
        // call.
        webView.addJavascriptInterface(webViewClient, JS_INTERFACE_NAME);
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    /**
     * Stops loading, takes the WebView out of its parent and destroys it; it cannot be used
     * afterwards.
     */
    public void destroy() {
        // Loading is stopped first so no page callbacks arrive during teardown.
        webView.stopLoading();
        ViewParent parent = webView.getParent();
        // The view is removed from its parent before destroy(), so the layout no longer holds a
        // destroyed view.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
    }
}
