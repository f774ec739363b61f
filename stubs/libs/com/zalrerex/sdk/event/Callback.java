package com.zalrerex.sdk.event;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the answer to
 * a request; exactly one of the two methods is called.
 */
public interface Callback<T> {
    void success(T data);

    void failed(String msg);
}
