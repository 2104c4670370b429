// Stand-in for com.mob.tools.utils.DeviceHelper (MobTools, not on Maven Central): finds the resumed activity
// among the process's activities.
package com.mob.tools.utils;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.Map;

public class DeviceHelper {
    private static final DeviceHelper INSTANCE = new DeviceHelper();

    public static DeviceHelper getInstance(Context context) {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field activities = thread.getClass().getDeclaredField("mActivities");
            activities.setAccessible(true);
            Field resumed = Activity.class.getDeclaredField("mResumed");
            resumed.setAccessible(true);
            for (Object record : ((Map<?, ?>) activities.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null && resumed.getBoolean(activity)) {
                    return activity;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
