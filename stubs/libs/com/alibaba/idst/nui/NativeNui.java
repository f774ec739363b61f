/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves: only
 * the members this app calls. It reaches no speech service; it recognises nothing.
 */
package com.alibaba.idst.nui;

/**
 * One recogniser. startDialog opens the audio (the callback hears STATE_OPEN) and stopDialog or
 * cancelDialog closes it (STATE_CLOSE); between them no result comes, since nothing is sent to a
 * service. Calls before initialize, or after release, fail with ERROR_NOT_INITIALIZED.
 */
public class NativeNui {

    public static final int SUCCESS = 0;
    public static final int ERROR_NOT_INITIALIZED = -1;

    private INativeNuiCallback callback;
    private boolean inDialog;

    public synchronized int initialize(INativeNuiCallback callback, String parameters,
                                       Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return SUCCESS;
    }

    public synchronized int setParams(String params) {
        return callback == null ? ERROR_NOT_INITIALIZED : SUCCESS;
    }

    public synchronized int startDialog(Constants.VadMode vadMode, String params) {
        if (callback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        inDialog = true;
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        return SUCCESS;
    }

    public synchronized int stopDialog() {
        return endDialog();
    }

    public synchronized int cancelDialog() {
        return endDialog();
    }

    private int endDialog() {
        if (callback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (inDialog) {
            inDialog = false;
            callback.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        }
        return SUCCESS;
    }

    public synchronized int release() {
        callback = null;
        inDialog = false;
        return SUCCESS;
    }

    public String GetVersion() {
        return "stand-in";
    }
}
