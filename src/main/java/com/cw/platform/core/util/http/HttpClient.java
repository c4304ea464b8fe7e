/*
 * send configures a fixed-length POST, writes the UTF-8 body, checks the status, and reads the
 * whole response into a String through readAll. Each call opens its own connection and disconnects
 * it at the end. Every failure, including a bad status, reaches the caller as IOException.
 */
package com.cw.platform.core.util.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP client over HttpURLConnection; call it off the main thread.
 */
public class HttpClient {
    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 20000;

    private HttpClient() {
    }

    /**
     * POSTs the request body as UTF-8 text and returns the response body. A status outside
     * 200-299 throws IOException carrying the code.
     */
    public static String send(HttpRequest request) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            byte[] body = request.getBody().getBytes(StandardCharsets.UTF_8);
            // Declares the exact length up front, so the body is streamed with a Content-Length
            // header instead of being buffered whole by the connection.
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            // Blocks until the status line arrives or the 20-second read timeout expires.
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                // For example, a 404 gives "HTTP 404 for " followed by the URL; the error body is
                // not read.
                throw new IOException("HTTP " + code + " for " + request.getUrl());
            }
            InputStream in = conn.getInputStream();
            try {
                return readAll(in);
            } finally {
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        // Decoding once at the end keeps a multi-byte UTF-8 character intact even when it is split
        // across two 4096-byte chunks.
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
