package com.alnenex.lichi.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry of the stand-in server: path to handler. Each area of the app registers its own paths
 * ({@link Area}); a path that no area has registered is answered with {@link #NOT_IMPLEMENTED}.
 */
public final class Router {
    public static final String OK = "000";
    public static final String BAD_REQUEST = "400";
    public static final String NOT_LOGGED_IN = "401";
    public static final String NOT_FOUND = "404";
    public static final String NOT_IMPLEMENTED = "501";

    /** One endpoint: computes the body of the reply from the request and the store, or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req req);
    }

    /** One area of the app (account, cart, order…): registers its paths. */
    public interface Area {
        void register(Router router, Store store);
    }

    /** A reply that is not wrapped in {msg, code, body} (the live endpoints answer in their own shapes). */
    public static final class Raw {
        final Object value;

        public Raw(Object value) {
            this.value = value;
        }
    }

    /** A reply that is a file (bytes of a content type), not JSON. */
    public static final class File {
        final byte[] bytes;
        final String contentType;

        public File(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    /** Registers a path as the app writes it in its Retrofit interfaces, e.g. "lichidental-web/user/login". */
    public Router on(String path, Handler handler) {
        if (handlers.put(path, handler) != null) throw new IllegalStateException("registered twice: " + path);
        return this;
    }

    /** The same as {@link #on} under the lichidental-web/ prefix that most of the app's paths carry. */
    public Router web(String path, Handler handler) {
        return on("lichidental-web/" + path, handler);
    }

    /** Registers every path under a prefix, e.g. "files/" (the handler reads the rest of req.path). */
    public Router under(String prefix, Handler handler) {
        if (prefixes.put(prefix, handler) != null) throw new IllegalStateException("registered twice: " + prefix);
        return this;
    }

    /** Computes the reply to one request: the JSON value to write. */
    Object dispatch(Req req) {
        Handler h = handlers.get(req.path);
        for (Map.Entry<String, Handler> p : prefixes.entrySet()) {
            if (h == null && req.path.startsWith(p.getKey())) h = p.getValue();
        }
        if (h == null) {
            return reply(NOT_IMPLEMENTED, "替身服务器尚未实现此接口: " + req.path, null);
        }
        try {
            Object body = h.handle(req);
            if (body instanceof Raw) return ((Raw) body).value;
            if (body instanceof File) return body;
            return reply(OK, "成功", body);
        } catch (Fail f) {
            return reply(f.code, f.getMessage(), f.body);
        }
    }

    static Map<String, Object> reply(String code, String msg, Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg", msg);
        m.put("code", code);
        m.put("body", body);
        return m;
    }
}
