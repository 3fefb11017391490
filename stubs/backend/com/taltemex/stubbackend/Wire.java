package com.taltemex.stubbackend;

/*
 * Stand-in for the app server's field encryption and JSON output: decrypts what the app sends
 * (Utils.returnEncryptedText, often double Base64) and builds every reply, encrypting the personal
 * keys with the app's own CryptLib wherever they occur, nested objects included.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.taltemex.common.Constants;
import com.taltemex.encryptiondecryption.CryptLib;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Wire {

    /** Keys whose values travel encrypted, in every object. */
    static final Set<String> ENC = Set.of("name", "surname", "email", "phone", "ccode", "oneid_code", "gender", "dob",
            "nationality", "date_of_expiry", "date_of_issue", "issue_by", "vehicle_class", "proof_id_number", "institution_no",
            "personalNumber", "scanning_text", "placeofbirth", "height", "adres", "adress", "updated_date", "otpcode");
    /** Keys the app dereferences without a null check: written as "" when there is no value. */
    static final Set<String> NON_NULL = Set.of("company_name", "noti_type", "request_status", "identity_type", "ccode");
    /** Keys holding URLs; stored values starting with "/" are made absolute from the request's Host. */
    static final Set<String> URLS = Set.of("photo", "profile", "company_logo", "id_proof", "document");

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final CryptLib CRYPT;

    static {
        try {
            CRYPT = new CryptLib();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    String enc(String plain) {
        if (plain.isEmpty()) return plain;
        try {
            return CRYPT.encryptPlainText(plain, Constants.getEncryptedKEY(), Constants.getEncryptedIV()).replaceAll("\\s", "");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Double layer (URL-safe Base64 over CryptLib's Base64), else single layer, else plaintext. */
    static String dec(String s) {
        if (s == null || s.isEmpty()) return "";
        String compact = s.replaceAll("\\s", "");
        try {
            String inner = new String(Base64.getDecoder().decode(compact.replace('-', '+').replace('_', '/')), StandardCharsets.ISO_8859_1);
            if (inner.matches("[A-Za-z0-9+/=\\s]+")) {
                String plain = decrypt(inner.replaceAll("\\s", ""));
                if (plain != null) return plain;
            }
        } catch (IllegalArgumentException ignored) {
            // not Base64: try the single layer
        }
        String plain = decrypt(compact);
        return plain != null ? plain : s;
    }

    private static String decrypt(String b64) {
        try {
            if (!b64.matches("[A-Za-z0-9+/]+={0,2}") || Base64.getDecoder().decode(b64).length % 16 != 0) return null;
            String plain = CRYPT.decryptCipherText(b64, Constants.getEncryptedKEY(), Constants.getEncryptedIV());
            return plain.contains("\uFFFD") ? null : plain;
        } catch (Exception e) {
            return null;
        }
    }

    /** Builds the JSON of a reply: maps, lists, strings, numbers, booleans and Instants (rendered in zone). */
    JsonElement json(Object value, String base, ZoneId zone) {
        if (value instanceof Map<?, ?> map) {
            JsonObject o = new JsonObject();
            map.forEach((k, x) -> {
                String key = String.valueOf(k);
                Object v = x instanceof Instant at ? TIME.format(at.atZone(zone)) : x;
                if (v == null) {
                    if (NON_NULL.contains(key)) o.addProperty(key, "");
                    return;
                }
                if (v instanceof String s) {
                    if (URLS.contains(key) && s.startsWith("/")) s = base + s;
                    o.addProperty(key, ENC.contains(key) ? enc(s) : s);
                } else {
                    o.add(key, json(v, base, zone));
                }
            });
            return o;
        }
        if (value instanceof List<?> list) {
            JsonArray a = new JsonArray();
            list.forEach(v -> a.add(json(v, base, zone)));
            return a;
        }
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof Instant at) return new JsonPrimitive(TIME.format(at.atZone(zone)));
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(value));
    }
}
