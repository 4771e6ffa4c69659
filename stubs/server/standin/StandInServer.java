package standin;

// Stand-in for the shop's backend: a small in-process HTTP server on 127.0.0.1 that speaks the
// app's wire format ({code, message, data}; "0000" = success, "507" = logged out) from the seed
// file and in-memory state. It is not the real backend and is used only by tests and the start.

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()}; read {@link #baseUrl()}, {@link #port()}, {@link #publicKey()};
 * {@link #pointAppHere()} sets the app's settings (system properties app.baseUrl, app.webHost,
 * app.serverKey) before the app's config classes load. State (session, SMS codes, orders, pay
 * orders ...) is in {@link #state()}.
 */
public class StandInServer {

    public static final String OK = "0000";
    public static final String LOGGED_OUT = "507";
    public static final String BAD_SIGN = "403";

    /** One handler a path: gets the call, returns the data (wrapped as success) or a {@link Reply}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A whole answer, for failures or an envelope the handler builds itself. */
    public static class Reply {
        public final String code;
        public final String message;
        public final Object data;

        public Reply(String code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** One request as the handlers see it. */
    public class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final String body;
        public final String token;

        Call(String method, String path, Map<String, String> query, String body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        public String param(String name) {
            String v = query.get(name);
            return v != null ? v : pathParams.get(name);
        }

        public long longParam(String name, long dflt) {
            String v = param(name);
            return v == null || v.isEmpty() ? dflt : Long.parseLong(v);
        }

        /** The body as a JSON object (plain request models). */
        public JsonObject json() {
            return body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        /** The body as a CommonRequest {data} whose data the app encrypted with our public key. */
        public JsonObject decrypted() {
            return decryptedTree().getAsJsonObject();
        }

        /** The decrypted body as any JSON value (some requests encrypt a list, not an object). */
        public JsonElement decryptedTree() {
            return JsonParser.parseString(rsa.decryptStr(json().get("data").getAsString(), KeyType.PrivateKey));
        }

        /** The logged-in user's id, or null when the token names no session. */
        public Long userId() {
            return token == null ? null : state.sessions.get(token);
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final boolean loginOnly;
        final Handler handler;

        Route(String method, String path, boolean loginOnly, Handler handler) {
            this.method = method;
            this.parts = path.split("/", -1);
            this.loginOnly = loginOnly;
            this.handler = handler;
        }

        boolean matches(String m, String[] p, Map<String, String> params) {
            if (!method.equals(m) || parts.length != p.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) params.put(parts[i].substring(1, parts[i].length() - 1), p[i]);
                else if (!parts[i].equals(p[i])) return false;
            }
            return true;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final RSA rsa = new RSA();
    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> missed = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;

    public StandInServer(State state) {
        this.state = state;
        on("GET", "img/{name}", c -> PIXEL);
        HomeHandlers.register(this);
        AccountHandlers.register(this);
        ShopHandlers.register(this);
        CartHandlers.register(this);
        OrderHandlers.register(this);
        PointsHandlers.register(this);
        AuctionHandlers.register(this);
        ReviewHandlers.register(this);
        InviteHandlers.register(this);
        BangMaiHandlers.register(this);
        BargainHandlers.register(this);
        AfterSaleHandlers.register(this);
    }

    /** A 4x2 PNG, a picture twice as wide as high: every seed picture ({base}img/...) is this placeholder. */
    static final byte[] PIXEL = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAADklEQVR42mM4gQQYkDkA89oSwb9WfP0AAAAASUVORK5CYII=");

    /** Loads the seed, binds 127.0.0.1 on an ephemeral port and serves until {@link #stop()}. */
    public static StandInServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StandInServer server = new StandInServer(State.fromSeed("http://127.0.0.1:" + http.getAddress().getPort() + "/"));
        server.http = http;
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Our RSA public key, Base64 X.509: the app's server key. */
    public String publicKey() {
        return rsa.getPublicKeyBase64();
    }

    public State state() {
        return state;
    }

    /** Requests no handler answered ("GET path"), for a test to see what is still missing. */
    public List<String> missed() {
        return missed;
    }

    /** Points the app's settings at this server; must run before the app's config classes load. */
    public void pointAppHere() {
        System.setProperty("app.baseUrl", baseUrl());
        System.setProperty("app.webHost", baseUrl());
        System.setProperty("app.serverKey", publicKey());
    }

    /** A path anyone may call. Paths are written as in the Retrofit interfaces (no leading slash). */
    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A path only a logged-in session may call; others get code 507. */
    public void onUser(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** Data for an RSAResponse: the JSON of data, encrypted with our private key (the app decrypts with the public key). */
    public String rsa(Object data) {
        return rsa.encryptBase64(gson.toJson(data), KeyType.PrivateKey);
    }

    public static Reply fail(String code, String message) {
        return new Reply(code, message, null);
    }

    /** One page {total, nextPage, items} of rows, as the query's pageSize (20 when none) and pageIndex (from 1) ask. */
    static JsonObject page(List<JsonObject> rows, Call c) {
        return page(rows, (int) c.longParam("pageSize", 20), (int) c.longParam("pageIndex", 1));
    }

    /** One page {total, nextPage, items} of rows: pageSize of them from page pageIndex (from 1). */
    static JsonObject page(List<JsonObject> rows, int pageSize, int pageIndex) {
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        for (int i = from; i < Math.min(rows.size(), from + pageSize); i++) items.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.addProperty("nextPage", from + pageSize < rows.size());
        out.add("items", items);
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        Call call = new Call(ex.getRequestMethod(), path, query, body, ex.getRequestHeaders().getFirst("token"));
        Reply reply;
        int status = 200;
        Route route = null;
        for (Route r : routes) {
            if (r.matches(call.method, path.split("/", -1), call.pathParams)) { route = r; break; }
            call.pathParams.clear();
        }
        try {
            if (route == null) {
                missed.add(call.method + " " + path);
                System.err.println("stand-in server: no handler for " + call.method + " " + path);
                status = 404;
                reply = fail("404", "no handler: " + path);
            } else if (!path.startsWith("img/") && !path.startsWith("config/") && !signed(ex)) { // pictures and SDK settings come unsigned
                reply = fail(BAD_SIGN, "签名错误");
            } else if (route.loginOnly && call.userId() == null) {
                reply = fail(LOGGED_OUT, "请先登录");
            } else {
                Object out = route.handler.handle(call);
                if (out instanceof byte[]) {
                    byte[] raw = (byte[]) out;
                    ex.getResponseHeaders().set("Content-Type", path.startsWith("img/") ? "image/png" : "application/json");
                    ex.sendResponseHeaders(200, raw.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(raw);
                    }
                    return;
                }
                reply = out instanceof Reply ? (Reply) out : new Reply(OK, "success", out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = fail("500", String.valueOf(e));
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", reply.code);
        envelope.put("message", reply.message);
        envelope.put("data", reply.data);
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The app signs each call: sign = MD5 hex of channelId + token + ts, all three sent as headers. */
    static boolean signed(HttpExchange ex) {
        com.sun.net.httpserver.Headers h = ex.getRequestHeaders();
        String text = h.getFirst("channelId") + (h.containsKey("token") ? h.getFirst("token") : "") + h.getFirst("ts");
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, md5)).equalsIgnoreCase(h.getFirst("sign"));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Seed elements are JsonElements; this turns any value into one for handlers that build data. */
    public JsonElement tree(Object o) {
        return gson.toJsonTree(o);
    }
}
