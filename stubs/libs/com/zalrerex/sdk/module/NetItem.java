package com.zalrerex.sdk.module;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): one line
 * (network route) the video can be played over.
 */
public class NetItem {
    public String key;
    public String name;
}
