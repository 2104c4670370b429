/*
 * Reads the status bar height once, at construction, through StatusBarUtil and keeps it in an
 * immutable nested SystemBarConfig that callers fetch with getConfig.
 */
package com.elvatra.mvpframework.utils;

import android.app.Activity;

/**
 * System bar metrics of an activity.
 */
public class SystemBarTintManager {
    private final SystemBarConfig config;

    public SystemBarTintManager(Activity activity) {
        config = new SystemBarConfig(StatusBarUtil.getStatusBarHeight(activity));
    }

    public SystemBarConfig getConfig() {
        return config;
    }

    public static class SystemBarConfig {
        private final int statusBarHeight;

        /**
         * A height of 0 means the system status bar dimension was not found.
         */
        SystemBarConfig(int statusBarHeight) {
            this.statusBarHeight = statusBarHeight;
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }
    }
}
