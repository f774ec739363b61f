package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): one row of
 * the invitation ranking.
 */
public class InvitationItem {
    public String nickname;
    public String avatar;
    public int inviteCount;
}
