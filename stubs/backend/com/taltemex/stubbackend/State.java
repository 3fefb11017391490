package com.taltemex.stubbackend;

/*
 * Stand-in for the app server's database: the in-memory state of the stub backend, filled from
 * the seed file (partners, news) and by the app's calls. Every access runs under the State
 * monitor, except the upload store, the outbox and the realtime tree, which guard themselves.
 */

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

final class State {

    static final String ACTIVE = "ACTIVE", PENDING = "PENDING", REVOKED = "REVOKED";

    static final class User {
        String id, email, salt, pwHash, phone = "", ccode = "", confirmCode, profile = "", oneid, biometric = "", idProof = "";
        boolean confirmed, deactive;
        final Map<String, String> addr = new LinkedHashMap<>();
        final Set<String> seenNews = new HashSet<>(), deletedNews = new HashSet<>();
        Instant created = Instant.now(), updated = Instant.now();
    }

    static final class Session {
        String token, userId, deviceId = "", deviceModel = "", deviceType = "", fcm = "", timezone = "", state;
        Instant created = Instant.now();
    }

    /** One stored document per (user, type); fields hold the plaintext values under their JSON keys. */
    static final class Doc {
        String id, userId, type, photo = "", backPhoto = "", isVerify = "0", isManually = "1", isFirstTime = "1";
        final Map<String, String> f = new LinkedHashMap<>();
        Instant updated = Instant.now();

        String f(String key) {
            return f.getOrDefault(key, "");
        }
    }

    /** Seed shapes (field names as in seed.json). */
    static final class Perm {
        String permission_id, permission_name, type = "Common", is_required = "0", status = "Disabled";

        boolean required() {
            return "1".equals(is_required);
        }
    }

    static final class Partner {
        String partner_id, company_name, partner_name, partner_code, adres = "", company_logo = "";
        boolean requires_address;
        List<Perm> permissions = new ArrayList<>();

        List<Perm> perms(String type) {
            return permissions.stream().filter(p -> p.type.equalsIgnoreCase(type)).collect(Collectors.toList());
        }

        Perm perm(String id) {
            return permissions.stream().filter(p -> p.permission_id.equals(id)).findFirst().orElse(null);
        }
    }

    static final class News {
        String news_id, news_title, description, created_date;

        Instant at() {
            return LocalDateTime.parse(created_date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).toInstant(ZoneOffset.UTC);
        }
    }

    static final class Seed {
        List<Partner> partners = new ArrayList<>();
        List<News> news = new ArrayList<>();
    }

    /** A user's relation with a partner, made on first contact. */
    static final class Link {
        String userId, partnerId, accessToken = "";
        boolean allow;
        final Map<String, String> status = new HashMap<>();
        final Set<String> roles = new HashSet<>();
    }

    /** A notification, which is also the request it announces (1:Verify list). */
    static final class Noti {
        String id, requestId, userId, type, msg, status = "pending", partnerId = "", contactId = "", session = "",
                signDocument = "", document = "", reason = "", idProof = "";
        List<String> perms = new ArrayList<>();
        Instant created = Instant.now();
    }

    static final class Contact {
        String id, requesterId, targetId, notiId, status = "Pending";
        boolean unseen;
        Instant updated = Instant.now();
    }

    /** Activity log, permission log, KYC checks and signed documents share this row. */
    static final class Row {
        String id, userId, partnerId = "", permId = "", type = "", status = "", text = "", url = "", notiId = "";
        Instant at = Instant.now();
    }

    record Otp(String code, Instant expires) {
    }

    record Upload(byte[] bytes, String contentType) {
    }

