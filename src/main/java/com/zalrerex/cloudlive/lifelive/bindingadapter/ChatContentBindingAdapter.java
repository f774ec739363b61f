/*
 * Turns a chat message into text for a TextView through data binding. A message shaped like a JSON
 * object is unwrapped, and a reply gets "@" plus the replied-to nickname in front. When a sender
 * nickname is bound, it is shortened and joined to the message with a full-width colon, then
 * passed through emoticon conversion and tinted.
 */
package com.zalrerex.cloudlive.lifelive.bindingadapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.zalrerex.comon_ui.emoticon.EmoticonUtil;
import com.zalrerex.utils.JSONObjectUtils;

import org.json.JSONObject;

public class ChatContentBindingAdapter {


    @BindingAdapter(value = {"chat_content","chat_nick_name","nick_name_color"}, requireAll = false)
    public static void formatChatContent(TextView textView, @Nullable String chatContent,
                                         @Nullable String nickName, @ColorInt int color) {
        if (TextUtils.isEmpty(chatContent)) {
            textView.setText("");
            return;
        }
        // Only text that both starts with "{" and ends with "}" is parsed. If parsing gives null,
        // or the type is not "reply", the raw text is shown unchanged.
        if (chatContent.startsWith("{") && chatContent.endsWith("}")) {
            JSONObject jsonObject = JSONObjectUtils.unEscapeHtml(chatContent);
            if (jsonObject != null) {
                String content = jsonObject.optString("content");
                int xid = jsonObject.optInt("xid");
                String replyName = jsonObject.optString("nickname");

                String type = jsonObject.optString("type");
                if (TextUtils.equals(type, "reply")) {
                    chatContent = "@" + replyName + content;
                }
            }
        }
        // Without a nickname, the message is set as plain text, with no emoticon conversion and no
        // color.
        if (TextUtils.isEmpty(nickName)) {
            textView.setText(chatContent);
            return;
        }
        // A name longer than five characters keeps its first five plus "...", so "abcdefg" becomes
        // "abcde...".
        if (nickName.length() > 5) {
            nickName = nickName.substring(0, 5) +"...";
        }
        SpannableString spannableString = EmoticonUtil.getEmoticonString(textView.getContext(),nickName+"："+chatContent,"mipmap");
        // The color span covers the nickname and the colon after it: for "abcde..." that is
        // indexes 0 to 9.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, nickName.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }
}
