package com.zalrerex.common.interfaces;

/**
 * Work to run on an IO thread.
 */
public interface IOTask<T> {
    void doOnIOThread();
}
