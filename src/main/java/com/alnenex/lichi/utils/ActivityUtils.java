package com.alnenex.lichi.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the next screen of the MVP flows.
 */
public class ActivityUtils {

    public static void startActivity(Context context, Intent intent) {
        // The context is used as given; a non-activity context needs FLAG_ACTIVITY_NEW_TASK on the
        // intent.
        context.startActivity(intent);
    }
}
