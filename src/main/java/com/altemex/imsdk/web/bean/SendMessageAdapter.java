/*
 * Gson deserializer for SendMessage that reads the action string first and uses it to pick the
 * concrete ContentMsg class for the content member, which Gson cannot work out from the interface
 * type alone. getContentClassByAction is the inverse of SendMessage.create, and it is public so
 * other code can resolve a class from an action too.
 */
package com.altemex.imsdk.web.bean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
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

import java.lang.reflect.Type;

public class SendMessageAdapter implements JsonDeserializer<SendMessage> {

    @Override
    public SendMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        String action = jsonObject.get("action").getAsString();
        Class<? extends ContentMsg> contentClass = getContentClassByAction(action);
        ContentMsg contentMsg = context.deserialize(jsonObject.get("content"), contentClass);

        SendMessage sendMessage = new SendMessage();
        // The action is kept exactly as read, even when it is not one of the mapped values. An
        // unknown action therefore survives, with its content parsed as ContentMsgText.
        sendMessage.setAction(action);
        sendMessage.setContent(contentMsg);

        return sendMessage;
    }


    /**
     * Maps every msg.* constant of Action to its content class. action must be non-null, since a
     * switch on a null String throws NullPointerException. For example, "msg.order" returns
     * ContentMsgOrder.class, while "seats.status" or any other unlisted string hits default and
     * returns ContentMsgText.class.
     */
    public static Class<? extends ContentMsg> getContentClassByAction(String action) {

        switch (action) {
            case Action.MSG_FILE:
                return ContentMsgFile.class;
            case Action.MSG_GOODS:
                return ContentMsgGoods.class;
            case Action.MSG_GOODS_TOP:
                return ContentMsgGoodsTop.class;
            case Action.MSG_IMAGE:
                return ContentMsgImage.class;
            case Action.MSG_ORDER:
                return ContentMsgOrder.class;
            case Action.MSG_AFTER_SALE:
                return ContentMsgAfterSale.class;
            case Action.MSG_LOGISTICS:
                return ContentMsgLogistics.class;
            case Action.MSG_EVALUATE:
                return ContentMsgEvaluate.class;
            case Action.MSG_EVALUATE_INVITE:
                return ContentMsgEvaluateInvite.class;
            case Action.MSG_VOICE:
                return ContentMsgVoice.class;
            case Action.MSG_VOICE_INPUT:
                return ContentMsgVoiceInput.class;
            case Action.MSG_VIDEO:
                return ContentMsgVideo.class;
            case Action.MSG_AI_STATUS:
                return ContentMsgAiStatus.class;
            case Action.MSG_INPUT:
                return ContentMsgInput.class;
            case Action.MSG_READ:
                return ContentMsgRead.class;
            case Action.MSG_REVOKE:
                return ContentMsgRevoke.class;
            case Action.MSG_SYSTEM:
                return ContentMsgSystem.class;
            case Action.MSG_TEXT:
                return ContentMsgText.class;
            default:
                return ContentMsgText.class;
        }

    }
}
