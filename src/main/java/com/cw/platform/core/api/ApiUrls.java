package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.data.DataManager;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

/**
 * Endpoint constants and URL lookups for the platform API: activation and init have their own
 * addresses, every later request goes to the address the init answer hands out.
 */
public class ApiUrls {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ALTERNATE = 1;
    /**
     * The apiTypes of the requests.
     */
    static final int CODE_100001 = 100001;
    static final int CODE_100002 = 100002;
    static final int CODE_100003 = 100003;
    static final int CODE_100005 = 100005;
    static final int CODE_100011 = 100011;
    static final int CODE_100013 = 100013;
    static final int CODE_100014 = 100014;
    static final int CODE_120029 = 120029;
    static final int CODE_100015 = 100015;
    static final int CODE_100016 = 100016;
    static final int CODE_100017 = 100017;
    static final int CODE_100018 = 100018;
    static final int CODE_100019 = 100019;
    static final int CODE_100020 = 100020;
    static final int CODE_300001 = 300001;
    static final int CODE_300002 = 300002;
    static final int CODE_300003 = 300003;
    static final int CODE_300004 = 300004;
    static final int CODE_300005 = 300005;
    static final int CODE_300006 = 300006;
    static final int CODE_400001 = 400001;
    static final int CODE_400002 = 400002;
    static final int CODE_400003 = 400003;
    static final int CODE_400004 = 400004;
    static final int CODE_400005 = 400005;
    static final int CODE_400006 = 400006;
    static final int CODE_400007 = 400007;
    static final int CODE_400008 = 400008;
    static final int CODE_400009 = 400009;
    static final int CODE_400010 = 400010;
    static final int CODE_420001 = 420001;
    static final int CODE_420002 = 420002;
    static final int CODE_420003 = 420003;
    static final int CODE_420004 = 420004;
    static final int CODE_510001 = 510001;
    static final int CODE_320003 = 320003;
    static final int CODE_320004 = 320004;
    static final int CODE_320005 = 320005;
    static final int CODE_320006 = 320006;
    static final int CODE_330001 = 330001;
    /**
     * The test endpoints use plain HTTP. The production activate and init endpoints below use
     * HTTPS.
     */
    private static final String ACTIVATE_URL_TEST = "http://test.platform.example/SdkActivation-Interface/activation";
    private static final String INIT_URL_TEST = "http://test.platform.example/SdkInit-Interface/weplay";
    private static final String INIT_URL_TEST_BACKUP = "http://test.platform.example/SdkInit-Interface/weplay";
    private static final String ACTIVATE_URL = "https://activate.platform.example/activation";
    private static final String INIT_URL = "https://init.platform.example/weplay";
    private static final String INIT_URL_BACKUP = "http://init.backup.example/weplay";

    /** The setting that points activation and init at another server. */
    public static final String SERVER_PROPERTY = "cw.platform.server";

    public static String getActivateUrl(final Context context, final boolean testMode, final boolean alternate) {
        // The activation address; it has no backup, so alternate changes nothing.
        return override(testMode ? ACTIVATE_URL_TEST : ACTIVATE_URL);
    }

    /**
     * BaseApi.getUrl resolves every default endpoint through this call, keyed by the request's
     * apiType.
     */
    public static String getApiUrl(final Context context, final int apiType) {
        return appendQuery(context, DataManager.getInstance().getInitData(context).getApiUrl(), apiType);
    }

    public static String getInitUrl(final Context context, final boolean testMode, final boolean alternate) {
        // The init address: main or backup, test or production.
        if (testMode) {
            return override(alternate ? INIT_URL_TEST_BACKUP : INIT_URL_TEST);
        }
        return override(alternate ? INIT_URL_BACKUP : INIT_URL);
    }

    /**
     * Adds what travels in clear: the game's id, which tells the server the key, and the apiType.
     */
    public static String appendQuery(final Context context, final String url, final int apiType) {
        String appId = DataManager.getInstance().getGlobalData(context).getChannelId();
        try {
            return url + (url.indexOf('?') < 0 ? "?" : "&") + "appid=" + URLEncoder.encode(appId, "UTF-8")
                    + "&apitype=" + apiType;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * With the system property cw.platform.server set (e.g. "http://127.0.0.1:8080"), its scheme,
     * host and port replace those of the address.
     */
    private static String override(final String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.length() == 0) {
            return url;
        }
        return server + URI.create(url).getRawPath();
    }
}
