package com.alnenex.lichi.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the MVP screens.
 */
public class ToastUtils {

    public static void showShort(Context context, String msg) {
        // Needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
