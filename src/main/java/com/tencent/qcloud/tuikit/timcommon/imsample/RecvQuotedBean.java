package com.tencent.qcloud.tuikit.timcommon.imsample;

/**
 * A message the user chose to quote in the chat page: its id, sender and type as the page sends
 * them, plus the summary the app takes from its content.
 */
public class RecvQuotedBean {

    /**
     * id, sendNickName and type have no setters, so code outside this class can only read them;
     * msgAbstract is the one field that can be set.
     */
    private long id;

    private String sendNickName;

    private String type;

    private String msgAbstract;

    public long getId() {
        return id;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public String getType() {
        return type;
    }

    public String getMsgAbstract() {
        return msgAbstract;
    }

    public void setMsgAbstract(String msgAbstract) {
        this.msgAbstract = msgAbstract;
    }

    @Override
    public String toString() {
        return "RecvQuotedBean{" +
                "id=" + id +
                ", sendNickName='" + sendNickName + '\'' +
                ", type='" + type + '\'' +
                ", msgAbstract='" + msgAbstract + '\'' +
                '}';
    }
}
