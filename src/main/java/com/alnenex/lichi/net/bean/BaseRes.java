package com.alnenex.lichi.net.bean;

/**
 * The server's reply envelope: code ("000" on success), msg and the body of type T.
 */
public class BaseRes<T> {

    private String code;
    private String msg;
    private T body;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getBody() {
        return body;
    }

    /**
     * Only the exact code "000" counts as success. A missing or null code is a failure, and the
     * literal-first equals never throws.
     */
    public boolean isSuccess() {
        return "000".equals(code);
    }

    /**
     * The sign-in has expired: the codes that ApiSubscriber shows no message for.
     */
    public boolean isTokenTimeout() {
        return "9901".equals(code) || "9903".equals(code);
    }
}
