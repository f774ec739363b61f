package com.alnenex.lichi.stubserver;

/**
 * A refused request of the stand-in server: answered as {code, msg, body} with a code other than "000",
 * which the app shows as it shows its own server's errors.
 */
public final class Fail extends RuntimeException {
    public final String code;
    public final Object body;

    public Fail(String code, String msg) {
        this(code, msg, null);
    }

    public Fail(String code, String msg, Object body) {
        super(msg);
        this.code = code;
        this.body = body;
    }

    /** A required field is missing or blank. */
    public static Fail missing(String what) {
        return new Fail(Router.BAD_REQUEST, "请输入" + what);
    }

    public static Fail bad(String msg) {
        return new Fail(Router.BAD_REQUEST, msg);
    }

    public static Fail notFound(String what) {
        return new Fail(Router.NOT_FOUND, what + "不存在");
    }
}
