package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.NoticeEntity;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a notice.
 */
public interface HtDispatchNoticeListener {
    void receiveNotice(NoticeEntity noticeEntity);
}
