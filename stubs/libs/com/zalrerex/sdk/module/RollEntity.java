package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a rolling announcement; duration is in seconds.
 */
public class RollEntity {
    private String content;
    private String link;
    private int duration;

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public int getDuration() {
        return duration;
    }
}
