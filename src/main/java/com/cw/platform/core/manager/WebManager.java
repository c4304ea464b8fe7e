package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cw.platform.core.SdkConstants;
import com.cw.platform.core.activity.HelpActivity;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers for a WebView that shows a platform page as the logged-in user: the page address
 * (on the host of the init answer's apiurl) with the user's parameters, the session cookie, the
 * token header and the SDK's user agent.
 */
public class WebManager {
    private static final String TAG = LogUtil.makeTag("WebManager");

    /**
     * The platform pages by the index loadPageAt takes, which is also the user center's tab
     * index (account, messages, gifts, forum, help).
     */
    public static final int PAGE_FORUM = 3;
    public static final int PAGE_HELP = 4;
    private static final String[] PAGES = {"account", "msg", "gift", "forum", "help"};
    /** The query parameters of a page, in this order; empty ones are left out. */
    private static final String[] PARAMS = {"appid", "userid", "username", "token", "sessionid", "funtype"};

    public static void setup(Activity activity, final WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(getWebAgent(activity));
    }

    private static String getWebToken(Context context) {
        UserData user = DataManager.getInstance().getUserData(context);
        return user == null || user.getLoginToken() == null ? "" : user.getLoginToken();
    }

    private static String getWebSession(Context context) {
        UserData user = DataManager.getInstance().getUserData(context);
        return user == null || user.getSessionId() == null ? "" : user.getSessionId();
    }

    /**
     * Same as loadPageAt with index 0.
     */
    public static void loadPage(Activity activity, WebView webView) {
        loadPageAt(activity, webView, 0);
    }

    public static void loadPageAt(Activity activity, WebView webView, int index) {
        loadUrl(activity, webView, getWebUrl(activity, PAGES[index]));
    }

    public static void loadUrl(Activity activity, WebView webView, String url) {
        setup(activity, webView);
        LogUtil.d(TAG, "loadUrl: %s", url);
        if (!isWebEnabled(activity)) {
            // Nobody is logged in: the page gets no cookie and no token.
            webView.loadUrl(url);
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, getWebCookie(activity));
        Map<String, String> headers = new HashMap<>();
        headers.put("token", getWebHeader(activity));
        webView.loadUrl(url, headers);
    }

    private static String getWebHeader(Context context) {
        return getWebToken(context);
    }

    private static String getWebCookie(Context context) {
        return "sessionid=" + getWebSession(context) + "; path=/";
    }

    private static String getWebAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context) + " CwSdk/" + SdkConstants.FULL_VERSION_NAME;
    }

    public static void release(Activity activity, WebView webView) {
        // The user's session leaves with the page.
        webView.stopLoading();
        CookieManager.getInstance().removeSessionCookies(null);
    }

    /**
     * Unlike the other getters, this one passes a caller-supplied key along with the context.
     */
    public static String getWebUrl(Context context, String key) {
        String apiUrl = DataManager.getInstance().getInitData(context).getApiUrl();
        URI api = URI.create(apiUrl == null ? "" : apiUrl);
        StringBuilder url = new StringBuilder();
        url.append(api.getScheme()).append("://").append(api.getRawAuthority()).append("/web/").append(key);
        char separator = '?';
        for (String name : PARAMS) {
            String value = getWebParam(context, name);
            if (StringUtils.isEmpty(value)) {
                continue;
            }
            try {
                url.append(separator).append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            separator = '&';
        }
        return url.toString();
    }

    private static String getWebParam(Context context, String param) {
        UserData user = isWebEnabled(context) ? DataManager.getInstance().getUserData(context) : null;
        switch (param) {
            case "appid":
                return DataManager.getInstance().getGlobalData(context).getChannelId();
            case "userid":
                return user == null ? "" : String.valueOf(user.getUserId());
            case "username":
                return user == null ? "" : user.getUsername();
            case "token":
                return getWebToken(context);
            case "sessionid":
                return getWebSession(context);
            case "funtype":
                // The help page opens on the function its caller asked for.
                return context instanceof HelpActivity
                        ? String.valueOf(((HelpActivity) context).getFunType()) : "";
            default:
                return "";
        }
    }

    private static boolean isWebEnabled(Context context) {
        return DataManager.getInstance().isLoggedIn(context);
    }
}
