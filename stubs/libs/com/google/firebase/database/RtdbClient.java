// Part of the stand-in for firebase-database (not served here): the HTTP side. It talks to the
// stub backend: GET {base_url}rtdb?path=... gives the JSON value, POST with a JSON body sets it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Carries every database read and write as an HTTP call on one shared daemon thread. write posts
 * the value's Gson JSON for a path. listen schedules a GET of the path every 300 ms and posts a
 * DataSnapshot to the main thread only when the returned text differs from the previous poll's.
 * LISTENING maps each listener to its scheduled poll so that unlisten can cancel it. Unlike
 * Firebase, which pushes changes over a held connection and calls onCancelled when a listener is
 * refused, this stub only polls: a failed request is skipped silently, and onCancelled is never
 * called.
 */
final class RtdbClient {

    private static final String TAG = "RtdbClient";
    private static final long POLL_MILLIS = 300;

    // One daemon thread for every write and read, so a read never overtakes an earlier write.
    private static final ScheduledExecutorService IO = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "rtdb-io");
        thread.setDaemon(true);
        return thread;
    });

    private static final Map<ValueEventListener, ScheduledFuture<?>> LISTENING = new ConcurrentHashMap<>();

    private RtdbClient() {
    }

    static String normalize(String path) {
        if (path == null) {
            return "";
        }
        String p = path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    static void write(final String path, Object value) {
        final String json = new Gson().toJson(value);
        IO.execute(() -> {
            try {
                request("POST", path, json);
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "write " + path + " failed: " + e);
            }
        });
    }

    static void listen(final String path, final ValueEventListener listener) {
        final String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        LISTENING.put(listener, IO.scheduleWithFixedDelay(new Runnable() {
            private String lastJson;

            @Override
            public void run() {
                String json;
                Object value;
                try {
                    json = request("GET", path, null).trim();
                    if (json.equals(lastJson)) {
                        return;
                    }
                    value = toPlain(new Gson().fromJson(json, Object.class));
                } catch (IOException | RuntimeException e) {
                    return; // the next poll tries again (an escaping exception would end the polling)
                }
                lastJson = json;
                final DataSnapshot snapshot = new DataSnapshot(key, value);
                try {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
                } catch (RuntimeException e) {
                    Log.e(TAG, "cannot reach the main thread: " + e);
                }
            }
        }, 0, POLL_MILLIS, TimeUnit.MILLISECONDS));
    }

    static void unlisten(ValueEventListener listener) {
        ScheduledFuture<?> polling = LISTENING.remove(listener);
        if (polling != null) {
            polling.cancel(false);
        }
    }

    /** Gson's parse result as the values the database hands out: whole numbers as Long. */
    private static Object toPlain(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.007199254740992E15) {
                return (long) d;
            }
            return d;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toPlain(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(toPlain(item));
            }
            return list;
        }
        return value;
    }

    private static String request(String method, String path, String body) throws IOException {
        String base = System.getProperty("taltemex.base_url", "http://localhost:8089/");
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        URL url = new URL(base + "rtdb?path=" + URLEncoder.encode(path, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(method);
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
