// Stand-in for QMUI arch's com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager (not on Maven Central):
// keeps the stack of live activities so a swiping activity knows the one below it.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class QMUISwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {
    private static QMUISwipeBackActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static void init(Application application) {
        if (instance == null) {
            instance = new QMUISwipeBackActivityManager();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    public static QMUISwipeBackActivityManager getInstance() {
        // Before init has run, this stub returns null, unlike QMUI, which throws an error asking
        // for init to be called first.
        return instance;
    }

    /** The activity created just before the given one, or null. */
    public Activity getPenultimateActivity(Activity current) {
        int index = activities.indexOf(current);
        return index > 0 ? activities.get(index - 1) : null;
    }

    public boolean canSwipeBack() {
        return activities.size() > 1;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
