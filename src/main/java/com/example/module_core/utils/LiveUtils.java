/*
 * A lazily created singleton holding one in-memory flag that starts false and lasts only as long
 * as the process does.
 */
package com.example.module_core.utils;

/**
 * 直播状态：当前是否有正在进行的直播
 */
public class LiveUtils {

    private static LiveUtils liveUtils;

    private boolean hasLive = false;

    public static LiveUtils getInstant() {
        if (liveUtils == null) {
            liveUtils = new LiveUtils();
        }
        return liveUtils;
    }

    public boolean isHasLive() {
        return hasLive;
    }

    public void setHasLive(boolean hasLive) {
        this.hasLive = hasLive;
    }
}
