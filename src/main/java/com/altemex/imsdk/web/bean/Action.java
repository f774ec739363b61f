/*
 * String constants that name each kind of message in the action field of a SendMessage.
 * SendMessage.create and SendMessageAdapter map the msg.* values to content classes, one in each
 * direction. The seats, ai and session values have no class of their own, so the adapter reads
 * their content as ContentMsgText.
 */
package com.altemex.imsdk.web.bean;

/**
 * Every value must stay a compile-time constant, because the adapter uses the msg.* ones as switch
 * case labels. Those must also stay distinct from one another, since duplicate case labels do not
 * compile.
 */
public class Action {

    //msg 消息相关
    public static final String MSG_TEXT = "msg.text";

    public static final String MSG_VOICE = "msg.voice";

    public static final String MSG_VOICE_INPUT = "msg.voiceInput";

    public static final String MSG_IMAGE = "msg.image";

    public static final String MSG_FILE = "msg.file";

    public static final String MSG_VIDEO = "msg.video";

    public static final String MSG_GOODS_TOP = "msg.goodsTop";

    public static final String MSG_GOODS = "msg.goods";

    public static final String MSG_ORDER = "msg.order";

    public static final String MSG_AFTER_SALE = "msg.afterSale";

    public static final String MSG_LOGISTICS = "msg.logistics";

    public static final String MSG_EVALUATE = "msg.evaluate";

    public static final String MSG_EVALUATE_INVITE = "msg.evaluateInvite";

    public static final String MSG_AI_STATUS = "msg.aiStatus";

    public static final String MSG_INPUT = "msg.input";

    public static final String MSG_READ = "msg.read";

    public static final String MSG_SYSTEM = "msg.system";

    public static final String MSG_REVOKE = "msg.revoke";

    // seats相关
    public static final String SEATS_STATUS = "seats.status";

    //ai
    public static final String AI_LIST_ADD = "ai.listAdd";

    public static final String AI_LIST_UPDATE = "ai.listUpd";

    public static final String AI_INTENTION = "ai.intention";

    public static final String AI_INFO = "ai.info";


    //session
    public static final String SESSION_LIST = "session.list";

    public static final String SESSION_SWITCH = "session.switch";

    public static final String SESSION_SWITCH_RESULT = "session.switchRet";

    public static final String SESSION_HELP = "session.help";

    public static final String SESSION_HELP_RESULT = "session.helpRet";

}
