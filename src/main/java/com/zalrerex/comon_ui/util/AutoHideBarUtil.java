package com.zalrerex.comon_ui.util;

import android.os.SystemClock;

/**
 * The idle timer of the video bars: started when the bars show, ended when they hide, restarted
 * on a layout change. Nothing in the module reads it yet, so the bars hide only on a tap.
 */
public class AutoHideBarUtil {
    private static AutoHideBarUtil instance;
    /**
     * -1 means not running; otherwise the uptime in ms at which the timer started.
     */
    private long startedAt = -1;

    public static AutoHideBarUtil getInstance() {
        if (instance == null) {
            instance = new AutoHideBarUtil();
        }
        return instance;
    }

    public void startHideTimer() {
        startedAt = SystemClock.uptimeMillis();
    }

    public void endHideTimer() {
        startedAt = -1;
    }

    /**
     * Restarts only a running timer; a stopped one stays stopped.
     */
    public void resetHideTimer() {
        if (startedAt >= 0) {
            startHideTimer();
        }
    }
}
