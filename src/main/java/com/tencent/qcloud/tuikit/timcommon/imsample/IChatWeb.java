/*
 * Declares operations on a chat bound by init to an X5WebView: listener registration, sending
 * messages, cards and drafts, session control, release, and stopping popovers, media and image
 * previews.
 */
package com.tencent.qcloud.tuikit.timcommon.imsample;

public interface IChatWeb {

    void registerCallback(ChatWebCallback callback);

    void unregisterCallback(ChatWebCallback callback);

    void init(X5WebView x5WebView);

    boolean sendCardMsg(Object message);

    void sendWritingMsg(String draft);

    void scrollBottom();

    void sendMsg(Object message);

    void closeSession();

    void changeToManual();

    void release();

    void stopAllPopover();

    void stopAllMedia();

    void stopAllImagePreview();
}
