/*
 * Opens the same x_preferences file that SPUtils uses, in private mode. init builds a new
 * instance, wrapping the application's preferences, on every call.
 */
package com.elvatra.mvpframework.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference store of the application, created once by X (X.prefer()).
 */
public class XPreferenceUtil {
    private final SharedPreferences preferences;

    private XPreferenceUtil(Application application) {
        preferences = application.getSharedPreferences("x_preferences", Context.MODE_PRIVATE);
    }

    public static XPreferenceUtil init(Application application) {
        return new XPreferenceUtil(application);
    }
}
