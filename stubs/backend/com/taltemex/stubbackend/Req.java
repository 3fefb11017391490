package com.taltemex.stubbackend;

/*
 * Stand-in for the app server's request parsing: query strings, form-urlencoded bodies and
 * multipart/form-data bodies as Retrofit writes them (including the part header made malformed by
 * the interface's name trick, e.g. `form-data; name="profile"; filename="image.png" "`).
 */

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {

    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    final String method, path, host;
    final byte[] body;
    final Map<String, String> headers = new HashMap<>(), params = new HashMap<>();
    final Map<String, State.Upload> files = new HashMap<>();

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        host = headers.getOrDefault("host", "localhost");
        body = ex.getRequestBody().readAllBytes();
        form(ex.getRequestURI().getRawQuery());
        String type = headers.getOrDefault("content-type", "");
        Matcher boundary = BOUNDARY.matcher(type);
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/") && boundary.find()) multipart(boundary.group(1));
        else if (type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8));
    }

    String header(String name) {
        return headers.getOrDefault(name, "");
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Parts are split on the boundary in a byte-preserving ISO-8859-1 view of the body. */
    private void multipart(String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1), dash = "--" + boundary;
        int at = all.indexOf(dash);
        while (at >= 0 && !all.startsWith("--", at + dash.length())) {
            int start = all.indexOf("\r\n", at) + 2, end = all.indexOf("\r\n" + dash, start);
            if (start < 2 || end < 0) return;
            String part = all.substring(start, end);
            int split = part.indexOf("\r\n\r\n");
            String head = split < 0 ? part : part.substring(0, split), content = split < 0 ? "" : part.substring(split + 4);
            String disposition = "", contentType = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT), value = line.substring(colon + 1).trim();
                if (name.equals("content-disposition")) disposition = value;
                if (name.equals("content-type")) contentType = value;
            }
            Matcher name = NAME.matcher(disposition), filename = FILENAME.matcher(disposition);
            if (name.find()) {
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (filename.find()) files.put(name.group(1), new State.Upload(bytes, contentType));
                else params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
            at = end + 2;
        }
    }
}
