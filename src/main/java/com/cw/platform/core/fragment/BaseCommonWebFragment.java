/*
 * Hosts a WebView page inside the fragment framework. bindViews looks up a title bar, a progress
 * view and the WebView by resource name. initData wraps the WebView in a WebViewHolder that calls
 * back into this class for URL routing, page events, loading dialogs and the fake progress
 * animation. Subclasses supply the title, the page name and initWebContent, which runs once the
 * holder exists. Back presses and the title bar walk the web history first, and leaving the page
 * goes through exit(). The WebView follows the fragment's resume, pause and destroy.
 */
package com.cw.platform.core.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.activity.BaseActivity;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.SoftInputAdjuster;
import com.cw.platform.core.util.ClickGuard;
import com.cw.platform.core.webview.CommonWebChromeClient;
import com.cw.platform.core.webview.CommonWebViewClient;
import com.cw.platform.core.webview.ProgressAnimationListener;
import com.cw.platform.core.webview.WebPageListener;
import com.cw.platform.core.webview.WebChromeListener;
import com.cw.platform.core.webview.WebViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public abstract class BaseCommonWebFragment extends BaseFragment implements
        View.OnClickListener, WebChromeListener, WebPageListener, ProgressAnimationListener {

    protected ImageView titleLeftBtn;
    protected ImageView titleRightBtn;
    protected TextView titleText;
    protected TextView progressBar;
    protected WebView webView;
    protected WebViewHolder webViewHolder;

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        // Views are found by resource name through ResourceUtil. The title text is clickable too
        // and acts like the left button.
        titleLeftBtn = findViewInView(contentView, "cw_title_bar_left_btn");
        titleLeftBtn.setOnClickListener(this);
        titleText = findViewInView(contentView, "cw_title_bar_title_tv");
        titleText.setText(getTitle());
        titleText.setOnClickListener(this);
        titleRightBtn = findViewInView(contentView, "cw_title_bar_right_btn");
        titleRightBtn.setOnClickListener(this);
        progressBar = findViewInView(contentView, "cw_web_progress_bar");
        webView = findViewInView(contentView, "cw_web_webview");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so initData and initWebContent have already run
        // when the soft-input adjuster is attached.
        if (needStatusBarPadding()) {
            SoftInputAdjuster.attach(hostActivity, isStatusBarLight());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This fragment is handed to the holder twice because it implements the web callback
        // interfaces. getWebLoadMode lets a subclass pass a mode other than 0.
        webViewHolder = new WebViewHolder(hostActivity, webView, this, this, getWebLoadMode());
        ((CommonWebViewClient) webViewHolder.getWebViewClient()).enableFakeProgress(this);
        // The holder and listeners are in place before the subclass loads its content.
        initWebContent();
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {

    }

    /**
     * Called once from initData after the WebViewHolder is built. It must load the first page.
     */
    protected abstract void initWebContent();

    protected boolean needStatusBarPadding() {
        return true;
    }

    protected boolean isStatusBarLight() {
        return false;
    }

    protected int getWebLoadMode() {
        return 0;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every branch returns true, so ordinary links also go through view.loadUrl in the last
        // branch. A tel: link passes only the text after the scheme, e.g. "tel:12345" becomes
        // "12345".
        if (url.startsWith("tel:")) {
            AppHelper.openUrl(hostActivity, url.split("tel:")[1]);
            return true;
        } else if (url.endsWith(".apk")) {
            AppHelper.showConfirmDialog((BaseActivity) hostActivity, url);
            return true;
        } else if (url.startsWith("http://sdk/copy/")) {
            //拦截该URL，调用系统的剪切板进行复制文本
            String content = "";
            try {
                content = URLDecoder.decode(url.split("http://sdk/copy/")[1], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AppHelper.copyAndToast(hostActivity, content, getString("cw_copy_success"));
            return true;
        } else {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The back arrow shows only while there is web history. Otherwise it is GONE and frees its
        // layout space.
        if (webView.canGoBack()) {
            showView(titleLeftBtn);
        } else {
            setViewHidden(titleLeftBtn, true);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {

    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {

    }

    @Override
    public void onReceivedTitle(String title, String icon, String orientation) {

    }

    @Override
    public void openActivity(Intent intent, int requestCode) {
        // Lets the web layer start activities for a result; the results come back through
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Every result goes to the chrome client along with the host activity; super is not called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((CommonWebChromeClient) webViewHolder.getWebChromeClient()).onActivityResultForWebChrome(hostActivity, requestCode, resultCode, data);
    }

    @Override
    public void showWebLoading(String text) {
        // Both loading variants share the one base-class dialog, so a second show while it is up
        // is ignored.
        showLoadingWithText(text);
    }

    @Override
    public void dismissWebLoading() {
        dismissLoading();
    }

    @Override
    public void showWebLoadingTip(String text) {
        showLoadingWithText(text);
    }

    @Override
    public void dismissWebLoadingTip() {
        dismissLoading();
    }

    @Override
    public void prepareProgress(Animation animation) {
        progressBar.startAnimation(animation);
    }

    @Override
    public void onFakeProgressStart() {
        showView(progressBar);
    }

    @Override
    public void onRealProgressEnd() {
        // Passing false makes the view INVISIBLE rather than GONE, so it keeps its layout space.
        setViewHidden(progressBar, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding resume and pause makes the page's processing follow the fragment lifecycle.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void handleBack() {
        // System back walks the web history first. It only calls exit(), which finishes the host
        // activity, when there is no history.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            exit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null if the fragment is destroyed before initData ran.
        if (webViewHolder != null) {
            webViewHolder.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickGuard reports as too fast are dropped before any action.
        if (ClickGuard.isFastClick()) return;

        // Title and arrow taps only go back in history. Unlike handleBack, they never leave the
        // page.
        if (v.equals(titleLeftBtn) || v.equals(titleText)) {
            goBackInWeb();
        } else if (v.equals(titleRightBtn)) {
            onRightBtnClick();
        }
    }

    protected void goBackInWeb() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * By default the right button closes the host activity; subclasses override this to change it.
     */
    protected void onRightBtnClick() {
        exit();
    }

    protected abstract String getTitle();

    @Override
    public abstract String getPageName();

    @Override
    protected String getLayoutResName() {
        // Resolved by name in BaseFragment.onCreateView. The layout must hold every view name that
        // bindViews looks up.
        return "cw_fragment_common_webview";
    }

}
