package com.zalrerex.common.utils;

import com.zalrerex.common.interfaces.IOTask;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Runs the task on RxJava's IO scheduler and returns at once.
     */
    public static <T> Disposable doOnIOThread(final IOTask<T> task) {
        return Observable.just(task)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<IOTask<T>>() {
                    @Override
                    public void accept(IOTask<T> ioTask) {
                        ioTask.doOnIOThread();
                    }
                });
    }
}
