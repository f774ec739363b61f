package com.altemex.imsdk.web.bean.contentMsg.file;

import com.altemex.imsdk.web.bean.contentMsg.ContentMsg;

/**
 * Common part of the file-like messages: name, formatted size, type, the local path, and the file
 * address the page loads (a "https://localfile/" URI for a local file, else the uploaded URL).
 * tempFile keeps the local address while file may be replaced by the uploaded one.
 */
public abstract class ContentMsgAbstractFile implements ContentMsg {

    private String name;

    private String size;

    private String type;

    /**
     * The upload reads the file from this device path, while file holds the address the page
     * loads.
     */
    private String absoluteFilePath;

    private String file;

    /**
     * Keep this set after file is replaced, so the local copy can still be shown.
     */
    private String tempFile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAbsoluteFilePath() {
        return absoluteFilePath;
    }

    public void setAbsoluteFilePath(String absoluteFilePath) {
        this.absoluteFilePath = absoluteFilePath;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getTempFile() {
        return tempFile;
    }

    public void setTempFile(String tempFile) {
        this.tempFile = tempFile;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so subclasses print under their own names without an
        // override. Subclass fields such as image or duration are not printed.
        return getClass().getSimpleName() + "{" +
                "name='" + name + '\'' +
                ", size='" + size + '\'' +
                ", type='" + type + '\'' +
                ", absoluteFilePath='" + absoluteFilePath + '\'' +
                ", file='" + file + '\'' +
                ", tempFile='" + tempFile + '\'' +
                '}';
    }
}
