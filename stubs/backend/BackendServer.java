/*
 * Stand-in for the app's backend, which can't be had here. One small HTTP server on a free port of
 * 127.0.0.1 stands for every API host the models name: it routes by path alone and keeps one
 * shared state in memory (State), seeded from seed.json beside this file with the data that other
 * users of the platform would have made. Each area of the API registers its paths from its own
 * class (AccountApi, ...). Requests are read as the app sends them: the BaseRequest envelope (inner
 * JSON in "encrypt", checked against "sign" = MD5(account + encrypt)), plain JSON bodies and
 * multipart uploads. Answers are {code, msg, data}, computed from the state and the request.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One area's answer to one path. */
    public interface Handler {
        Reply handle(Request request);
    }

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    public final State state;

    private BackendServer(State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        AccountApi.register(this);
        SettingApi.register(this);
        VerifyApi.register(this);
        CarApi.register(this);
        MainApi.register(this);
        BankApi.register(this);
        WaybillApi.register(this);
        ScanApi.register(this);
    }

    /** Starts a server with a fresh state loaded from the seed file. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer(State.fromSeed());
            server.http.start();
            System.out.println("[backend] listening on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Reply reply;
        try {
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")) {
                byte[] file = state.files.get(path.substring("/files/".length()));
                send(exchange, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = Request.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            synchronized (state) {
                reply = request.badSign ? Reply.fail(403, "签名校验失败") : handler.handle(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.fail(500, "服务器异常：" + e.getMessage());
        }
        System.out.println("[backend] " + path + " -> " + reply.json);
        send(exchange, 200, "application/json; charset=utf-8", reply.json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Stores uploaded bytes and answers the URL that serves them back. */
    public String storeFile(String name, byte[] bytes) {
        String key = (state.files.size() + 1) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        state.files.put(key, bytes);
        return baseUrl() + "/files/" + key;
    }

    /** A request as the app sent it: the inner JSON of the envelope or the plain body, or multipart parts. */
    public static final class Request {
        public JsonObject body = new JsonObject();
        /** The envelope's trailer, a JSON string, where one was sent. */
        public String trailer;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        boolean badSign;

        private Request() {
        }

        static Request parse(String type, byte[] raw) {
            Request r = new Request();
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(type, raw, r.fields, r.files, r.fileNames);
                return r;
            }
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return r;
            }
            JsonObject outer = JsonParser.parseString(text).getAsJsonObject();
            if (outer.has("encrypt")) {
                String encrypt = outer.get("encrypt").getAsString();
                String account = outer.has("account") ? outer.get("account").getAsString() : "";
                String sign = outer.has("sign") ? outer.get("sign").getAsString() : "";
                r.badSign = !okio.ByteString.encodeUtf8(account + encrypt).md5().hex().equalsIgnoreCase(sign);
                r.body = JsonParser.parseString(encrypt).getAsJsonObject();
                if (outer.has("trailer")) {
                    r.trailer = outer.get("trailer").getAsString();
                }
            } else {
                r.body = outer;
            }
            return r;
        }

        /** A string member of the request, or null. */
        public String str(String key) {
            if (fields.containsKey(key)) {
                return fields.get(key);
            }
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int num(String key, int fallback) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** The JSON answer: {code, msg, data} for the enveloped paths, or a raw object for the OCR ones. */
    public static final class Reply {
        public final JsonObject json;

        private Reply(JsonObject json) {
            this.json = json;
        }

        public static Reply ok(String msg, Object data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("msg", msg);
            if (data != null) {
                o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
            return new Reply(o);
        }

        public static Reply fail(int code, String msg) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            return new Reply(o);
        }

        public static Reply raw(JsonObject json) {
            return new Reply(json);
        }
    }
}
