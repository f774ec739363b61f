package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the room as the server describes it on launch: the current user and the presenter.
 */
public class RoomInfo {
    private User user;
    private ZhuBo zhubo;
    private int disableall;

    public RoomInfo() {
    }

    /** The room that a member has entered, before its launch. */
    public RoomInfo(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public ZhuBo getZhuBo() {
        return zhubo;
    }

    public int getDisableall() {
        return disableall;
    }
}
