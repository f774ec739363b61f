package com.zalrerex.cloudlive.lifelive.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class RxCountDown {

    /**
     * Counts down on the main thread once a second: seconds - 1, seconds - 2, ..., 0.
     */
    public static Observable<Integer> countdown(final int seconds) {
        return Observable.interval(1, TimeUnit.SECONDS)
                .take(Math.max(seconds, 0))
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) {
                        return seconds - tick.intValue() - 1;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
