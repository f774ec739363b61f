package com.altemex.imsdk.web.bean.contentMsg.file;

/**
 * An audio file sent as a file. Sent as msg.voice.
 */
public class ContentMsgVoice extends ContentMsgAbstractFile {

    @Override
    public String getAbstract() {
        // Same label as a recorded voice message, so the previews do not tell the two apart.
        return "[语音]";
    }
}
