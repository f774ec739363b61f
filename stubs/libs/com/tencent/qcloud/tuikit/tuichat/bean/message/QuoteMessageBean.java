// Stand-in for TUIKit chat's QuoteMessageBean: a reply that quotes an earlier message (its id,
// summary, action and sender); the reply text itself is in the wrapped V2TIMMessage.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class QuoteMessageBean extends TUIMessageBean {
    private String originMsgId;
    private String originMsgAbstract;
    private String action;
    private String originMsgSenderName;

    public QuoteMessageBean(String originMsgId, String originMsgAbstract, String action, String originMsgSenderName) {
        this.originMsgId = originMsgId;
        this.originMsgAbstract = originMsgAbstract;
        this.action = action;
        this.originMsgSenderName = originMsgSenderName;
    }

    public String getOriginMsgId() {
        return originMsgId;
    }

    public String getOriginMsgAbstract() {
        return originMsgAbstract;
    }

    public String getAction() {
        return action;
    }

    public String getOriginMsgSenderName() {
        return originMsgSenderName;
    }
}
