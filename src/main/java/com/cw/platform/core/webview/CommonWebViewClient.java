/*
 * Forwards page navigation and load events to a WebPageListener. When progress display is on, it
 * hands the host a fake progress animation at page start and a real one at page finish. Both
 * animations report back through this object's AnimationListener methods, which turn them into
 * ProgressAnimationListener calls. JS2And lets page JavaScript reach JsBridge, passing the
 * fromWhere value given at construction, and reports each call and its result to the listener.
 */
package com.cw.platform.core.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cw.platform.core.app.AnimationFactory;
import com.cw.platform.core.util.LogUtil;

/**
 * 通用WebViewClient，用于处理网页进度网页Url拦截JS脚本调用等变化
 */

public class CommonWebViewClient extends WebViewClient implements Animation.AnimationListener {
    private static final String TAG = LogUtil.makeTag("CommonWebViewClient");
    private Activity activity;
    private WebPageListener listener;
    /**
     * Progress callbacks fire only while this is true and progressListener is set; the animations
     * exist only after progress has been switched on.
     */
    private boolean showProgress;
    private Animation fakeProgressAnimation;
    private Animation realProgressAnimation;
    private ProgressAnimationListener progressListener;
    /**
     * Passed unchanged to JsBridge, which uses it when starting an app install.
     */
    private int fromWhere;

    public CommonWebViewClient(Activity activity, WebPageListener listener, int fromWhere) {
        this(activity, listener, false, null, fromWhere);
    }

    public CommonWebViewClient(Activity activity, WebPageListener listener, boolean showProgress, ProgressAnimationListener progressListener,  int fromWhere) {
        this.activity = activity;
        this.listener = listener;
        this.showProgress = showProgress;
        this.progressListener = progressListener;
        this.fromWhere = fromWhere;
        if (showProgress) {
            initProgressAnimations(activity);
        }
    }

    // 开启进度animation
    public void enableFakeProgress(ProgressAnimationListener progressListener) {
        // Switches progress on after construction; the animations are loaded here so the page
        // callbacks have something to pass.
        showProgress = true;
        this.progressListener = progressListener;
        initProgressAnimations(activity);
    }

    private void initProgressAnimations(Activity activity) {
        fakeProgressAnimation = AnimationFactory.loadAnimationFor(activity, "cw_anim_web_fake_progress");
        // This object listens to both animations, so onAnimationStart and onAnimationEnd must tell
        // them apart.
        fakeProgressAnimation.setAnimationListener(this);
        realProgressAnimation = AnimationFactory.loadAnimationFor(activity, "cw_anim_web_real_progress");
        realProgressAnimation.setAnimationListener(this);
    }

    /**
     * 拦截URL跳转
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.d(TAG, "shouldOverrideUrlLoading: url = %s", url);
        // Returning true stops WebView from loading the URL itself; the listener makes that
        // choice.
        return listener.shouldOverrideUrlLoading(view, url);
    }

    // 网页加载开始回调
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LogUtil.d(TAG, "onPageStarted: url = %s", url);
        if (showProgress && progressListener != null) {
            progressListener.prepareProgress(fakeProgressAnimation);
        }
        listener.onPageStarted(view, url, favicon);
    }

    // 网页加载完成回调
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtil.d(TAG, "onPageFinished: url = %s", url);
        if (showProgress && progressListener != null) {
            progressListener.prepareProgress(realProgressAnimation);
        }
        listener.onPageFinished(view, url);
    }

    @Deprecated
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LogUtil.d(TAG, "onReceivedError: errorCode=%d, description=%s, failingUrl=%s", errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        LogUtil.d(TAG, "onReceivedSslError: error: %s", error);
        // 证书校验失败时不继续加载
        handler.cancel();
    }

    /**
     * Page script can call this only when the object is registered as a JavaScript interface; such
     * calls arrive on a WebView background thread, not the UI thread.
     */
    @JavascriptInterface
    public String JS2And(String comm, String param) {
        LogUtil.d(TAG, "JS2And... comm = " + comm + " param = " + param);
        // Null when the bridge fails or the command returns nothing; the same value goes to the
        // listener and back to the script.
        String result = JsBridge.handleJsCall(activity, comm, param, fromWhere);
        listener.onJsCall(comm, param, result);
        return result;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (showProgress && progressListener != null) {
            // Fires when either animation starts, not only the fake one.
            progressListener.onFakeProgressStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (showProgress && progressListener != null) {
            // Only the end of the real animation is reported; the end of the fake one is ignored.
            if (animation == realProgressAnimation) {
                progressListener.onRealProgressEnd();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
