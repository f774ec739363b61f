package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the current
 * user's invitation card for the course.
 */
public class InvitationCardInfo {
    private String nickname;
    private String avatar;
    private String title;
    private String description;
    private String qrcodeUrl;
    private CourseInfo course;
    private ZhuBo zhubo;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public CourseInfo getCourse() {
        return course;
    }

    public ZhuBo getZhubo() {
        return zhubo;
    }
}
