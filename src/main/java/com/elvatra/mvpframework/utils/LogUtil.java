package com.elvatra.mvpframework.utils;

import android.util.Log;

/**
 * Logger that writes only while debug is on (X turns it off at start-up).
 */
public class LogUtil {
    private static final String TAG = "XLog";
    private static boolean isDebug = true;

    public static void setIsDebug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String msg) {
        if (isDebug) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        if (isDebug) Log.e(TAG, String.valueOf(msg), tr);
    }
}
