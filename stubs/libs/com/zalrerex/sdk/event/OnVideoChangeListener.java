package com.zalrerex.sdk.event;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): video state changes.
 */
public interface OnVideoChangeListener {
    void onVideoStart(int status);
    void onVideoStop(int mode);
    void onCameraHide();
    void onCameraShow();
    void onVideoModeChanged();
    void onVideoModeChanging(int mode, int status);
}
