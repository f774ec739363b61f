package com.zalrerex.sdk.event;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the room's like total.
 */
public interface OnLikeListener {
    void onReceiveLikeTotal(int total);
}
