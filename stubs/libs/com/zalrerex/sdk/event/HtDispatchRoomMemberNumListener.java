package com.zalrerex.sdk.event;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the number of members online.
 */
public interface HtDispatchRoomMemberNumListener {
    void updateMemberTotal(int memberTotal);
}
