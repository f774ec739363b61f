package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a question asked in the room, or an answer to one (replyId names the question).
 */
public class QuestionEntity {
    private String id;
    private String replyId;
    private String nickname;
    private String avatar;
    private String role;
    private String content;
    private String time;
    private boolean answer;

    public QuestionEntity() {
    }

    public QuestionEntity(String id, User from, String content, String time) {
        this.id = id;
        this.nickname = from.getNickname();
        this.avatar = from.getAvatar();
        this.role = from.getRole();
        this.content = content;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getReplyId() {
        return replyId;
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

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean isAnswer() {
        return answer;
    }
}
