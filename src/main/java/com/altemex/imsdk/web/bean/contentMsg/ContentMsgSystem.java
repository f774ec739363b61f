/*
 * Carries only the notice text; getAbstract returns it as the summary, or an empty string when
 * text is null, so the summary is never null.
 */
package com.altemex.imsdk.web.bean.contentMsg;

/**
 * A system notice in the conversation. Sent as msg.system.
 */
public class ContentMsgSystem implements ContentMsg {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getAbstract() {
        return text != null ? text : "";
    }

    @Override
    public String toString() {
        return "ContentMsgSystem{" +
                "text='" + text + '\'' +
                '}';
    }
}
