/*
 * Callbacks for receiving a string result and a close event.
 */
package com.cw.platform.core.webview;

public interface WebViewCallback {
    void onResult(String result);
    void onClose();
}
