/*
 * Forwards WebViewClient page callbacks to the page owner, so it can react to loads and take over
 * URLs. onJsCall adds the script bridge's results.
 */
package com.cw.platform.core.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Page events that CommonWebViewClient passes on to the page owner.
 */
public interface WebPageListener {

    /**
     * @return true when the owner handled the url itself
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onPageCommitVisible(WebView view, String url);

    /**
     * A call from the page's script was handled by JsBridge; result is what went back to it.
     */
    void onJsCall(String comm, String param, String result);
}
