/*
 * Serves POST requests on "/" whose query carries apitype and appid. Bodies for 100001 and 400008
 * are decrypted with the app key, and every other apitype with the session key that 400008
 * creates, so other calls get 403 until an init. dispatch checks the sign and the session, then
 * routes each apitype to a handler that reads and changes in-memory maps under the server's lock.
 * answer encrypts the resulting JSON with the same key, and tests set or read state through the
 * public methods.
 */
package com.cw.platform.standin;

import com.cw.platform.core.util.CryptoUtils;
import com.cw.platform.core.util.SignUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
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
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the platform's server (the sign-in and billing service), kept in memory, for the
 * tests and the example run. It is not the real server: it speaks the protocol described in
 * README.md ("The protocol between the SDK and the platform's server") on 127.0.0.1 and answers
 * from what it was told (addApp and the other test hooks) and what it has seen: accounts and their
 * sessions, SMS codes, orders, e-coins, vouchers, messages and reports. As the billing stand-in it
 * never takes a payment through a pay channel: an order stays unpaid until a test marks it paid
 * (markPaid) or pays it from e-coins a test has added (addEcoin, then 300006).
 */
public class PlatformServer {
    private static final int API_ACTIVATE = 100001;
    private static final int API_INIT = 400008;
    private static final int API_PAY = 100011;
    private static final int API_EPAY = 300006;
    /** apiTypes sent on behalf of the logged-in user: their userid/username/sessionid must match a login. */
    private static final Set<Integer> SESSION_APIS = new HashSet<>(Arrays.asList(100011, 100013,
            100014, 100017, 100018, 100019, 120029, 300001, 300002, 300003, 300004, 300005, 300006,
            320003, 320004, 320005, 320006, 330001, 400002, 400004, 400005, 400007, 400010, 510001));
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final int UNPAID = 0;
    private static final int PAID = 1;
    private static final int CANCELLED = 2;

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

    /** A platform account; a guest has no password and logs in with its login token only. */
    private static class Account {
        final long userId;
        final String username;
        final boolean guest;
        final String loginToken = randomHex();
        final Set<Integer> rewards = new HashSet<>();
        String password;
        String phone = "";
        String payPassword;
        boolean payPasswordOn;
        int ecoin;
        String birthday; // set by the real-name check

        Account(long userId, String username, String password) {
            this.userId = userId;
            this.username = username;
            this.password = password;
            this.guest = password == null;
        }
    }

    /** The last SMS code sent to a phone. */
    private static class Code {
        final String code;
        final long expiresAt;
        boolean used;

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static class Order {
        final String id;
        final String username;
        final int bill;
        final long time = System.currentTimeMillis();
        int status = UNPAID;
        boolean charge; // an e-coin charge: paid, its bill goes to the balance
        Item voucher; // the voucher the order was placed with (cids), used up once it is paid

        Order(String id, String username, int bill) {
            this.id = id;
            this.username = username;
            this.bill = bill;
        }
    }

    /** A fixed-amount voucher (type 1) or a message; both belong to one user. */
    private static class Item {
        final String id = randomHex().substring(0, 12);
        final String username;
        final String text;
        final int amount;
        boolean done; // voucher used, message read

        Item(String username, String text, int amount) {
            this.username = username;
            this.text = text;
            this.amount = amount;
        }
    }

    private final Map<String, App> apps = Collections.synchronizedMap(new HashMap<String, App>());
    private final Map<Integer, Integer> requestCounts = Collections.synchronizedMap(new HashMap<Integer, Integer>());
    private volatile boolean available = true;
    // Account state, guarded by this server object.
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // sessionid -> username
    private final Map<String, Code> codes = new HashMap<>(); // phone -> last code
    private final Map<Long, String> pendingPhones = new HashMap<>(); // 420001 timestamp -> phone
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Item> vouchers = new ArrayList<>();
    private final List<Item> messages = new ArrayList<>();
    private final List<JSONObject> payTypes = new ArrayList<>();
    private final Map<Integer, List<Map<String, String>>> reports = new HashMap<>();
    private long nextUserId = 10001;
    private int pluginVersion;
    private boolean pluginForced;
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
        server.createContext("/files/", this::serveFile);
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

    /** The SMS code last sent to phone (100015), or null when none was sent. */
    public synchronized String lastCode(String phone) {
        Code code = codes.get(phone);
        return code == null ? null : code.code;
    }

