package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a member of the room.
 */
public class User {
    private String uid;
    private String xid;
    private String nickname;
    private String avatar;
    private String role;

    public User() {
    }

    public User(String uid, String xid, String nickname, String role) {
        this.uid = uid;
        this.xid = xid;
        this.nickname = nickname;
        this.role = role;
    }

    public String getUid() {
        return uid;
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
}
