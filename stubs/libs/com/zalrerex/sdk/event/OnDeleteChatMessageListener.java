package com.zalrerex.sdk.event;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a chat message withdrawn by its uuid.
 */
public interface OnDeleteChatMessageListener {
    void onDeleteChatMessage(String uuid);
}
