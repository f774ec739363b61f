/*
 * Wraps one ContentMsg together with the action string that names its kind. create picks the
 * action from the runtime class of the content, and SendMessageAdapter does the reverse when Gson
 * reads JSON, choosing the content class from the action. The two maps must be kept in step when a
 * message kind is added. Objects built through the setters carry whatever action they are given,
 * with no check against the content.
 */
package com.altemex.imsdk.web.bean;

import com.altemex.imsdk.web.bean.contentMsg.ContentMsg;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgAfterSale;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgAiStatus;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgEvaluate;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgEvaluateInvite;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgGoods;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgGoodsTop;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgInput;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgLogistics;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgOrder;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgRead;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgRevoke;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgSystem;
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgText;
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgFile;
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgImage;
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgVideo;
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgVoice;
import com.altemex.imsdk.web.bean.contentMsg.file.ContentMsgVoiceInput;

public class SendMessage {

    /**
     * Package-private, so create can set it directly. create always stores one of the Action msg.*
     * constants here, while the adapter stores whatever string the JSON held.
     */
    String action;

    /**
     * Declared as the interface. The concrete class of the stored object is what create and the
     * adapter key on.
     */
    ContentMsg content;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public ContentMsg getContent() {
        return content;
    }

    public void setContent(ContentMsg content) {
        this.content = content;
    }

    /**
     * Returns a new message holding the given content, with the action chosen by the first
     * instanceof branch that matches. Because the first match wins, a content class extending
     * another listed one must be checked before its parent. Null content, or a class not listed,
     * falls through to MSG_TEXT; for example create(null) gives action msg.text with null content.
     */
    public static SendMessage create(ContentMsg content) {

        SendMessage sendMessage = new SendMessage();

        if (content instanceof ContentMsgFile) {
            sendMessage.action = Action.MSG_FILE;
        } else if (content instanceof ContentMsgVideo) {
            sendMessage.action = Action.MSG_VIDEO;
        } else if (content instanceof ContentMsgImage) {
            sendMessage.action = Action.MSG_IMAGE;
        } else if (content instanceof ContentMsgVoice) {
            sendMessage.action = Action.MSG_VOICE;
        } else if (content instanceof ContentMsgVoiceInput) {
            sendMessage.action = Action.MSG_VOICE_INPUT;
        } else if (content instanceof ContentMsgGoodsTop) {
            sendMessage.action = Action.MSG_GOODS_TOP;
        } else if (content instanceof ContentMsgGoods) {
            sendMessage.action = Action.MSG_GOODS;
        } else if (content instanceof ContentMsgOrder) {
            sendMessage.action = Action.MSG_ORDER;
        } else if (content instanceof ContentMsgAfterSale) {
            sendMessage.action = Action.MSG_AFTER_SALE;
        } else if (content instanceof ContentMsgLogistics) {
            sendMessage.action = Action.MSG_LOGISTICS;
        } else if (content instanceof ContentMsgEvaluate) {
            sendMessage.action = Action.MSG_EVALUATE;
        } else if (content instanceof ContentMsgEvaluateInvite) {
            sendMessage.action = Action.MSG_EVALUATE_INVITE;
        } else if (content instanceof ContentMsgAiStatus) {
            sendMessage.action = Action.MSG_AI_STATUS;
        } else if (content instanceof ContentMsgInput) {
            sendMessage.action = Action.MSG_INPUT;
        } else if (content instanceof ContentMsgRead) {
            sendMessage.action = Action.MSG_READ;
        } else if (content instanceof ContentMsgRevoke) {
            sendMessage.action = Action.MSG_REVOKE;
        } else if (content instanceof ContentMsgSystem) {
            sendMessage.action = Action.MSG_SYSTEM;
        } else if (content instanceof ContentMsgText) {
            sendMessage.action = Action.MSG_TEXT;
        } else {
            //默认指向ContentMsgText
            sendMessage.action = Action.MSG_TEXT;

        }

        // The same object is stored, so later changes to it show in this message.
        sendMessage.content = content;

        return sendMessage;
    }

    @Override
    public String toString() {
        return "SendMessage{" +
                "action='" + action + '\'' +
                ", content=" + content +
                '}';
    }
}
