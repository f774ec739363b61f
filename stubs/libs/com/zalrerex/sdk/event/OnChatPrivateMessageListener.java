package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.ChatEntity;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a private chat message received.
 */
public interface OnChatPrivateMessageListener {
    void onReceiveChatPrivate(ChatEntity chatEntity);
}
