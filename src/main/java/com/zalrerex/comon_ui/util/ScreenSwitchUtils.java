/*
 * Keeps one shared instance that remembers an activity and whether its screen is portrait, and
 * flips the requested orientation of that activity on toggleScreen. getInstance with an Activity
 * binds it and reads its current orientation. start and stop only bind and unbind the activity,
 * and leave the portrait flag as it was.
 */
package com.zalrerex.comon_ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * Switches the screen of the activity between portrait and landscape.
 */
public class ScreenSwitchUtils {
    private static ScreenSwitchUtils instance;
    private Activity activity;
    private boolean portrait = true;

    public static ScreenSwitchUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenSwitchUtils();
        }
        if (context instanceof Activity) {
            instance.activity = (Activity) context;
            // Any orientation but landscape, undefined included, counts as portrait.
            instance.portrait = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        }
        return instance;
    }

    /**
     * The activity whose screen is switched, from now until stop().
     */
    public void start(Activity activity) {
        this.activity = activity;
    }

    public void stop() {
        activity = null;
    }

    public void toggleScreen() {
        // The flag flips even with no activity bound; the orientation is requested only when one
        // is.
        portrait = !portrait;
        if (activity != null) {
            activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public boolean isPortrait() {
        return portrait;
    }
}
