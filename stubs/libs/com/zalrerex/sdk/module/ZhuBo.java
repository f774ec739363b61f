package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the room's presenter.
 */
public class ZhuBo {
    private String nickname;
    private String p150;

    public String getNickname() {
        return nickname;
    }

    public String getP150() {
        return p150;
    }
}
