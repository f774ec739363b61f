package com.alnenex.lichi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as the app sends it: the query (Retrofit's @QueryMap), a form body (@FieldMap), a JSON body
 * (@Body with "Content-type:application/json") or a multipart upload (@Part), and the headers that the
 * app's interceptors add (USERID carries the login token).
 */
public final class Req {
    public final String method;
    public final String path;
    public final Headers headers;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    /** The JSON body: an object, an array or null. */
    public final JsonElement json;
    /** Multipart parts: name to bytes (the file parts of an upload). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    final Store store;

    Req(String method, String path, String rawQuery, Headers headers, byte[] body, Store store) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.store = store;
        parseForm(rawQuery, query);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        JsonElement parsed = null;
        if (type.contains("json") && body.length > 0) {
            parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), form);
        } else if (type.contains("multipart/")) {
            Multipart.parse(type, body, form, files);
        }
        this.json = parsed;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The JSON body as an object (empty when the body is not an object). */
    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A JSON array field of the body, or the body itself when it is an array; never null. */
    public JsonArray array(String key) {
        if (key == null) return json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        JsonElement e = body().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A parameter from the query, the form or the JSON object body; null when absent or JSON null. */
    public String get(String key) {
        String v = query.get(key);
        if (v == null) v = form.get(key);
        if (v == null) {
            JsonElement e = body().get(key);
            if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return v;
    }

    /** The first of several names that is present and not blank, or null. */
    public String any(String... keys) {
        for (String k : keys) {
            String v = get(k);
            if (v != null && !v.isBlank()) return v.trim();
        }
        return null;
    }

    public String or(String key, String def) {
        String v = get(key);
        return v == null || v.isBlank() ? def : v.trim();
    }

    /** A required parameter; a missing or blank one is refused with "请输入" + what. */
    public String need(String key, String what) {
        String v = get(key);
        if (v == null || v.isBlank()) throw Fail.missing(what);
        return v.trim();
    }

    public int integer(String key, int def) {
        String v = get(key);
        if (v == null || v.isBlank()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw Fail.bad("参数格式错误: " + key);
        }
    }

    public double number(String key, double def) {
        String v = get(key);
        if (v == null || v.isBlank()) return def;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw Fail.bad("参数格式错误: " + key);
        }
    }

    public boolean flag(String key) {
        String v = get(key);
        return v != null && (v.equals("1") || v.equalsIgnoreCase("true"));
    }

    /** The login token: the USERID header that the app's interceptor adds, else the userId parameter. */
    public String token() {
        String t = headers.getFirst("USERID");
        if (t == null || t.isBlank()) t = get("userId");
        return t == null || t.isBlank() ? null : t.trim();
    }

    /** The logged-in user, or null. */
    public Store.User user() {
        return store.userByToken(token());
    }

    /** The logged-in user; refused with code 401 when there is none. */
    public Store.User needUser() {
        Store.User u = user();
        if (u == null) throw new Fail(Router.NOT_LOGGED_IN, "请先登录");
        return u;
    }
}
