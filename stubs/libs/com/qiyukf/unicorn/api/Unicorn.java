// Stand-in for the Qiyu customer-service SDK's Unicorn entry point. It keeps the configuration and
// the initialised state (config, then initSdk); there is no Qiyu service here, so opening the
// service page shows nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {
    private static String appKey;
    private static boolean initialized;

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.appKey = appKey;
        return true;
    }

    public static void initSdk() {
        initialized = appKey != null;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i("Unicorn", "no Qiyu service: " + title + " " + source);
    }
}
