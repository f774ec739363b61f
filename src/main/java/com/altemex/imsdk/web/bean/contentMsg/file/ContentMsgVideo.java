package com.altemex.imsdk.web.bean.contentMsg.file;

/**
 * A video with the address of its first frame, which the upload returns. Sent as msg.video.
 */
public class ContentMsgVideo extends ContentMsgAbstractFile {

    /**
     * Null until it is set, for example before the upload has returned.
     */
    private String firstFrameUrl;

    public String getFirstFrameUrl() {
        return firstFrameUrl;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    @Override
    public String getAbstract() {
        // A fixed label; the file name is not shown.
        return "[视频]";
    }
}