    /** Marks an order paid, as a pay channel's notice would; a paid e-coin charge adds its bill to the balance. */
    public synchronized void markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        if (order.charge && order.status == UNPAID) {
            account(order.username).ecoin += order.bill;
        }
        paid(order);
    }

    /** A paid order uses up the voucher it was placed with. */
    private static void paid(Order order) {
        order.status = PAID;
        if (order.voucher != null) {
            order.voucher.done = true;
        }
    }

    /** Adds amount to the account's e-coin balance (balances start at 0). */
    public synchronized void addEcoin(String username, int amount) {
        account(username).ecoin += amount;
    }

    /** Gives the account a fixed-amount voucher; returns its code (cid). */
    public synchronized String addVoucher(String username, String title, int amount) {
        account(username);
        Item voucher = new Item(username, title, amount);
        vouchers.add(voucher);
        return voucher.id;
    }

    /** Leaves an unread message for the account; returns its msgid. */
    public synchronized String addMessage(String username, String content) {
        account(username);
        Item message = new Item(username, content, 0);
        messages.add(message);
        return message.id;
    }

    /** The newest plugin version (400001 offers it to a client that reports an older one). */
    public synchronized void setPluginVersion(int versionCode, boolean forceUpdate) {
        pluginVersion = versionCode;
        pluginForced = forceUpdate;
    }

