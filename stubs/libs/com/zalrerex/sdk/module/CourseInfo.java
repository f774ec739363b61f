package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the course held in the room; times are in seconds.
 */
public class CourseInfo {
    private String title;
    private long startTime;
    private long endTime;
    private String warmUpVideoUrl;

    public String getTitle() {
        return title;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getWarmUpVideoUrl() {
        return warmUpVideoUrl;
    }
}
