/*
 * Holds the parts of one request as strings: URL, method, session id, sign, params, body and
 * content type. Each is set and read on its own, and nothing here checks that they agree with one
 * another.
 */
package com.cw.platform.core.bean;

public class RequestInfo {
    private String url;
    private String method;
    private String sessionId;
    /**
     * Stored as given, so it is never computed from or checked against the other fields here.
     */
    private String sign;
    private String params;
    private String body;
    private String contentType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        // Prints every field, including the session id and sign, so this text carries them into
        // any log that uses it.
        return "RequestInfo{url=" + url + ", method=" + method + ", sessionId=" + sessionId
                + ", sign=" + sign + ", params=" + params + ", body=" + body
                + ", contentType=" + contentType + "}";
    }
}
