package com.zalrerex.common.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Hides the status bar when fullScreen is true and shows it again when false.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
