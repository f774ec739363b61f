package com.altemex.imsdk.web.bean.contentMsg;

/**
 * Recall of a message already sent. Sent as msg.revoke.
 */
public class ContentMsgRevoke implements ContentMsg {

    /**
     * Points to the message to recall by id; this class defines no preview of its own.
     */
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public String toString() {
        return "ContentMsgRevoke{" +
                "msgId='" + msgId + '\'' +
                '}';
    }
}
