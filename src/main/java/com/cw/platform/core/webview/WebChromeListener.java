/*
 * Lets the page owner receive what CommonWebChromeClient reports and start activities on its
 * behalf. It also gives the owner hooks to show and hide a loading indicator and a separate
 * loading tip.
 */
package com.cw.platform.core.webview;

import android.content.Intent;
import android.webkit.WebView;

/**
 * Page owner side of CommonWebChromeClient (progress, title, file picker), plus the loading
 * indicators the owner shows for its page.
 */
public interface WebChromeListener {

    /**
     * newProgress is the WebView's 0 to 100 load value.
     */
    void onProgressChanged(WebView webView, int newProgress);

    void onReceivedTitle(String title, String icon, String orientation);

    /**
     * Starts intent for a result; the owner passes the result back to
     * CommonWebChromeClient.onActivityResultForWebChrome.
     */
    void openActivity(Intent intent, int requestCode);

    void showWebLoading(String text);

    void dismissWebLoading();

    void showWebLoadingTip(String text);

    void dismissWebLoadingTip();
}
