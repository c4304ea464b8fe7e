/*
 * Callbacks for a ready signal and for incoming string messages.
 */
package com.cw.platform.core.webview;

public interface WebMessageListener {
    void onReady();
    void onMessage(String message);
}
