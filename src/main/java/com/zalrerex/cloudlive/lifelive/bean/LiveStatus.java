/*
 * Immutable pairing of a live-status code with an optional payload; the one-argument constructor
 * leaves the payload null. The Status IntDef has source retention, so it only lets lint check int
 * values against the five codes and is gone at runtime.
 */
package com.zalrerex.cloudlive.lifelive.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直播状态，一般值为以下值：
 * {@link #LOADING}：加载
 * {@link #WAIT}：未开始
 * {@link #START}：直播中
 * {@link #STOP}：直播结束
 * {@link #INIT_FAILED}：sdk初始化失败
 * 部分状态封装数据，因此有data字段，否则为null
 */
public class LiveStatus {

    /**
     * 加载
     */
    public static final int LOADING = 0;
    /**
     * 未开始
     */
    public static final int WAIT = 1;
    /**
     * 直播中
     */
    public static final int START = 2;
    /**
     * 直播结束
     */
    public static final int STOP = 3;
    /**
     * SDK初始化失败
     */
    public static final int INIT_FAILED = 4;


    private int currentStatus;
    private Object data;

    public LiveStatus(int status) {
        this(status, null);
    }

    public LiveStatus(int currentStatus, Object data) {
        this.currentStatus = currentStatus;
        this.data = data;
    }

    public int getCurrentStatus() { return currentStatus; }

    public Object getData() { return data; }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LOADING, WAIT, START, STOP, INIT_FAILED})
    public @interface Status {
    }

}
