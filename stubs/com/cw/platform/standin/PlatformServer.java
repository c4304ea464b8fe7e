package com.cw.platform.standin;

import com.cw.platform.core.util.CryptoUtils;
import com.cw.platform.core.util.SignUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the platform's server (the sign-in and billing service), kept in memory, for the
 * tests and the example run. It is not the real server: it speaks the protocol described in
 * README.md ("The protocol between the SDK and the platform's server") on 127.0.0.1 and answers
 * from what it was told (addApp) and what it has seen.
 */
public class PlatformServer {
    private static final int API_ACTIVATE = 100001;
    private static final int API_INIT = 400008;

    /** One registered game and what the server keeps for it. */
    private static class App {
        final String appId;
        final String appKey;
        final Set<String> packetIds = new HashSet<>();
        final Map<String, String> linkIds = new HashMap<>(); // devicecode -> linkid
        String sessionKey;
        String signKey;

        App(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
        }
    }

    private final Map<String, App> apps = Collections.synchronizedMap(new HashMap<String, App>());
    private final Map<Integer, Integer> requestCounts = Collections.synchronizedMap(new HashMap<Integer, Integer>());
    private volatile boolean available = true;
    private HttpServer server;
    private ExecutorService executor;

    public PlatformServer() {
    }

    /** Registers a game with its app key and the channel packets it may send. */
    public void addApp(String appId, String appKey, String... packetIds) {
        App app = new App(appId, appKey);
        Collections.addAll(app.packetIds, packetIds);
        apps.put(appId, app);
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public synchronized void start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newFixedThreadPool(2);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized int getPort() {
        return server == null ? 0 : server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
    }

    /** false: every request gets HTTP 503 with no body, as a server that is down. */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    /** Requests received for apiType while available. */
    public int getRequestCount(int apiType) {
        Integer count = requestCounts.get(apiType);
        return count == null ? 0 : count;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!available) {
                exchange.sendResponseHeaders(503, -1);
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            Map<String, String> query = parseParams(exchange.getRequestURI().getRawQuery());
            int apiType = parseApiType(query.get("apitype"));
            synchronized (requestCounts) {
                requestCounts.put(apiType, getRequestCount(apiType) + 1);
            }
            App app = apps.get(query.get("appid"));
            if (app == null) {
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            String key;
            if (apiType == API_ACTIVATE || apiType == API_INIT) {
                key = app.appKey;
            } else {
                synchronized (app) {
                    key = app.sessionKey;
                }
            }
            if (key == null) {
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            Map<String, String> params;
            try {
                params = parseParams(CryptoUtils.decrypt(readBody(exchange), key));
            } catch (Exception e) {
                answer(exchange, key, error(4001, "请求无法解密"));
                return;
            }
            answer(exchange, key, dispatch(app, apiType, params));
        } catch (Exception e) {
            // Unexpected (JSON or cipher set-up): the connection is dropped.
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    /** One case per apitype. */
    private JSONObject dispatch(App app, int apiType, Map<String, String> params) throws Exception {
        switch (apiType) {
            case API_ACTIVATE:
                return activate(app, params);
            case API_INIT:
                return init(app, params);
            default:
                return error(4000, "接口不支持");
        }
    }

    /** 100001: remembers the device and answers its linkid, made once and kept. */
    private JSONObject activate(App app, Map<String, String> params) throws Exception {
        JSONObject refused = checkSignAndPacket(app, params);
        if (refused != null) {
            return refused;
        }
        String deviceCode = value(params, "devicecode");
        String linkId;
        synchronized (app) {
            linkId = app.linkIds.get(deviceCode);
            if (linkId == null) {
                linkId = randomHex();
                app.linkIds.put(deviceCode, linkId);
            }
        }
        return success().put("linkid", linkId);
    }

    /** 400008: hands out the app's session key and sign key, made at the first init and kept. */
    private JSONObject init(App app, Map<String, String> params) throws Exception {
        JSONObject refused = checkSignAndPacket(app, params);
        if (refused != null) {
            return refused;
        }
        String sessionKey;
        String signKey;
        synchronized (app) {
            if (app.sessionKey == null) {
                app.sessionKey = randomHex();
                app.signKey = randomHex();
            }
            sessionKey = app.sessionKey;
            signKey = app.signKey;
        }
        return success()
                .put("key", sessionKey)
                .put("signkey", signKey)
                .put("apiurl", getBaseUrl() + "/api")
                .put("density", 1.0)
                .put("login", 1)
                .put("apppackagename", "com.cw.gamebox");
    }

    /** sign = md5(appid + packetid + devicecode + appKey); the packet must be registered. */
    private JSONObject checkSignAndPacket(App app, Map<String, String> params) throws Exception {
        String packetId = value(params, "packetid");
        String expected = SignUtils.sign(app.appId + packetId + value(params, "devicecode") + app.appKey);
        if (!expected.equals(params.get("sign"))) {
            return error(4002, "签名错误");
        }
        if (!app.packetIds.contains(packetId)) {
            return error(4004, "渠道包未登记");
        }
        return null;
    }

    private void answer(HttpExchange exchange, String key, JSONObject json) throws Exception {
        String enc = CryptoUtils.encrypt(URLEncoder.encode(json.toString(), "UTF-8"), key);
        byte[] body = enc.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("status", 200);
    }

    private static JSONObject error(int code, String msg) throws JSONException {
        return new JSONObject().put("status", 400).put("error", code).put("errorMsg", msg);
    }

    /** Parses k=v&k=v text, URL-decoding keys and values. */
    private static Map<String, String> parseParams(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    private static int parseApiType(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1; // missing or not a number: no such api
        }
    }

    private static String value(Map<String, String> params, String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        return buf.toString("UTF-8").trim();
    }

    /** 32 random hex digits. */
    private static String randomHex() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
