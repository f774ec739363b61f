package com.altemex.imsdk.web.bean.contentMsg.file;

/**
 * Any file that is not an image, video or audio. Sent as msg.file.
 */
public class ContentMsgFile extends ContentMsgAbstractFile {

    @Override
    public String getAbstract() {
        // The label is followed by the file name; without a name only the label is shown.
        return getName() != null ? "[文件]" + getName() : "[文件]";
    }
}
