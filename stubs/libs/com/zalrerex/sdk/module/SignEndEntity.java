package com.zalrerex.sdk.module;

import com.google.gson.Gson;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the end of
 * a sign-in.
 */
public class SignEndEntity {
    private String signId;

    public static SignEndEntity objectFromData(String str) {
        return new Gson().fromJson(str, SignEndEntity.class);
    }

    public String getSignId() {
        return signId;
    }
}
