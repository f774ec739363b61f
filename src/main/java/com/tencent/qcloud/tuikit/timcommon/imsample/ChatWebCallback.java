/*
 * Callback methods that receive an emoji list, a text-copy event, a quoted-message bean, an
 * integer session status and a rating-panel flag.
 */
package com.tencent.qcloud.tuikit.timcommon.imsample;

import com.tencent.qcloud.tuicore.bean.ResponseEmoji;

import java.util.List;

public interface ChatWebCallback {

    void onNetEmoji(List<ResponseEmoji> list);

    void onTextCopy();

    void onMsgQuoted(RecvQuotedBean recvQuotedBean);

    void onSessionStatus(int sessionStatus);

    void onRatingPanel(boolean openRating);
}