    /** Adds a pay channel to the 400009 list (partnerId is the category, rate the discount). */
    public synchronized void addPayType(int partnerId, int typeId, String name, double rate) {
        try {
            payTypes.add(new JSONObject().put("partnerid", partnerId).put("typeid", typeId)
                    .put("typename", name).put("typerate", rate));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The parameters of every 400002 (role data), 400003 (logs) or 400005 (feedback) received. */
    public synchronized List<Map<String, String>> getReports(int apiType) {
        List<Map<String, String>> list = reports.get(apiType);
        return list == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(list);
    }

    private Account account(String username) {
        Account account = accounts.get(username);
        if (account == null) {
            throw new IllegalArgumentException("no account " + username);
        }
        return account;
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
                answer(exchange, key, error(4001, "请求无法解密"), apiType != API_PAY);
                return;
            }
            answer(exchange, key, dispatch(app, apiType, params), apiType != API_PAY);
        } catch (Exception e) {
            // Unexpected (JSON or cipher set-up): the connection is dropped.
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    /** Routes each apitype to its group; checks the sign and the session where the client sends them. */
    private JSONObject dispatch(App app, int apiType, Map<String, String> params) throws Exception {
        if (apiType == API_ACTIVATE) {
            return activate(app, params);
        } else if (apiType == API_INIT) {
            return init(app, params);
        }
        if (apiType == API_PAY || apiType == API_EPAY) {
            JSONObject refused = checkSignAndPacket(app, params);
            if (refused != null) {
                return refused;
            }
        }
        synchronized (this) {
            Account user = null;
            if (SESSION_APIS.contains(apiType)) {
                String username = sessions.get(value(params, "sessionid"));
                user = username == null ? null : accounts.get(username);
                if (user == null || !user.username.equals(params.get("username"))
                        || !String.valueOf(user.userId).equals(params.get("userid"))) {
                    return error(4010, "未登录或登录已失效");
                }
            }
            switch (apiType) {
                case 100002: case 100003: case 100005: case 100013: case 100014: case 100016:
                case 420001: case 420002: case 420003: case 420004:
                    return accounts(apiType, params, user);
                case 100015: case 100018: case 100019: case 100020:
                    return phones(apiType, params, user);
                case 300001: case 300002: case 300003: case 300004: case 300005: case 300006:
                    return ecoins(apiType, params, user);
                case 100011: case 100017: case 320003: case 320004: case 320005: case 320006:
                case 330001: case 400009:
                    return orders(app, apiType, params, user);
                case 400002: case 400003: case 400005:
                    List<Map<String, String>> list = reports.get(apiType);
                    if (list == null) {
                        list = new ArrayList<>();
                        reports.put(apiType, list);
                    }
                    list.add(new HashMap<>(params));
                    return success();
                case 400001: case 400004: case 400007: case 400010: case 120029: case 510001:
                    return others(apiType, params, user);
                default:
                    return error(4000, "接口不支持");
            }
        }
    }

    /** Registration and the logins (password, token, guest, phone), logout and login passwords. */
    private JSONObject accounts(int apiType, Map<String, String> p, Account user) throws Exception {
        String username = value(p, "username");
        String phone = value(p, "phone");
        Account account;
        switch (apiType) {
            case 100002: // register; the new account is logged in
                if (username.isEmpty() || value(p, "password").isEmpty()) {
                    return badParams();
                }
                if (accounts.containsKey(username)) {
                    return error(4013, "账号已存在");
                }
                return login(newAccount(username, value(p, "password")));
            case 100003: // login with the password, or with the login token of the last login
                account = accounts.get(username);
                if (account == null) {
                    return unknownAccount();
                }
                if (p.containsKey("logintoken")) {
                    return account.loginToken.equals(p.get("logintoken")) ? login(account) : badToken();
                }
                return account.password != null && account.password.equals(p.get("password"))
                        ? login(account) : wrongPassword();
            case 100005: // guest: no name and token creates one, else the guest's name and token
                if (username.isEmpty() && value(p, "password").isEmpty()) {
                    return login(newAccount("guest" + nextUserId, null));
                }
                account = accounts.get(username);
                if (account == null || !account.guest) {
                    return unknownAccount();
                }
                return account.loginToken.equals(p.get("password")) ? login(account) : badToken();
            case 100013: // logout ends the session
                sessions.remove(value(p, "sessionid"));
                return success();
            case 100014: // change the login password
                if (user.password == null || !user.password.equals(p.get("oldpassword"))) {
                    return wrongPassword();
                }
                return setPassword(user, value(p, "newpassword"));
            case 100016: // reset the login password of the account bound to phone
                account = boundTo(phone);
                if (account == null) {
                    return unknownAccount();
                }
                if (value(p, "newpassword").isEmpty()) {
                    return badParams();
                }
                JSONObject refused = useCode(phone, p);
                return refused != null ? refused : setPassword(account, value(p, "newpassword"));
            case 420001: // phone registration, step 1: a free name and a stamp for step 2
                if (boundTo(phone) != null) {
                    return error(4025, "该手机号已绑定其他账号");
                }
                refused = useCode(phone, p);
                if (refused != null) {
                    return refused;
                }
                String name = "cw" + phone;
                for (int i = 1; accounts.containsKey(name); i++) {
                    name = "cw" + phone + "_" + i;
                }
                long stamp = System.currentTimeMillis();
                while (pendingPhones.containsKey(stamp)) {
                    stamp++;
                }
                pendingPhones.put(stamp, phone);
                return success().put("username", name).put("timestamp", stamp);
            case 420002: // phone registration, step 2: the account with its password, phone bound
                long pendingStamp = parseLong(p.get("logintoken"));
                String pending = pendingPhones.get(pendingStamp);
                if (pending == null) {
                    return error(4022, "注册信息已失效，请重新注册");
                }
                if (username.isEmpty() || value(p, "password").isEmpty()) {
                    return badParams();
                }
                if (accounts.containsKey(username)) {
                    return error(4013, "账号已存在");
                }
                if (boundTo(pending) != null) {
                    return error(4025, "该手机号已绑定其他账号");
                }
                pendingPhones.remove(pendingStamp);
                account = newAccount(username, value(p, "password"));
                account.phone = pending;
                return login(account);
            case 420003: // login with phone and SMS code
                account = boundTo(phone);
                if (account == null) {
                    return unknownAccount();
                }
                refused = useCode(phone, p);
                return refused != null ? refused : login(account);
            default: // 420004: login with phone and the login token
                account = boundTo(phone);
                if (account == null) {
                    return unknownAccount();
                }
                return account.loginToken.equals(p.get("logintoken")) ? login(account) : badToken();
        }
    }

    /** SMS codes, and binding and unbinding the user's phone. */
    private JSONObject phones(int apiType, Map<String, String> p, Account user) throws Exception {
        String phone = value(p, "phone");
        switch (apiType) {
            case 100015: // a fresh random code for phone; the answer's token names the request
                if (phone.isEmpty()) {
                    return badParams();
                }
                codes.put(phone, new Code(String.format("%06d", random.nextInt(1000000)),
                        System.currentTimeMillis() + CODE_LIFETIME_MS));
                return success().put("token", randomHex());
            case 100020: // checks the code without using it up
                JSONObject refused = checkCode(phone, value(p, "validatecode"), false);
                return refused != null ? refused : success();
            case 100018: // bind phone; flag 1 replaces a phone already bound
                if (phone.isEmpty()) {
                    return badParams();
                }
                if (!user.phone.isEmpty() && !"1".equals(p.get("flag"))) {
                    return error(4023, "账号已绑定手机");
                }
                Account other = boundTo(phone);
                if (other != null && other != user) {
                    return error(4025, "该手机号已绑定其他账号");
                }
                refused = useCode(phone, p);
                if (refused != null) {
                    return refused;
                }
                user.phone = phone;
                return success();
            default: // 100019: unbind the account's phone
                if (user.phone.isEmpty() || !user.phone.equals(phone)) {
                    return notBound();
                }
                refused = useCode(phone, p);
                if (refused != null) {
                    return refused;
                }
                user.phone = "";
                return success();
        }
    }

    /** The pay password, the e-coin balance, cancelling an order and paying one from e-coins. */
    private JSONObject ecoins(int apiType, Map<String, String> p, Account user) throws Exception {
        Order order;
        switch (apiType) {
            case 300001: // set the pay password (first time or forgotten) with a code to the bound phone
                if (user.phone.isEmpty() || !user.phone.equals(p.get("phone"))) {
                    return notBound();
                }
                if (value(p, "newpwd").isEmpty()) {
                    return badParams();
                }
                JSONObject refused = useCode(user.phone, p);
                if (refused != null) {
                    return refused;
                }
                user.payPassword = p.get("newpwd");
                user.payPasswordOn = true;
                return success();
            case 300002: // change the pay password
                refused = checkPayPassword(user, p);
                if (refused != null) {
                    return refused;
                }
                if (value(p, "newpwd").isEmpty()) {
                    return badParams();
                }
                user.payPassword = p.get("newpwd");
                return success();
            case 300003: // switch the pay password off (flag 0) or on (flag 1)
                refused = checkPayPassword(user, p);
                if (refused == null && user.phone.isEmpty()) {
                    refused = notBound();
                }
                if (refused == null) {
                    refused = useCode(user.phone, p);
                }
                if (refused != null) {
                    return refused;
                }
                user.payPasswordOn = "1".equals(p.get("flag"));
                return success();
            case 300004:
                return success().put("balance", String.valueOf(user.ecoin));
            case 300005: // cancel an unpaid order
                order = userOrder(user, p);
                if (order == null || order.status != UNPAID) {
                    return order == null ? noOrder() : notUnpaid();
                }
                order.status = CANCELLED;
                return success();
            default: // 300006: pays an order from the e-coin balance; the voucher is already off its bill
                order = userOrder(user, p);
                if (order == null || order.status != UNPAID) {
                    return order == null ? noOrder() : notUnpaid();
                }
                if (user.payPasswordOn && user.payPassword != null) {
                    refused = checkPayPassword(user, p);
                    if (refused != null) {
                        return refused;
                    }
                }
                Item voucher = null;
                String cid = value(p, "cid");
                if (!cid.isEmpty() && !"0".equals(cid)) {
                    voucher = usableVoucher(user, cid);
                    if (voucher == null) {
                        return error(4036, "礼券不可用");
                    }
                }
                // The SDK placed the order (100011) for the price less the voucher; cid names the
                // voucher it used.
                if (user.ecoin < order.bill) {
                    return error(4033, "余额不足");
                }
                user.ecoin -= order.bill;
                paid(order);
                if (voucher != null) {
                    voucher.done = true;
                }
                return success().put("balance", String.valueOf(user.ecoin));
        }
    }

    /** Placing orders (unpaid until a test pays them), their state and records, vouchers, pay channels. */
    private JSONObject orders(App app, int apiType, Map<String, String> p, Account user) throws Exception {
        Order order;
        switch (apiType) {
            case 100011: // a new order; the answer is what the pay channel gets
                String id = value(p, "ordernum");
                int bill = parseInt(p.get("bill"));
                if (id.isEmpty() || bill <= 0) {
                    return badParams();
                }
                if (orders.containsKey(id)) {
                    return error(4030, "订单号重复");
                }
                Order placed = new Order(id, user.username, bill);
                // An e-coin charge names "ecoin_charge" as its game order (custominfo's orderno).
                String custom = value(p, "custominfo");
                placed.charge = !custom.isEmpty()
                        && "ecoin_charge".equals(new JSONObject(custom).optString("orderno"));
                placed.voucher = usableVoucher(user, value(p, "cids"));
                orders.put(id, placed);
                String url = getBaseUrl() + "/pay";
                String query = "ordernum=" + URLEncoder.encode(id, "UTF-8") + "&subject="
                        + URLEncoder.encode(value(p, "subject"), "UTF-8") + "&bill=" + bill;
                int category = parseInt(p.get("payflag"));
                // 34/36/38 open a pay page; the others get the order string.
                String params = category == 34 || category == 36 || category == 38
                        ? url + "?" + query : query;
                return success().put("url", url).put("method", "get").put("sessionid", randomHex())
                        .put("sign", SignUtils.sign(params + app.signKey)).put("params", params);
            case 100017: // the user's records: paid ones in "recharge", unpaid ones in "record"
                JSONArray paid = new JSONArray();
                JSONArray unpaid = new JSONArray();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for (Order o : orders.values()) {
                    if (o.username.equals(user.username) && o.status != CANCELLED) {
                        (o.status == PAID ? paid : unpaid).put(new JSONObject()
                                .put("bill", String.valueOf(o.bill)).put("ordernum", o.id)
                                .put("datetime", format.format(new Date(o.time)))
                                .put("status", String.valueOf(o.status)));
                    }
                }
                return success().put("recharge", paid).put("record", unpaid);
            case 320003: // the user's latest order
                order = null;
                for (Order o : orders.values()) {
                    if (o.username.equals(user.username)) {
                        order = o;
                    }
                }
                return order == null ? noOrder() : orderState(order);
            case 320006: // one order's state
                order = userOrder(user, p);
                return order == null ? noOrder() : orderState(order);
            case 320004: // the user's vouchers: usable in "clist", used or expired in "record"
                JSONArray usable = new JSONArray();
                JSONArray unusable = new JSONArray();
                for (Item v : vouchers) {
                    if (v.username.equals(user.username)) {
                        (v.done ? unusable : usable).put(voucher(v));
                    }
                }
                return success().put("clist", usable).put("record", unusable);
            case 320005: // vouchers usable for a payment of bill
                JSONArray fitting = new JSONArray();
                for (Item v : vouchers) {
                    if (v.username.equals(user.username) && !v.done && v.amount <= parseInt(p.get("bill"))) {
                        fitting.put(voucher(v));
                    }
                }
                return success().put("clist", fitting);
            case 330001:
                return success();
            default: // 400009: the pay channels tests added
                return success().put("paytypelist", new JSONArray(payTypes));
        }
    }

    /** Plugin update, messages, real name, rewards and the platform app download. */
    private JSONObject others(int apiType, Map<String, String> p, Account user) throws Exception {
        switch (apiType) {
            case 400001: // an update only when the server knows a newer version than curvc
                int current = parseInt(p.get("curvc"));
                if (pluginVersion <= current) {
                    return success().put("versioncode", current).put("forceupdate", 0);
                }
                return success().put("versioncode", pluginVersion).put("forceupdate", pluginForced ? 1 : 0)
                        .put("message", "发现新版本").put("downloadurl",
                                getBaseUrl() + "/files/plugin-" + pluginVersion + ".apk");
            case 400004: // the oldest unread message, now read ("" content: nothing to show)
                for (Item m : messages) {
                    if (m.username.equals(user.username) && !m.done) {
                        m.done = true;
                        return success().put("msgid", m.id).put("content", m.text);
                    }
                }
                return success().put("msgid", "").put("content", "");
            case 400007:
                int count = 0;
                for (Item m : messages) {
                    if (m.username.equals(user.username) && !m.done) {
                        count++;
                    }
                }
                return success().put("count", count);
            case 400010: // real name: a name and an 18-digit ID card with a right check digit
                String idCard = value(p, "idcard").toUpperCase();
                if (value(p, "realname").trim().isEmpty() || !validIdCard(idCard)) {
                    return error(4040, "实名信息有误");
                }
                user.birthday = idCard.substring(6, 14);
                return success().put("birthday", user.birthday);
            case 120029: // reward: type 1 needs a bound phone, type 2 a real name; once each
                int type = parseInt(p.get("type"));
                if (type == 1 ? user.phone.isEmpty() : user.birthday == null) {
                    return error(4051, "未满足领取条件");
                }
                if (!user.rewards.add(type)) {
                    return error(4050, "奖励已领取");
                }
                return success();
            default: // 510001: the platform app, served under /files/
                return success().put("downloadurl", getBaseUrl() + "/files/cwapp.apk")
                        .put("message", "下载畅玩APP");
        }
    }

    private Account newAccount(String username, String password) {
        Account account = new Account(nextUserId++, username, password);
        accounts.put(username, account);
        return account;
    }

    /** A login answer with a new session. */
    private JSONObject login(Account account) throws JSONException {
        String sessionId = randomHex();
        sessions.put(sessionId, account.username);
        return success().put("userid", account.userId).put("username", account.username)
                .put("nickname", account.username).put("phone", account.phone)
                .put("bindflag", account.phone.isEmpty() ? 0 : 1).put("sessionid", sessionId)
                .put("logintoken", account.loginToken)
                .put("payflag", account.payPasswordOn ? 1 : 0)
                .put("birthday", account.birthday == null ? "" : account.birthday);
    }

    private JSONObject setPassword(Account account, String password) throws JSONException {
        if (password.isEmpty()) {
            return badParams();
        }
        account.password = password;
        return success();
    }

    private Account boundTo(String phone) {
        for (Account account : accounts.values()) {
            if (!phone.isEmpty() && phone.equals(account.phone)) {
                return account;
            }
        }
        return null;
    }

    /** null when code is the phone's current one; use = it cannot be used again. */
    private JSONObject checkCode(String phone, String code, boolean use) throws JSONException {
        Code current = codes.get(phone);
        if (current == null || !current.code.equals(code)) {
            return error(4020, "验证码错误");
        }
        if (current.used || System.currentTimeMillis() > current.expiresAt) {
            return error(4021, "验证码已过期");
        }
        current.used = use;
        return null;
    }

    private JSONObject useCode(String phone, Map<String, String> p) throws JSONException {
        return checkCode(phone, value(p, "validatecode"), true);
    }

    private JSONObject checkPayPassword(Account user, Map<String, String> p) throws JSONException {
        if (user.payPassword == null) {
            return error(4034, "未设置支付密码");
        }
        return user.payPassword.equals(p.get("oldpwd")) ? null : error(4032, "支付密码错误");
    }

    private Order userOrder(Account user, Map<String, String> p) {
        Order order = orders.get(value(p, "ordernum"));
        return order != null && order.username.equals(user.username) ? order : null;
    }

    private Item usableVoucher(Account user, String cid) {
        for (Item v : vouchers) {
            if (v.id.equals(cid) && v.username.equals(user.username) && !v.done) {
                return v;
            }
        }
        return null;
    }

    private static JSONObject orderState(Order order) throws JSONException {
        return success().put("ordernum", order.id).put("orderstatus", order.status);
    }

    private static JSONObject voucher(Item v) throws JSONException {
        return new JSONObject().put("type", 1).put("useflag", v.done ? 0 : 1).put("cid", v.id)
                .put("title", v.text).put("bill", "抵扣" + v.amount + "元").put("des", String.valueOf(v.amount));
    }

    /** 17 digits and a check digit (GB 11643), the birth date at 6..14. */
    private static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static JSONObject badParams() throws JSONException {
        return error(4005, "请求参数错误");
    }

    private static JSONObject unknownAccount() throws JSONException {
        return error(4011, "账号不存在");
    }

    private static JSONObject wrongPassword() throws JSONException {
        return error(4012, "密码错误");
    }

    private static JSONObject badToken() throws JSONException {
        return error(4014, "登录凭证已失效，请重新登录");
    }

    private static JSONObject notBound() throws JSONException {
        return error(4024, "手机号与账号绑定的不一致");
    }

    private static JSONObject noOrder() throws JSONException {
        return error(4031, "订单不存在");
    }

    private static JSONObject notUnpaid() throws JSONException {
        return error(4035, "订单已支付或已取消");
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

    /** urlEncode false for 100011 only: PayDataParser reads the plain JSON. */
    private void answer(HttpExchange exchange, String key, JSONObject json, boolean urlEncode)
            throws Exception {
        String text = json.toString();
        String enc = CryptoUtils.encrypt(urlEncode ? URLEncoder.encode(text, "UTF-8") : text, key);
        byte[] body = enc.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** GET /files/NAME: a few bytes standing for the file (the downloads 400001 and 510001 name). */
    private void serveFile(HttpExchange exchange) throws IOException {
        try {
            if (!available || !"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(available ? 405 : 503, -1);
                return;
            }
            byte[] body = ("stand-in file " + exchange.getRequestURI().getPath())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } finally {
            exchange.close();
        }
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

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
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
