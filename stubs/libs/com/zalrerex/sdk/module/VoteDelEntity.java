package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a vote that
 * was deleted.
 */
public class VoteDelEntity {
    private String vid;

    public String getVid() {
        return vid;
    }
}
