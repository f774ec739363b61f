/*
 * Bridges the live SDK's lottery callbacks to the UI. init registers one listener on the SDK, each
 * start or stop callback is wrapped in a LotteryEvent and emitted through lotteryEvent, and
 * onCleared detaches the listener and drops the SDK reference.
 */
package com.zalrerex.cloudlive.lifelive.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zalrerex.comon_ui.common.SingleLiveEvent;
import com.zalrerex.sdk.HtLifeLiveSdk;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.module.LotteryResult;

public class LotteryViewModel extends ViewModel {
    private HtLifeLiveSdk mLiveSdk;

    public SingleLiveEvent<LotteryEvent> lotteryEvent = new SingleLiveEvent<>();

    public void init(HtLifeLiveSdk liveSdk) {
        mLiveSdk = liveSdk;
        addListener();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        removeListener();
        mLiveSdk = null;
    }

    private void addListener() {
        mLiveSdk.setHtLotteryListener(onLotteryListener);
    }

    private void removeListener() {
        // Passing null replaces the registered listener, so the SDK no longer calls into this
        // cleared view model.
        mLiveSdk.setHtLotteryListener(null);
    }

    /**
     * A start event always carries a null result. A stop event uses the one-argument constructor,
     * which fixes the status to LOTTERY_STOP.
     */
    private HtLotteryListener onLotteryListener = new HtLotteryListener() {
        @Override
        public void lotteryStart() {
            lotteryEvent.setValue(new LotteryEvent(LotteryEvent.LOTTERY_START, null));
        }

        @Override
        public void lotteryStop(LotteryResult result) {
            lotteryEvent.setValue(new LotteryEvent(result));
        }
    };

    /**
     * Status is LOTTERY_START (1) or LOTTERY_STOP (2), and only stop events built from the
     * listener carry a result.
     */
    public static class LotteryEvent {
        public static final int LOTTERY_START = 1;
        public static final int LOTTERY_STOP = 2;
        private int status; //1开始，2结束
        private LotteryResult lotteryResult;

        public LotteryEvent(LotteryResult lotteryResult) {
            this.status = LOTTERY_STOP;
            this.lotteryResult = lotteryResult;
        }

        public LotteryEvent(int status, LotteryResult lotteryResult) {
            this.status = status;
            this.lotteryResult = lotteryResult;
        }

        public int getStatus() {
            return status;
        }

        public LotteryResult getLotteryResult() {
            return lotteryResult;
        }
    }
}