    private final AtomicLong seq = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Doc> docs = new LinkedHashMap<>();
    final Map<String, Partner> partners = new LinkedHashMap<>();
    final Map<String, News> news = new LinkedHashMap<>();
    final Map<String, Link> links = new LinkedHashMap<>();
    final Map<String, Noti> notis = new LinkedHashMap<>();
    final Map<String, Contact> contacts = new LinkedHashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final List<Row> activity = new ArrayList<>(), permLog = new ArrayList<>(), kyc = new ArrayList<>(), signed = new ArrayList<>();
    final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    final List<Map<String, String>> outbox = Collections.synchronizedList(new ArrayList<>());
    final JsonObject tree = new JsonObject();
    /** The values mirror() wrote last, by tree path. */
    private final Map<String, String> mirrored = new HashMap<>();

    State(Path seedFile) {
        try (Reader in = new InputStreamReader(Files.newInputStream(seedFile), StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(in, Seed.class);
            seed.partners.forEach(p -> partners.put(p.partner_id, p));
            seed.news.forEach(n -> news.put(n.news_id, n));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the seed file " + seedFile.toAbsolutePath(), e);
        }
    }

    String id() {
        return String.valueOf(seq.incrementAndGet());
    }

    String random(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    String token() {
        return random("0123456789abcdef", 40);
    }

    /** Keeps an upload and returns its path, served at GET /uploads/<id>. */
    String store(Upload upload) {
        String id = id();
        uploads.put(id, upload);
        return "/uploads/" + id;
    }

    // ---- passwords (MD5 hex from the app, stored salted) ----

    void setPassword(User u, String md5) {
        u.salt = random("0123456789abcdef", 16);
        u.pwHash = sha256(u.salt + md5Hex(md5));
    }

    boolean checkPassword(User u, String md5) {
        return u.pwHash != null && u.pwHash.equals(sha256(u.salt + md5Hex(md5)));
    }

    private static String md5Hex(String value) {
        String v = value == null ? "" : value.trim();
        return (v.matches("[0-9a-fA-F]{32}") ? v : com.taltemex.common.Constants.getMD5(v)).toLowerCase();
    }

    private static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- look-ups ----

    User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    User userByPhone(String ccode, String phone) {
        return phone.isEmpty() ? null : users.values().stream()
                .filter(u -> u.phone.equals(phone) && u.ccode.equals(ccode)).findFirst().orElse(null);
    }

    List<Doc> docsOf(String userId) {
        return docs.values().stream().filter(d -> d.userId.equals(userId)).collect(Collectors.toList());
    }

    Doc doc(String userId, String type) {
        return docs.values().stream().filter(d -> d.userId.equals(userId) && d.type.equalsIgnoreCase(type)).findFirst().orElse(null);
    }

    /** The passport, otherwise the Aadhaar card, once it has a number. */
    Doc primary(String userId) {
        for (String type : new String[]{Api.PASSPORT, Api.AADHAAR}) {
            Doc d = doc(userId, type);
            if (d != null && !d.f("proof_id_number").isEmpty()) return d;
        }
        return null;
    }

    Partner partnerByCode(String code) {
        return partners.values().stream().filter(p -> p.partner_code.equalsIgnoreCase(code.trim())).findFirst().orElse(null);
    }

    Link link(String userId, String partnerId) {
        return links.computeIfAbsent(userId + "/" + partnerId, k -> {
            Link l = new Link();
            l.userId = userId;
            l.partnerId = partnerId;
            for (Perm p : partners.get(partnerId).permissions) l.status.put(p.permission_id, p.required() ? "Enabled" : p.status);
            return l;
        });
    }

    List<Session> activeSessions(String userId) {
        return sessions.values().stream().filter(s -> s.userId.equals(userId) && ACTIVE.equals(s.state)).collect(Collectors.toList());
    }

    String fullName(User u) {
        Doc p = primary(u.id);
        String name = p == null ? "" : (p.f("name") + " " + p.f("surname")).trim();
        return name.isEmpty() ? u.email : name;
    }

    // ---- logs, outbox and pushes ----

    Row row(List<Row> list, String userId) {
        Row r = new Row();
        r.id = id();
        r.userId = userId;
        list.add(r);
        return r;
    }

    void log(String userId, String text) {
        row(activity, userId).text = text;
    }

    void outbox(String kind, String to, String... keyValues) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("kind", kind);
        m.put("to", to);
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put(keyValues[i], keyValues[i + 1]);
        m.put("at", Instant.now().toString());
        outbox.add(Collections.unmodifiableMap(m));
    }

    /** A data-only push to the user's active devices (recorded in the outbox; FCM can't be had). */
    void push(String userId, Map<String, String> data) {
        List<String> kv = new ArrayList<>(List.of("user_id", userId));
        data.forEach((k, v) -> {
            kv.add(k);
            kv.add(v);
        });
        String tokens = activeSessions(userId).stream().map(s -> s.fcm).filter(t -> !t.isEmpty()).distinct().collect(Collectors.joining(","));
        outbox("push", tokens, kv.toArray(new String[0]));
    }

    // ---- realtime tree ----

    JsonElement treeGet(String path) {
        synchronized (tree) {
            JsonElement at = tree;
            for (String key : keys(path)) {
                if (!at.isJsonObject() || !at.getAsJsonObject().has(key)) return null;
                at = at.getAsJsonObject().get(key);
            }
            return at.deepCopy();
        }
    }

    void treeSet(String path, JsonElement value) {
        synchronized (tree) {
            List<String> keys = keys(path);
            if (keys.isEmpty()) {
                new ArrayList<>(tree.keySet()).forEach(tree::remove);
                if (value != null && value.isJsonObject()) value.getAsJsonObject().entrySet().forEach(e -> tree.add(e.getKey(), e.getValue()));
                return;
            }
            List<JsonObject> trail = new ArrayList<>(List.of(tree));
            JsonObject at = tree;
            for (String key : keys.subList(0, keys.size() - 1)) {
                JsonElement next = at.get(key);
                if (next == null || !next.isJsonObject()) {
                    if (value == null || value.isJsonNull()) return;
                    next = new JsonObject();
                    at.add(key, next);
                }
                at = next.getAsJsonObject();
                trail.add(at);
            }
            String last = keys.get(keys.size() - 1);
            if (value == null || value.isJsonNull()) {
                at.remove(last);
                for (int i = trail.size() - 1; i > 0 && trail.get(i).size() == 0; i--) trail.get(i - 1).remove(keys.get(i - 1));
            } else {
                // An empty object or array is stored as given here, while Firebase Realtime
                // Database keeps no empty nodes, so the same write there leaves the key absent.
                at.add(last, value.deepCopy());
            }
        }
    }

    /**
     * Any non-empty segment becomes a key in this stub, while Firebase Realtime Database rejects
     * keys that contain ".", "$", "#", "[" or "]".
     */
    private static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String k : (path == null ? "" : path).split("/")) if (!k.isEmpty()) keys.add(k);
        return keys;
    }

    /**
     * Writes each user's badge counts and deactivation flag under USERDATA/<id>/ when they changed,
     * as a server pushes a change: a value that another writer set stays until the count changes.
     */
    void mirror() {
        for (User u : users.values()) {
            long verify = notis.values().stream().filter(n -> n.userId.equals(u.id) && "pending".equals(n.status)).count();
            long contact = contacts.values().stream().filter(c -> c.requesterId.equals(u.id) && c.unseen).count();
            long newsCount = news.keySet().stream().filter(id -> !u.seenNews.contains(id) && !u.deletedNews.contains(id)).count();
            Map<String, String> values = Map.of("VerifyBadgeCount", String.valueOf(verify), "ContactBadgeCount", String.valueOf(contact),
                    "NewsBadgeCount", String.valueOf(newsCount), "MenuBadgeCount", String.valueOf(contact + newsCount),
                    "is_deactive", u.deactive ? "1" : "0");
            values.forEach((key, value) -> {
                String path = com.taltemex.common.Constants.FirebaseUSERDATA + "/" + u.id + "/" + key;
                if (!value.equals(mirrored.put(path, value))) treeSet(path, new com.google.gson.JsonPrimitive(value));
            });
        }
    }
}
