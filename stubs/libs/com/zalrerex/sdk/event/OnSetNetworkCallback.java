package com.zalrerex.sdk.event;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the answer to setNetwork.
 */
public interface OnSetNetworkCallback {
    void onSwitchSuccess();
    void onSwitchError(String errMsg);
}
