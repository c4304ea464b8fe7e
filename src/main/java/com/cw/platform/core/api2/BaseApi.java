/*
 * Runs one encrypted request for a subclass: execute checks the network, builds the parameter
 * string, encrypts it with getKey, sends it to getUrl, decrypts the answer with the same key and
 * passes it to the parser from getParser. Every failure becomes a code sent through
 * notifyErrorCode to notifyError, so a subclass that overrides notifyError, as ActivateApi and
 * InitApi do to retry, sees all of them. Subclasses choose the parser and tag, and may replace the
 * key, address, request or notifications.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ApiUrls;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.CryptoUtils;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.util.http.HttpClient;
import com.cw.platform.core.util.http.HttpRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public abstract class BaseApi<T> {

    /**
     * 上下文
     */
    protected Context appContext;

    /**
     * API类型
     */
    protected int apiType;

    /**
     * 请求回调
     */
    protected ResultCallback<T> callback;

    /**
     * Holds the application context rather than the context that was passed in.
     */
    public BaseApi(final Context context, final int type, final ResultCallback<T> callback) {
        appContext = context.getApplicationContext();
        this.callback = callback;
        this.apiType = type;
    }

    /**
     * Runs on the caller's thread: HttpClient.send returns the answer body, so this call blocks
     * until the answer arrives, and each failing branch reports one code and returns.
     */
    public void execute(final Map<String, String> params) {

        // 检查是否有网络连接
        if (!isNetworkAvailable()) {
            notifyErrorCode(2000);
            return;
        }

        try {
            // 构建加密请求正文
            final String enc = buildEncryptedBody(params);
            //获取请求地址
            String url = getUrl();
            LogUtil.d(getTag(), "url: %s", url);
            // 创建HTTP请求实例
            final HttpRequest request = createHttpRequest(url, enc);

            String response = null;

            // 发起网络请求
            try {
                // A decrypt failure yields an empty string instead of an exception, so it ends in
                // the empty-answer branch below rather than in this catch.
                response = decrypt(HttpClient.send(request), getKey());
            } catch (final IOException e) {
                LogUtil.e(getTag(), "onResponse error ", e);
                notifyErrorCode(2001);
                return;
            }

            // 检查响应是否为空
            if (StringUtils.isEmpty(response)) {
                notifyErrorCode(1000);
                return;
            }

            // 处理响应
            handleResponse(response);
        } catch (final Exception e) {
            // Catches anything else thrown above, including failures while building the body, in
            // getUrl or createHttpRequest, or in the parser, and reports them with its own code.
            LogUtil.e(getTag(), "request error ", e);
            notifyErrorCode(2003);
        }
    }

    /**
     * 创建HTTP请求实例
     */
    protected HttpRequest createHttpRequest(final String url, final String encryptedBody) {
        return new HttpRequest(url, encryptedBody);
    }

    /**
     * 通知请求结果成功
     */
    protected void notifySuccess(final T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    /**
     * 通知请求结果出错
     */
    protected void notifyErrorCode(final int code) {
        // Gets the message for the code from ResultCodes, then goes through notifyError so that
        // subclass overrides apply.
        notifyError(code, ResultCodes.getMessage(appContext, code));
    }

    /**
     * 通知请求结果出错
     */
    protected void notifyError(final int code, final String msg) {
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    /**
     * 构建加密请求正文
     */
    protected String buildEncryptedBody(final Map<String, String> params) throws UnsupportedEncodingException {
        // 获取HTTP请求参数的字符串形式
        final String src = buildQueryString(params);
        LogUtil.d(getTag(), apiType + " Before Encrypt: %s", src);
        // 对请求进行加密
        final String enc = encrypt(src, getKey());
        LogUtil.d(getTag(), apiType + " After Encrypt: %s", enc);
        return enc;
    }

    /**
     * 获取请求地址
     */
    protected String getUrl() {
        return ApiUrls.getApiUrl(appContext, apiType);
    }

    /**
     * 获取请求密钥
     */
    protected String getKey() {
        // The session key from the init answer; ActivateApi and InitApi replace it with the game's
        // key because they run before init.
        return DataManager.getInstance().getGlobalData(appContext).getInitData().getSessionKey();
    }

    /**
     * 构建HTTP请求参数的字符串形式
     */
    protected String buildQueryString(final Map<String, String> params) throws UnsupportedEncodingException {
        // Null or empty parameters give an empty string, which is still encrypted and sent.
        if (params == null || params.isEmpty()) {
            return "";
        }

        final StringBuilder newStr = new StringBuilder();
        // Keys are appended as they are and only values are URL-encoded, in the map's iteration
        // order; for example a="x y" and b=null give "a=x+y&b=" once the trailing & is cut.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            newStr.append(entry.getKey()).append("=");
            if (StringUtils.isEmpty(entry.getValue())) {
                newStr.append("");
            } else {
                newStr.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            newStr.append("&");
        }

        if (newStr.length() > 0) {
            newStr.deleteCharAt(newStr.length() - 1);
        }

        return newStr.toString();
    }

    /**
     * 加密
     */
    protected String encrypt(final String src, final String key) {
        // On failure the error is logged and an empty string is returned instead of an exception.
        try {
            return CryptoUtils.encrypt(src, key);
        } catch (Exception e) {
            LogUtil.e(getTag(), "encrypt error: ", e);
        }
        return "";
    }

    /**
     * 解密
     */
    protected String decrypt(final String enc, final String key) {
        try {
            return CryptoUtils.decrypt(enc, key);
        } catch (Exception e) {
            LogUtil.e(getTag(), apiType + ": dec error: src=" + enc, e);
        }
        return "";
    }

    /**
     * 检查是否有网络连接
     */
    protected boolean isNetworkAvailable() {
        return AppHelper.isNetworkAvailable(appContext);
    }

    /**
     * 处理返回数据
     */
    protected void handleResponse(final String response) {
        // A new parser is built from getParser for each answer and is given the decrypted text.
        getParser().parse(response);
    }

    protected abstract String getTag();

    protected abstract ResponseParser<T> getParser();
}
