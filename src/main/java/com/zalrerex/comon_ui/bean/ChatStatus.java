/*
 * Wraps one chat-permission code, an int annotated as one of the four constants 0 to 3. The
 * constructor sets it once, and only a getter reads it back.
 */
package com.zalrerex.comon_ui.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatStatus {
    /**可聊天*/
    public static final int ENABLE = 0;
    /**禁止聊天*/
    public static final int DISABLE = 1;
    /**禁止全部聊天*/
    public static final int DISABLE_ALL = 2;
    /**解除全部禁止聊天*/
    public static final int ENABLE_ALL = 3;
    /**
     * This annotation is kept only in source, so nothing checks the constructor's argument at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status{}

    private int currentStatus;

    public ChatStatus(@Status int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }
}
