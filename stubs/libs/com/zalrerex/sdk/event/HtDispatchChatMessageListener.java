package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.ChatEntity;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a chat message of the room.
 */
public interface HtDispatchChatMessageListener {
    void receiveChatMessage(ChatEntity chatEntity);
}
