/*
 * Content for msg.aiStatus messages, pairing a message id with an AI status string. It keeps the
 * empty default abstract from ContentMsg.
 */
package com.altemex.imsdk.web.bean.contentMsg;

public class ContentMsgAiStatus implements ContentMsg {

    private String msgId;

    private String aiStatus;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getAiStatus() {
        return aiStatus;
    }

    public void setAiStatus(String aiStatus) {
        this.aiStatus = aiStatus;
    }

    @Override
    public String toString() {
        return "ContentMsgAiStatus{" +
                "msgId='" + msgId + '\'' +
                ", aiStatus='" + aiStatus + '\'' +
                '}';
    }
}
