/*
 * An immutable pair of URL and body, read by HttpClient.send, which POSTs the body as UTF-8 to the
 * URL.
 */
package com.cw.platform.core.util.http;

/**
 * One POST request: the target URL and the (already encrypted) text body.
 */
public class HttpRequest {
    private final String url;
    private final String body;

    public HttpRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }
}
