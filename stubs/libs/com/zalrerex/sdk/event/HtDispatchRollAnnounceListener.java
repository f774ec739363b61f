package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.RollEntity;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a rolling announcement.
 */
public interface HtDispatchRollAnnounceListener {
    void receiveRollAnnounce(RollEntity rollEntity);
}
