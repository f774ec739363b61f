/*
 * Reports the outcome of a call: success with its data, or failed with a message.
 */
package com.zalrerex.liblog.interfaces;

public interface Callback<T> {
    void success(T data);

    void failed(String msg);
}
