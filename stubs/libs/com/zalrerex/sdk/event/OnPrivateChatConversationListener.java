package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.PrivateChatConversationInfo;

import java.util.List;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the private chat conversations.
 */
public interface OnPrivateChatConversationListener {
    void onPrivateChatConversation(List<PrivateChatConversationInfo> list);
    void updatePrivateChatItem(PrivateChatConversationInfo data);
}
