/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves: only
 * the members this app calls. It reaches no speech service; it recognises nothing.
 */
package com.alibaba.idst.nui;

public class Constants {

    public enum LogLevel {
        LOG_LEVEL_NONE
    }

    /** TYPE_P2T: push to talk, the dialog runs from startDialog to stopDialog. */
    public enum VadMode {
        TYPE_P2T
    }

    public enum AudioState {
        STATE_OPEN, STATE_PAUSE, STATE_CLOSE
    }

    public enum NuiEvent {
        EVENT_ASR_PARTIAL_RESULT, EVENT_SENTENCE_END, EVENT_TRANSCRIBER_COMPLETE, EVENT_ASR_ERROR, EVENT_MIC_ERROR
    }

    /** Voiceprint events; this app uses none. */
    public enum NuiVprEvent {
    }
}
