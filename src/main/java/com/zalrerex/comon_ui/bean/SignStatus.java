/*
 * Pairs a sign-in state code (0 to 3: start, end, timeout, a student signing in) with an optional
 * data object. Only the constructors set either value. With the one-argument constructor, data
 * stays null, so callers of getData must allow for null and cast to whatever type the sender
 * stored.
 */
package com.zalrerex.comon_ui.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SignStatus {
    /**开始发起签到*/
    public static final int START = 0;
    /**签到结束*/
    public static final int END = 1;
    /**签到超时*/
    public static final int TIMEOUT = 2;
    /**学生签到*/
    public static final int SIGN_IN = 3;
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status{}

    private int currentStatus;
    private Object data;

    public SignStatus(@Status int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public SignStatus(@Status int currentStatus, Object data) {
        this.currentStatus = currentStatus;
        this.data = data;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public Object getData() {
        return data;
    }
}
