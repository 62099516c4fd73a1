/*
 * Stand-in for the company's server: the HTTP API the app calls (under /ibi-power, /shop/api/ibi,
 * /oa-dict, /leyipowermanage and /im/api/v2), the chat WebSocket and a file store for uploads.
 * State lives in memory, loaded from stubs/server/seed.json; what the app sends is kept.
 * Every answer is the envelope {code, msg, data}; code 200 is success, 402 a missing or wrong token.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One endpoint: turns a request into the envelope's data, or fails with an error code. */
    interface Api {
        Object handle(Req req) throws ApiError;
    }

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final long SMS_CODE_LIFETIME_MS = 5 * 60 * 1000;
    static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    /** Live state: the seed file's tree, changed by the requests. Lock on it when touching it. */
    final JsonObject db;
    final Map<String, Api> routes = new HashMap<>();
    final Set<String> openPaths = new HashSet<>();
    /** token → user id (bianhao); token → chosen company. */
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> tokenCompany = new HashMap<>();
    /** phone → {code, expiry}. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();
    final Map<String, List<JsonObject>> received = new HashMap<>();
    final Map<String, Object[]> failures = new HashMap<>();
    private long sequence = 10000;
    private HttpServer http;
    private ExecutorService executor;
    private ChatApi.Socket socket;

    StubServer(JsonObject seed) {
        db = seed;
        openPaths.add("/ibi-power/login/sendCode");
        openPaths.add("/ibi-power/login/phoneLogin");
        openPaths.add("/leyipowermanage/appVersionManage/getVersion");
        openPaths.add("/shop/api/ibi/submitted");
        openPaths.add("/shop/api/ibi/collapse");
        AccountApi.register(this);
        OfficeApi.register(this);
        FindApi.register(this);
        ChatApi.register(this);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        System.out.println(server.baseUrl());
        System.out.println(server.wsUrl());
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) with stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, seedFile());
    }

    public static StubServer start(int port, File seed) throws IOException {
        JsonObject state = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        StubServer server = new StubServer(state);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.http.start();
        server.socket = new ChatApi.Socket(server);
        server.socket.startAndWait();
        return server;
    }

    static File seedFile() {
        String property = System.getProperty("stubserver.seed");
        if (property != null) {
            return new File(property);
        }
        File local = new File("stubs/server/seed.json");
        if (local.exists()) {
            return local;
        }
        try {
            File classes = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes.getParentFile(), "seed.json");
        } catch (Exception e) {
            return local;
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            socket.stop(1000);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The chat socket: ws://127.0.0.1:port/im/ws?accId=<user id>&token=<ibitoken>&platform=0 */
    public String wsUrl() {
        return "ws://127.0.0.1:" + socket.getPort() + "/im/ws";
    }

    // ---- hooks for tests ----

    /** The last SMS code made by sendCode for this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (db) {
            String[] code = smsCodes.get(phone);
            return code == null ? null : code[0];
        }
    }

    /** Offers a newer app version to the update check; the APK is served from /files/. */
    public void setAppVersion(String versionName, int versionNumber, boolean mandatory, String description) {
        synchronized (db) {
            String name = "szgl-" + versionNumber + ".apk";
            files.put(name, new Object[]{("stand-in package " + versionName).getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive"});
            JsonObject version = new JsonObject();
            version.addProperty("versionName", versionName);
            version.addProperty("versionNumber", String.valueOf(versionNumber));
            version.addProperty("mandatoryUpdates", mandatory ? "1" : "0");
            version.addProperty("description", description);
            version.addProperty("downloadLink", "/files/" + name);
            db.add("appVersion", version);
        }
    }

    /** A PC-login QR code waiting for the phone's confirmation (what a PC login page shows). */
    public void addPcLoginCode(String code) {
        synchronized (db) {
            AccountApi.pcCodes(this).addProperty(code, "pending");
        }
    }

    /** "pending", "confirmed", "cancelled" or null. */
    public String pcLoginStatus(String code) {
        synchronized (db) {
            JsonElement status = AccountApi.pcCodes(this).get(code);
            return status == null ? null : status.getAsString();
        }
    }

    /** The next request to this path answers with this code and message instead. */
    public void failNext(String path, int code, String msg) {
        synchronized (db) {
            failures.put(path, new Object[]{code, msg});
        }
    }

    /** Every parameter set the app sent to this path, oldest first. */
    public List<JsonObject> received(String path) {
        synchronized (db) {
            return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
        }
    }

    /** The live state (the seed's tree). Lock on it while changing it. */
    public JsonObject state() {
        return db;
    }

    /** Logs a user in without SMS, as phoneLogin would; returns the token. */
    public String tokenFor(String userId) {
        synchronized (db) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, userId);
            return token;
        }
    }

    // ---- shared helpers for the APIs ----

    ChatApi.Socket socket() {
        return socket;
    }

    void route(String path, Api api) {
        routes.put(path, api);
    }

    String newId() {
        synchronized (db) {
            return String.valueOf(++sequence);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String digits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    JsonArray list(String key) {
        if (!db.has(key) || !db.get(key).isJsonArray()) {
            db.add(key, new JsonArray());
        }
        return db.getAsJsonArray(key);
    }

    JsonObject map(String key) {
        if (!db.has(key) || !db.get(key).isJsonObject()) {
            db.add(key, new JsonObject());
        }
        return db.getAsJsonObject(key);
    }

    static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && !object.get(field).isJsonNull() && value.equals(object.get(field).getAsString())) {
                return object;
            }
        }
        return null;
    }

    static String s(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    JsonObject user(String bianhao) {
        return find(list("users"), "bianhao", bianhao);
    }

    JsonObject requireUser(String bianhao) throws ApiError {
        JsonObject user = user(bianhao);
        if (user == null) {
            throw new ApiError(500, "用户不存在");
        }
        return user;
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Api api = routes.get(path);
            if (api == null) {
                if (path.endsWith("/") || path.endsWith(".html")) {
                    servePage(exchange);
                } else {
                    send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Req req = new Req(exchange);
            JsonObject answer = new JsonObject();
            synchronized (db) {
                received.computeIfAbsent(path, k -> new ArrayList<>()).add(req.params.deepCopy());
                try {
                    Object[] failure = failures.remove(path);
                    if (failure != null) {
                        throw new ApiError((Integer) failure[0], (String) failure[1]);
                    }
                    if (!openPaths.contains(path)) {
                        authenticate(req);
                    }
                    Object data = api.handle(req);
                    answer.addProperty("code", 200);
                    answer.addProperty("msg", data instanceof Message ? ((Message) data).text : "success");
                    answer.add("data", data instanceof Message ? ((Message) data).data : GSON.toJsonTree(data));
                } catch (ApiError e) {
                    answer.addProperty("code", e.code);
                    answer.addProperty("msg", e.getMessage());
                    answer.add("data", null);
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Data with a message other than "success". */
    static class Message {
        final String text;
        final JsonElement data;

        Message(String text, Object data) {
            this.text = text;
            this.data = GSON.toJsonTree(data);
        }
    }

    private void authenticate(Req req) throws ApiError {
        String token = req.header("ibitoken");
        String userId = token == null ? null : tokens.get(token);
        if (userId == null || user(userId) == null) {
            throw new ApiError(402, "登录已失效，请重新登录");
        }
        req.token = token;
        req.userId = userId;
        req.user = user(userId);
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        name = URLDecoder.decode(name, "UTF-8");
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method) || "POST".equals(method)) {
            String token = exchange.getRequestHeaders().getFirst("ibitoken");
            synchronized (db) {
                if (token == null || !tokens.containsKey(token)) {
                    send(exchange, 401, "text/plain", "token required".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                files.put(name, new Object[]{readAll(exchange.getRequestBody()), type == null ? "application/octet-stream" : type});
            }
            send(exchange, 200, "text/plain", name.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Object[] file;
        synchronized (db) {
            file = files.get(name);
        }
        if (file == null) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = (byte[]) file[0];
        int from = 0;
        int to = bytes.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                from = Math.max(0, bytes.length - Integer.parseInt(m.group(2)));
            } else {
                from = Integer.parseInt(m.group(1));
                if (!m.group(2).isEmpty()) {
                    to = Math.min(to, Integer.parseInt(m.group(2)));
                }
            }
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                send(exchange, 416, "text/plain", new byte[0]);
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        byte[] body = Arrays.copyOfRange(bytes, from, to + 1);
        if ("HEAD".equals(method)) {
            // The JDK's server sends no length of its own on HEAD: the file's is given here.
            exchange.getResponseHeaders().set("Content-Type", (String) file[1]);
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        send(exchange, status, (String) file[1], body);
    }

    /** Stores an upload and answers its URL on this server. */
    String store(Req req, Req.Upload upload) {
        String name = newId() + "_" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, new Object[]{upload.bytes, upload.contentType});
        return req.baseUrl() + "/files/" + name;
    }

    /** The web pages the app opens (agreement, policy, an app's middle page): a page naming what was asked. */
    private void servePage(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String html = "<html><head><meta charset=\"utf-8\"><title>示例应用</title></head><body><h1>"
                + exchange.getRequestURI().getPath() + "</h1><p>" + (query == null ? "" : query.replace("<", "&lt;")) + "</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
