package com.zalrerex.sdk.module;

import com.google.gson.Gson;

import java.util.List;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a vote whose
 * result is published ("vote:pub"), with the count and percentage of each option and the options the
 * current user chose (one-based, e.g. "[1,3]").
 */
public class VotePubEntity {
    private String vid;
    private String title;
    private String imageUrl;
    private String label;
    private String nickname;
    private String startTime;
    private String endTime;
    private int optional;
    private String answer;
    private String userOption;
    private int isShow;
    private List<OptionBean> statsList;

    public static VotePubEntity objectFromData(String str) {
        return new Gson().fromJson(str, VotePubEntity.class);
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

    public String getAnswer() {
        return answer;
    }

    public String getUserOption() {
        return userOption;
    }

    public int getIsShow() {
        return isShow;
    }

    public List<OptionBean> getStatsList() {
        return statsList;
    }

    public static class OptionBean {
        public String op;
        public int opNum;
        public int percent;
    }
}
