package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.LotteryResult;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a lottery started or ended.
 */
public interface HtLotteryListener {
    void lotteryStart();
    void lotteryStop(LotteryResult result);
}
