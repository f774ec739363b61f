/*
 * Holds the quote carried inside text, goods, goods-top and order content: the quoted id, the
 * sender nickname, the quoted text and an action string naming the quoted message's type.
 */
package com.altemex.imsdk.web.bean;

/**
 * 引用回复消息
 */
public class QuoteMsg {


    /**
     * 消息发送人信息
     */
    //消息id
    private long quotedMsgId;

    //来源 昵称
    private String sendNickName;

    /**
     * 消息详情基础信息
     */

    //文本内容
    private String quotedText;

    /**
     * 消息详情type
     */
    private String Action;


    public long getQuotedMsgId() {
        return quotedMsgId;
    }

    public void setQuotedMsgId(long quotedMsgId) {
        this.quotedMsgId = quotedMsgId;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    public String getQuotedText() {
        return quotedText;
    }

    public void setQuotedText(String quotedText) {
        this.quotedText = quotedText;
    }

    /**
     * Returns the capitalised field Action, which is a String and not the Action class. Under
     * Gson's default field naming its JSON key is also "Action", with a capital A.
     */
    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    @Override
    public String toString() {
        return "QuoteMsg{" +
                "quotedMsgId=" + quotedMsgId +
                ", sendNickName='" + sendNickName + '\'' +
                ", quotedText='" + quotedText + '\'' +
                ", Action='" + Action + '\'' +
                '}';
    }
}
