package com.zalrerex.sdk.module;

import android.view.ViewGroup;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): what the
 * module hands the SDK on init: the room token and the containers the video would play in.
 */
public class InitParams {
    public String token;
    public ViewGroup videoViewContainer;
    public ViewGroup desktopVideoContainer;
}
