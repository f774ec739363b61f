package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a notice of the room.
 */
public class NoticeEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
