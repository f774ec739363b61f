package com.alnenex.lichi.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

/**
 * Screen facts the web pages ask for.
 */
public class DensityUtil {

    /**
     * Whether the screen has a notch (a display cutout) at the window of the given activity.
     */
    public static boolean hasNotchInScreen(Context context) {
        // Cutout insets exist only from API 28, and only an activity has a window to ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return false;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        // Root insets are null before the view is attached, which reads as no notch.
        return insets != null && insets.getDisplayCutout() != null;
    }
}
