/*
 * Debounces clicks by keeping the time of the last accepted click in a view tag; a click is
 * invalid when it comes sooner than the interval, which defaults to one second.
 */
package com.example.module_core.utils;

import android.view.View;

import com.example.module_core.R;

public class AntiShakeUtils {
    private final static long INTERNAL_TIME = 1000L;

    public static boolean isInvalidClick(View target) {
        return isInvalidClick(target, INTERNAL_TIME);
    }

    public static boolean isInvalidClick(View target, long internalTime) {
        long time = System.currentTimeMillis();
        Object tag = target.getTag(R.id.last_click_time);
        if (tag == null) {
            target.setTag(R.id.last_click_time, time);
            return false;
        } else {
            // Rejected clicks leave the stored time unchanged, so the interval counts from the
            // last accepted click: with the default interval, clicks at 0, 600 and 1100 ms are
            // accepted, rejected and accepted.
            long interval = time - (long) tag;
            boolean invalid = interval < internalTime;
            if (!invalid) {
                target.setTag(R.id.last_click_time, time);
            }
            return invalid;
        }
    }
}
