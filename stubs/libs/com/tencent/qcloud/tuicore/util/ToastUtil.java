// Stand-in for TUIKit core's ToastUtil: shows the message as a plain Android toast on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class ToastUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT, false);
    }

    public static void toastShortMessageCenter(String message) {
        show(message, Toast.LENGTH_SHORT, true);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG, false);
    }

    private static void show(String message, int duration, boolean center) {
        handler.post(() -> {
            Toast toast = Toast.makeText(ServiceInitializer.getAppContext(), message, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        });
    }
}
