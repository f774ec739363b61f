package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a system message of the room; time is in seconds.
 */
public class BroadcastEntity {
    private String message;
    private long time;

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }
}
