/*
 * Builds styled chat and broadcast text for the live room. processChatContent prefixes reply
 * targets as @nickname and adds the sender's name. It colours the name by role and each reply
 * target by whether it is the current user, after passing the text through emoticon conversion.
 * processBrocastContent colours a formatted time prefix. Both finish with setUrlLinkText, which
 * hands the text to HyperLinkUtil and opens clicked links with an ACTION_VIEW intent.
 */
package com.zalrerex.cloudlive.lifelive.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.common.utils.TimeUtils;
import com.zalrerex.comon_ui.emoticon.EmoticonUtil;
import com.zalrerex.comon_ui.util.HyperLinkUtil;
import com.zalrerex.sdk.module.BroadcastEntity;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.ChatReply;
import com.zalrerex.text.style.RoundBackgroundColorSpan;
import com.zalrerex.widget.util.DensityUtil;

import java.util.List;

public class MessageProcesser {

    public static CharSequence processChatContent(Context context, ChatEntity chatEntity) {

        String rawMessage = "";
        // Only text messages keep their msg; when an image URL is set, the text part stays empty
        // and the message continues with just the name and replies.
        if (TextUtils.isEmpty(chatEntity.getImgUrl())) {
            rawMessage = chatEntity.getMsg();
        }
        String nickName = chatEntity.getNickname();

        String role = chatEntity.getRole();
        int nameColor;
        // Both spadmin and admin roles get the admin name colour; any other role, null included,
        // gets the user colour.
        if (TextUtils.equals(role, "spadmin") || TextUtils.equals(role, "admin")) {
            nameColor = context.getResources().getColor(R.color.life_chat_admin_name);
        } else {
            nameColor = context.getResources().getColor(R.color.life_chat_user_name);
        }
        if (TextUtils.isEmpty(rawMessage) && TextUtils.isEmpty(chatEntity.getImgUrl())) {
            return "";
        }

        //聊天回复信息位置
        List<ChatReply> chatReplyList = chatEntity.getChatReplyList();
        //处理多个回复的内容
        if (chatReplyList != null && !chatReplyList.isEmpty()) {
            StringBuilder replayNickNameBuilder = new StringBuilder();
            for (ChatReply chatReply : chatReplyList) {
                if (!TextUtils.isEmpty(chatReply.getNickname())) {
                    replayNickNameBuilder.append("@").append(chatReply.getNickname()).append(" ");
                }
            }
            // Example: replies to Ann and Bob with the message hi give "@Ann @Bob hi".
            rawMessage = replayNickNameBuilder.toString() + rawMessage;
        }

        // Without a sender name the plain string is returned, with no name colour, reply
        // highlights or link handling.
        if (TextUtils.isEmpty(nickName))
            return rawMessage;
        int endindex = 0;
        if (!TextUtils.isEmpty(nickName)) {
            //聊天内容前置名字
            rawMessage = nickName + "：" + rawMessage;
            // The extra 1 covers the full-width colon, so sender Tom gives a name span over
            // indices 0 to 4, name and colon together.
            endindex += nickName.length() + 1;
        }
        SpannableString sAsset = EmoticonUtil.getEmoticonString(context, rawMessage, "mipmap");
        if (endindex > 0) { //名字
            sAsset.setSpan(new ForegroundColorSpan(nameColor), 0, endindex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }


        if (chatReplyList != null && !chatReplyList.isEmpty()) {
            for (ChatReply chatReply : chatReplyList) {
                if (!TextUtils.isEmpty(chatReply.getNickname())) {
                    //获取回复人昵称下标
                    int nickNameStartIndex = rawMessage.indexOf(chatReply.getNickname());
                    nickNameStartIndex = nickNameStartIndex - 1;//-1 包含昵称前面的@
                    if (nickNameStartIndex < 0) {
                        continue;
                    }
                    // Example: in "Tom：@Ann hi" Ann is found at 5, so the span runs from 4 to 8
                    // and covers @Ann; a name found at index 0 gives -1 and is skipped.
                    int nickNameEndIndex = nickNameStartIndex + chatReply.getNickname().length() + 1;//结束下标为昵称末尾
                    //回复高亮
                    int replyContentNickNameColor = chatReply.isMe() ?
                            context.getResources().getColor(R.color.life_reply_me) :
                            context.getResources().getColor(R.color.life_reply_other);
                    sAsset.setSpan(new ForegroundColorSpan(replyContentNickNameColor), nickNameStartIndex, nickNameEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    //回复背景高亮
                    if (chatReply.isMe()) {
                        int bgColor = context.getResources().getColor(R.color.life_reply_me_bg);
                        RoundBackgroundColorSpan backgroundColorSpan = new RoundBackgroundColorSpan(bgColor,
                                DensityUtil.dip2px(context, 4f),
                                DensityUtil.dip2px(context, 6f));
                        sAsset.setSpan(backgroundColorSpan, nickNameStartIndex, nickNameEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        setUrlLinkText(context, sAsset);
        return sAsset;
    }

    /**
     * 组装广播消息
     */
    public static CharSequence processBrocastContent(Context context, BroadcastEntity entity) {
        String text = context.getString(R.string.format_brocast_message, TimeUtils.displayDurationHHMM(entity.getTime()));
        SpannableString requestContent = new SpannableString(text + entity.getMessage());
        int color = Color.parseColor("#FFF346");
        // The colour covers only the time prefix; the message after it keeps the default colour.
        requestContent.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setUrlLinkText(context, requestContent);
        return requestContent;
    }


    /**
     * 高亮文本中的 url，点击后打开链接
     */
    private static void setUrlLinkText(Context context, CharSequence charSequence) {
        // Empty text is left untouched; otherwise it gets the blue highlight colour and a click
        // handler that views the clicked link.
        if (!TextUtils.isEmpty(charSequence.toString())) {
            int highlight = Color.parseColor("#31A6FF");
            HyperLinkUtil.setUrlClickListener(
                    HyperLinkUtil.transUrlSpan(charSequence, highlight),
                    (view, link) -> {
                        Uri uri = Uri.parse(link);
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    });
        }
    }
}
