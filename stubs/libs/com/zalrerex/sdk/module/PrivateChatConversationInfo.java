package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): one private chat conversation, with its last message and unread count.
 */
public class PrivateChatConversationInfo {
    private String xid;
    private String nickname;
    private String avatar;
    private String msg;
    private String time;
    private int unReadNum;

    public String getXid() {
        return xid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public PrivateChatConversationInfo() {
    }

    public PrivateChatConversationInfo(ChatEntity from) {
        this.xid = from.getXid();
        this.nickname = from.getNickname();
        this.avatar = from.getAvatar();
    }

    /** Takes the message as the conversation's last one; a message from the other side is unread. */
    public void update(ChatEntity message) {
        this.msg = message.getMsg();
        this.time = message.getTime();
        if (!message.isMe()) {
            unReadNum++;
        }
    }

    public void setRead() {
        unReadNum = 0;
    }
}
