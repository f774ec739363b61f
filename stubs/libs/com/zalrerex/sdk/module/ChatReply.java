package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a member a chat message replies to.
 */
public class ChatReply {
    private String nickname;
    private boolean me;

    public String getNickname() {
        return nickname;
    }

    public boolean isMe() {
        return me;
    }
}
