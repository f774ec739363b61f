/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves: only
 * the members this app calls. It reaches no speech service; it recognises nothing.
 */
package com.alibaba.idst.nui;

public interface INativeNuiCallback {

    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult,
                            AsrResult asrResult);

    /** Fill buffer with up to len bytes of audio; returns the count read, or below 0 on failure. */
    int onNuiNeedAudioData(byte[] buffer, int len);

    void onNuiAudioStateChanged(Constants.AudioState state);

    void onNuiAudioRMSChanged(float val);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
