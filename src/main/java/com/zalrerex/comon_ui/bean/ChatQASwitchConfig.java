/*
 * Int codes 4 to 9 for the chat and question switch settings, which do not overlap ChatStatus's
 * codes 0 to 3.
 */
package com.zalrerex.comon_ui.bean;

public class ChatQASwitchConfig {
    // 全部开启
    public static final int ALL_OPEN = 4;
    // 聊天开放提问关闭
    public static final int CHAT_OPEN = 5;
    // 聊天关闭提问开放
    public static final int QUESTION_OPEN = 6;
    // 全部关闭
    public static final int ALL_CLOSE = 7;
    //上课前禁止聊天
    public static final int BEFORE_CLASS_CHAT = 8;
    //下课后禁止聊天
    public static final int AFTER_CLASS_CHAT = 9;
}
