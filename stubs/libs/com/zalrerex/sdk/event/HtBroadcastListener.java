package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.BroadcastEntity;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a system broadcast.
 */
public interface HtBroadcastListener {
    void receiveBroadcast(BroadcastEntity broadcastEntity);
}
