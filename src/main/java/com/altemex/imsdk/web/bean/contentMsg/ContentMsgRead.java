package com.altemex.imsdk.web.bean.contentMsg;

/**
 * Read receipt: the message that has been read. Sent as msg.read.
 */
public class ContentMsgRead implements ContentMsg {

    /**
     * Points to an existing message by id; this class defines no preview of its own.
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
        return "ContentMsgRead{" +
                "msgId='" + msgId + '\'' +
                '}';
    }
}
