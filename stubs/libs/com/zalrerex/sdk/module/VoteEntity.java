package com.zalrerex.sdk.module;

import com.google.gson.Gson;

import java.util.List;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a vote as it
 * starts ("vote:new"). optional 1 is a single choice; status "1"/"2" hides/shows the result once it
 * has ended.
 */
public class VoteEntity {
    private String vid;
    private String title;
    private String imageUrl;
    private String label;
    private String nickname;
    private String startTime;
    private String endTime;
    private int optional;
    private List<String> op;
    private int voted;
    private String status;

    public static VoteEntity objectFromData(String str) {
        return new Gson().fromJson(str, VoteEntity.class);
    }

    public String getVid() {
        return vid;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getOptional() {
        return optional;
    }

    public List<String> getRawOpList() {
        return op;
    }

    public int getVoted() {
        return voted;
    }

    public String getStatus() {
        return status;
    }
}
