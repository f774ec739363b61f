package com.alnenex.lichi.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The threads of the old screens' requests and timers: the work on the io scheduler, the results
 * on the main thread.
 */
public class RetrofitScheduler {

    /**
     * Use with compose(): subscribeOn moves the request off the main thread, and observeOn brings
     * results back to it.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
