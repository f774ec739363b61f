/*
 * Logs at debug level under one tag; a Throwable becomes its stack trace, and null becomes "null".
 */
package com.zalrerex.liblog;

import android.util.Log;

/**
 * Debug logging of the live module.
 */
public class ZalreRexLogger {
    private static final String TAG = "ZalreRex";

    public static void d(Object message) {
        Log.d(TAG, message instanceof Throwable ? Log.getStackTraceString((Throwable) message) : String.valueOf(message));
    }
}
