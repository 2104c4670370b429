package com.elvatra.mvpframework.utils;

import android.content.Context;

/**
 * App run state.
 */
public class XAppUtil {
    private static final String KEY_EXECUTED = "app_executed";
    private static Boolean firstExecute;

    /**
     * True during the app's first run after install: decided once per process, and the run is
     * recorded so later processes get false.
     */
    public static synchronized boolean isFirstExecute(Context context) {
        if (firstExecute == null) {
            firstExecute = !SPUtils.getSharedPreferences().getBoolean(KEY_EXECUTED, false);
            if (firstExecute) {
                SPUtils.getEditor().putBoolean(KEY_EXECUTED, true).commit();
            }
        }
        return firstExecute;
    }
}
