/*
 * Holds the text of an invitation to rate the service. getAbstract returns that text, or the label
 * [邀请评价] when it is null.
 */
package com.altemex.imsdk.web.bean.contentMsg;

/**
 * The agent's invitation to rate the service. Sent as msg.evaluateInvite.
 */
public class ContentMsgEvaluateInvite implements ContentMsg {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getAbstract() {
        return text != null ? text : "[邀请评价]";
    }

    @Override
    public String toString() {
        return "ContentMsgEvaluateInvite{" +
                "text='" + text + '\'' +
                '}';
    }
}
