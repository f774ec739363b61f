package com.altemex.imsdk.web.bean.contentMsg;

/**
 * "Typing" notice: the draft the user is writing, sent as msg.input while the input changes.
 */
public class ContentMsgInput implements ContentMsg {

    /**
     * getAbstract is not overridden here, so the preview is whatever ContentMsg supplies.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "ContentMsgInput{" +
                "text='" + text + '\'' +
                '}';
    }
}
