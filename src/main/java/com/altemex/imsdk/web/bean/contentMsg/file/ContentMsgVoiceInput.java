package com.altemex.imsdk.web.bean.contentMsg.file;

/**
 * A voice message recorded in the chat, with its length in seconds. Sent as msg.voiceInput.
 */
public class ContentMsgVoiceInput extends ContentMsgAbstractFile {

    /**
     * Seconds kept as text, for example "12" for a twelve-second recording.
     */
    private String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public String getAbstract() {
        return "[语音]";
    }
}
