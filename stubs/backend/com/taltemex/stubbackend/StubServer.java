package com.taltemex.stubbackend;

/*
 * Stand-in for the app's server, which can't be had: a small working replacement on the JDK's HTTP
 * server. It serves the User/ and SDK/ endpoints of GetDataService, the uploaded images
 * (GET /uploads/<id>), the realtime tree that stands in for Firebase Realtime Database
 * (GET/POST /rtdb?path=a/b/c), and the partner side the app never creates (POST
 * /stub/partnerRequest, GET /stub/confirm?code=...). Mails, SMS and pushes go to an in-memory
 * outbox.
 *
 * System properties: taltemex.port (main only, default 8089), taltemex.seed (default
 * stubs/backend/seed.json), taltemex.admin_key (default stub-admin), taltemex.min_version (default
 * 48), taltemex.auto_confirm (default false).
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.taltemex.common.Constants;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final State state;
    private final Api api;
    private final Wire wire;
    private final String adminKey;
    private final HttpServer http;
    private final ExecutorService pool;
    private volatile int minVersionCode;

    private StubServer(int port) throws IOException {
        state = new State(Path.of(System.getProperty("taltemex.seed", "stubs/backend/seed.json")));
        wire = new Wire();
        api = new Api(state, Boolean.getBoolean("taltemex.auto_confirm"));
        adminKey = System.getProperty("taltemex.admin_key", "stub-admin");
        minVersionCode = Integer.getInteger("taltemex.min_version", 48);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Everything sent so far: kind (email, sms, push, contact), to, and the message's fields. */
    public List<Map<String, String>> outbox() {
        synchronized (state.outbox) {
            return new ArrayList<>(state.outbox);
        }
    }

    /** Calls with a lower versioncode get 26; raising it pushes app_update to every user. */
    public void setMinVersionCode(int minVersionCode) {
        synchronized (state) {
            if (minVersionCode > this.minVersionCode) {
                state.users.keySet().forEach(id -> state.push(id, Map.of("title", Constants.OneID, "message", Api.UPDATE,
                        "notitype", "app_update", "update_text", Api.UPDATE)));
            }
            this.minVersionCode = minVersionCode;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(Integer.getInteger("taltemex.port", 8089));
        System.out.println("Stub backend listening on http://localhost:" + server.port() + "/");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            boolean get = r.method.equals("GET"), post = r.method.equals("POST");
            if (r.path.equals("/rtdb") && (get || post)) {
                rtdb(ex, r, post);
            } else if (r.path.startsWith("/uploads/") && get) {
                State.Upload up = state.uploads.get(r.path.substring("/uploads/".length()));
                if (up == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, up.contentType(), up.bytes());
            } else if (r.path.equals("/stub/partnerRequest") && post) {
                boolean allowed = adminKey.equals(r.params.get("admin_key"));
                Map<String, Object> out = allowed ? api.partnerRequest(r.params) : Api.m("ok", false, "error", "wrong admin_key");
                sendJson(ex, !allowed ? 403 : Boolean.TRUE.equals(out.get("ok")) ? 200 : 400, GSON.toJson(out));
            } else if (r.path.equals("/stub/confirm") && get) {
                boolean done = api.confirm(r.params.get("code"));
                send(ex, done ? 200 : 404, "text/html; charset=utf-8", (done ? "<p>Your email address has been confirmed.</p>"
                        : "<p>Unknown or already used confirmation link.</p>").getBytes(StandardCharsets.UTF_8));
            } else if (post && api.serves(r.path.substring(1))) {
                Api.Reply out;
                try {
                    out = api.handle(r, minVersionCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    out = new Api.Reply(0, "Server error: " + e.getMessage());
                }
                sendJson(ex, 200, GSON.toJson(wire.json(out, "http://" + r.host, zone(r.header("timezone")))));
            } else {
                sendJson(ex, 404, "{\"error\":\"not found\"}");
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, GSON.toJson(Api.m("error", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private void rtdb(HttpExchange ex, Req r, boolean post) throws IOException {
        String path = r.params.getOrDefault("path", "");
        // A POST here overwrites the value at the path, as a PUT does in the Firebase Realtime
        // Database REST API; a POST there instead adds a new child under a generated key.
        if (post) {
            String body = new String(r.body, StandardCharsets.UTF_8).trim();
            JsonElement value = body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
            state.treeSet(path, value);
            sendJson(ex, 200, "{\"ok\":true}");
        } else {
            JsonElement value = state.treeGet(path);
            sendJson(ex, 200, value == null ? "null" : GSON.toJson(value));
        }
    }

    private static ZoneId zone(String id) {
        try {
            return ZoneId.of(id);
        } catch (Exception e) {
            return ZoneId.systemDefault();
        }
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
