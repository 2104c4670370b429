package com.elvatra.mvpframework.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elvatra.mvpframework.X;

/**
 * The app's preference file. getEditor() hands out one shared editor, so several puts can be
 * committed together; objects are stored as JSON text.
 */
public class SPUtils {
    private static final String FILE_NAME = "x_preferences";
    private static SharedPreferences.Editor editor;

    public static SharedPreferences getSharedPreferences() {
        return X.app().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }

    /** Stores the value (a String as is, another object as JSON, null as ""). */
    public static void save(String key, Object value) {
        String text;
        if (value == null) {
            text = "";
        } else if (value instanceof String) {
            text = (String) value;
        } else {
            try {
                text = XJsonUtils.getObjectMapper().writeValueAsString(value);
            } catch (Exception e) {
                LogUtil.e("SPUtils.save " + key, e);
                return;
            }
        }
        getEditor().putString(key, text).commit();
    }

    /** Reads an object stored by save, or null when nothing (or "") is stored. */
    public static <T> T read(String key, Class<T> cls) {
        String text = getSharedPreferences().getString(key, "");
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return XJsonUtils.getObjectMapper().readValue(text, cls);
        } catch (Exception e) {
            LogUtil.e("SPUtils.read " + key, e);
            return null;
        }
    }
}
