/*
 * initWebContent loads the page according to the type in the arguments. The result may reach
 * PayManager from shouldOverrideUrlLoading, onJsCall or exit, and the shared resultReported flag
 * lets only the first of them report. The result address and the script call also finish the
 * activity. exit instead asks the server for the latest order and reports "9000" only when that
 * order is this one with status 1. Every value the page uses is read back from the arguments that
 * newInstance sets.
 */
package com.cw.platform.core.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.cw.platform.core.activity.WebPayActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.OrderInfo;
import com.cw.platform.core.manager.PayManager;
import com.cw.platform.core.util.StringUtils;

import java.nio.charset.Charset;

/**
 * WebPayActivity's page for a web pay channel, by type: TYPE_WEB opens the channel's page,
 * TYPE_FORM sends it the order's parameters (posted when the order says "post"), TYPE_NATIVE shows
 * the page the order answer carries. The result comes from the page through its result address
 * (the onResult extra, with a resultStatus parameter); a page closed without one leaves the result
 * to the server's state of the order.
 */
public class WebPayFragment extends BaseCommonWebFragment {
    public static final String TAG = "WebPayFragment";

    private static final String ARG_TYPE = "type";

    /**
     * Set by whichever path reports first; the other paths check it and stay silent.
     */
    private boolean resultReported;

    /**
     * The values live in the fragment's arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static WebPayFragment newInstance(int type, String title, String url, String params,
                                             String method, String onResult, String orderId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(WebPayActivity.EXTRA_TITLE, title);
        args.putString(WebPayActivity.EXTRA_URL, url);
        args.putString(WebPayActivity.EXTRA_PARAM, params);
        args.putString(WebPayActivity.EXTRA_METHOD, method);
        args.putString(WebPayActivity.EXTRA_ON_RESULT, onResult);
        args.putString(WebPayActivity.EXTRA_ORDER, orderId);
        WebPayFragment fragment = new WebPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String arg(String key) {
        return getArguments().getString(key);
    }

    @Override
    protected void initWebContent() {
        String url = arg(WebPayActivity.EXTRA_URL);
        String params = arg(WebPayActivity.EXTRA_PARAM);
        switch (getArguments().getInt(ARG_TYPE)) {
            case WebPayActivity.TYPE_FORM:
                if ("post".equalsIgnoreCase(arg(WebPayActivity.EXTRA_METHOD))) {
                    // The parameters are posted as UTF-8 bytes; null parameters post an empty
                    // body.
                    webView.postUrl(url, params == null ? new byte[0] : params.getBytes(Charset.forName("UTF-8")));
                } else {
                    // Example: address pay/x?a=1 with parameters b=2 loads pay/x?a=1&b=2, while
                    // pay/x loads pay/x?b=2. Empty parameters load the address as it is.
                    webView.loadUrl(StringUtils.isEmpty(params) ? url : url + (url.contains("?") ? "&" : "?") + params);
                }
                break;
            case WebPayActivity.TYPE_NATIVE:
                // Here params carries the HTML itself, and the address only serves as the base for
                // its relative links.
                webView.loadDataWithBaseURL(url, params, "text/html", "UTF-8", null);
                break;
            // TYPE_WEB and any unknown type load the address as it is.
            default:
                webView.loadUrl(url);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String onResult = arg(WebPayActivity.EXTRA_ON_RESULT);
        // A prefix match, so the result address with any query after it matches. Its resultStatus
        // value is reported, or null when it is missing.
        if (!StringUtils.isEmpty(onResult) && url.startsWith(onResult)) {
            if (!resultReported) {
                resultReported = true;
                PayManager.reportPayResult(hostActivity, arg(WebPayActivity.EXTRA_ORDER),
                        Uri.parse(url).getQueryParameter("resultStatus"));
            }
            // Navigation is stopped and the activity closes even when a result was already
            // reported.
            finishActivity();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * The page may also tell its result through the script bridge, under the onResult name.
     */
    @Override
    public void onJsCall(String comm, String param, String result) {
        // The script call's command must equal the onResult value, and its param is reported as
        // the status.
        if (!resultReported && comm != null && comm.equals(arg(WebPayActivity.EXTRA_ON_RESULT))) {
            resultReported = true;
            PayManager.reportPayResult(hostActivity, arg(WebPayActivity.EXTRA_ORDER), param);
            finishActivity();
        }
    }

    @Override
    protected void exit() {
        if (!resultReported) {
            resultReported = true;
            // The application context outlives this activity, which is gone before the query
            // answers.
            final Context context = hostActivity.getApplicationContext();
            final String orderId = arg(WebPayActivity.EXTRA_ORDER);
            PayManager.queryLatestOrder(context, new ResultCallback<OrderInfo>() {
                @Override
                public void onSuccess(OrderInfo order) {
                    // Only this order with status 1 counts as paid; another order, a null order or
                    // a missing id reports null.
                    boolean paid = order != null && orderId != null && orderId.equals(order.getOrderId())
                            && order.getStatus() == 1;
                    PayManager.reportPayResult(context, orderId, paid ? "9000" : null);
                }

                @Override
                public void onError(int code, String message) {
                    PayManager.reportPayResult(context, orderId, null);
                }
            });
        }
        // The page closes at once, without waiting for the order query.
        super.exit();
    }

    @Override
    protected String getTitle() {
        return arg(WebPayActivity.EXTRA_TITLE);
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
