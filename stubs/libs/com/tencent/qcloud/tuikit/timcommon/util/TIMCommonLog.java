// Stand-in for TUIKit's TIMCommonLog: writes to the Android log.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.util.Log;

public class TIMCommonLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
