/*
 * Int codes 0 to 6 for the kind of a message: chat, question, broadcast, lottery, vote, chat
 * status or image.
 */
package com.zalrerex.comon_ui.bean;

public class MessageType {
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_QUESTION = 1;
    public static final int TYPE_BROADCAST = 2;
    public static final int TYPE_LOTTERY = 3;
    public static final int TYPE_VOTE = 4;
    //聊天状态
    public static final int TYPE_CHAT_STATUS = 5;
    //图片  小房间
    public static final int TYPE_IMG = 6;
}
