package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a chat message, public or private; time is in seconds.
 */
public class ChatEntity {
    private String uuid;
    private String xid;
    private String nickname;
    private String avatar;
    private String role;
    private String msg;
    private String imgUrl;
    private String time;
    private java.util.List<ChatReply> chatReplyList;
    private boolean me;

    public ChatEntity() {
    }

    public ChatEntity(String uuid, User from, String msg, String time, boolean me) {
        this.uuid = uuid;
        this.xid = from.getXid();
        this.nickname = from.getNickname();
        this.avatar = from.getAvatar();
        this.role = from.getRole();
        this.msg = msg;
        this.time = time;
        this.me = me;
    }

    public String getUuid() {
        return uuid;
    }

    public String getXid() {
        return xid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    public String getMsg() {
        return msg;
    }

    /** The text of a private chat message: the same text as getMsg(). */
    public String getContent() {
        return msg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTime() {
        return time;
    }

    public java.util.List<ChatReply> getChatReplyList() {
        return chatReplyList;
    }

    public boolean isMe() {
        return me;
    }
}
