package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the room as the server describes it on launch: the current user and the presenter.
 */
public class RoomInfo {
    private User user;
    private ZhuBo zhubo;
    private int disableall;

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
