package com.zalrerex.common.utils.toast;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts shown with the application context, for callers that hold no context.
 */
public class ToastUtils {

    public static void show(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(Utils.getApp().getString(resId));
    }
}
