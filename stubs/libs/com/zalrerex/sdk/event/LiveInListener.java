package com.zalrerex.sdk.event;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the room's launch and live state.
 */
public interface LiveInListener {
    void onLaunch();
    void onInitFail(String msg);
    void onLiveStart();
    void onLiveStop();
    void memberForceout();
    void memberKick();
}
