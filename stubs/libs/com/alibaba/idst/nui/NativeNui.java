/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves: only
 * the members this app calls. It reaches no speech service and recognises nothing by itself: only a
 * test's own call to {@link #hear} hands the open dialog a recognised phrase.
 */
package com.alibaba.idst.nui;

/**
 * One recogniser. startDialog opens the audio (the callback hears STATE_OPEN) and stopDialog or
 * cancelDialog closes it (STATE_CLOSE); between them no result comes, since nothing is sent to a
 * service (unless a test calls {@link #hear}). Calls before initialize, or after release, fail with
 * ERROR_NOT_INITIALIZED.
 */
public class NativeNui {

    /** The recogniser whose dialog is open, if any. */
    private static volatile NativeNui listening;

    public static final int SUCCESS = 0;
    public static final int ERROR_NOT_INITIALIZED = -1;

    private INativeNuiCallback callback;
    private boolean inDialog;

    /**
     * Ignores parameters, level and saveLog and always succeeds, where the SDK's initialize can
     * fail.
     */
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
        listening = this;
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
            if (listening == this) listening = null;
            callback.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        }
        return SUCCESS;
    }

    public synchronized int release() {
        if (listening == this) listening = null;
        callback = null;
        inDialog = false;
        return SUCCESS;
    }

    /**
     * Hands the open dialog a phrase as the service would have recognised it: the callback hears it as
     * a finished sentence ({"payload":{"result":phrase}}); the dialog stays open until stopDialog.
     * Only a test calls this. Returns false when no dialog is open.
     */
    public static boolean hear(String phrase) {
        NativeNui nui = listening;
        INativeNuiCallback to = nui == null ? null : nui.callback;
        if (to == null) return false;
        AsrResult result = new AsrResult();
        try {
            result.asrResult = new org.json.JSONObject().put("payload", new org.json.JSONObject().put("result", phrase)).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        to.onNuiEventCallback(Constants.NuiEvent.EVENT_SENTENCE_END, 0, 0, null, result);
        return true;
    }

    public String GetVersion() {
        return "stand-in";
    }
}
