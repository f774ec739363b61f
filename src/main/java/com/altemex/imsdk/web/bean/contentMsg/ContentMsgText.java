/*
 * Plain text content, and the class the adapter falls back to for unknown actions. The text may
 * carry a quoted message.
 */
package com.altemex.imsdk.web.bean.contentMsg;

import com.altemex.imsdk.web.bean.QuoteMsg;

public class ContentMsgText implements ContentMsg {

    private String text;

    private QuoteMsg quoted; //引用消息


    public QuoteMsg getQuoted() {
        return quoted;
    }

    public void setQuoted(QuoteMsg quoted) {
        this.quoted = quoted;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }



    /**
     * Never returns null: a null text becomes an empty string.
     */
    @Override
    public String getAbstract() {
        return text != null ? text : "";
    }

    @Override
    public String toString() {
        return "ContentMsgText{" +
                "text='" + text + '\'' +
                ", quoted=" + quoted +
                '}';
    }
}
