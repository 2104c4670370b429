/*
 * Tracks the app's living activities in a stack, newest on top, by registering for lifecycle
 * callbacks once init has run. onActivityCreated pushes and onActivityDestroyed removes.
 * finishActivity(Class), finishAllActivity() and closeToActivity also remove entries at once,
 * while finishToActivity and finishAllActivity(Class) leave removal to the destroy callback.
 * Resume and pause are forwarded to MobclickAgent.
 */
package com.elvatra.mvpframework.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityManager implements Application.ActivityLifecycleCallbacks {//activity 的实时监听管理
    private static ActivityManager instance;
    /**
     * Push order is creation order, so lastElement is the most recently created activity still
     * alive.
     */
    private Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    /**
     * 单一实例
     */
    public static ActivityManager getInstance() {
        // Checked both before and inside the lock, so threads racing the first call build one
        // manager.
        if (instance == null) {
            synchronized (android.app.ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtil.d(activity.getClass().getName());
        activityStack.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.d(activity.getClass().getName());
        // Removal matches the activity object itself; an activity never pushed leaves the stack
        // unchanged.
        if (activityStack != null && activityStack.size() > 0 && activity != null) {
            activityStack.remove(activity);
        }
    }


    public Activity getTopActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            return activityStack.lastElement();
        } else {
            return null;
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Class<Activity> activity) {
        if (activityStack != null && activityStack.size() > 0) {
            // Searches from the top, so with two instances of the class only the newest is
            // finished and removed.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity activitys = activityStack.get(i);
                if (activity.getName().equals(activitys.getClass().getName())) {
                    activitys.finish();
                    activityStack.remove(activitys);
                    return;
                }
            }
        }
    }


    /**
     * 结束指定的多个Activity
     */
    public void finishActivity(Class<Activity>... cls) {
        for (Class<Activity> cla : cls) {
            finishActivity(cla);
        }
    }

    public boolean finishToActivity(Class<? extends Activity> cls, boolean isIncludeSelf) {
        List<Activity> temps = new ArrayList<>();
        int last = activityStack.size() - 1;
        for (int i = last; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            // Stops at the first activity, from the top, whose class is cls or a supertype of cls,
            // and finishes what was gathered above it. For example, with stack A,B,C and cls A,
            // isIncludeSelf false finishes B, and true finishes C and B. No match finishes nothing
            // and returns false.
            if (activity.getClass().isAssignableFrom(cls)) {
                for (Activity a : temps) {
                    a.finish();
                }
                return true;
            }
            if (i == last && isIncludeSelf) {
                temps.add(activity);
            } else if (i != last) {
                temps.add(activity);
            }
        }
        return false;
    }


    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            // Popping empties the stack as it goes, so entries are gone before their destroy
            // callbacks arrive.
            Activity activity = activityStack.pop();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public boolean activityExists(Class activity) {
        try {
            for (Activity a : activityStack) {
                // Matches by simple name only, so same-named classes in different packages count
                // as present.
                if (a.getClass().getSimpleName().equals(activity.getSimpleName())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public void finishAllActivity(Class<Activity> activity) {
        List<Activity> list = new ArrayList<>();
        for (Activity a : activityStack) {
            if (!a.getClass().getSimpleName().equals(activity.getSimpleName())) {
                list.add(a);
            }
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).finish();
        }
    }

    public void exitApp() {
        try {
            finishAllActivity();
        } catch (Exception e) {
            // The process exits only when finishing the activities threw.
            System.exit(0);
        }
    }

    public static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers recursively until an Activity appears; any other context
        // yields null.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public void closeToActivity(Class cls) {
        Activity activity = getTopActivity();
        // Compares exact classes. It finishes from the top down until an instance of cls is on
        // top, or finishes all when none is.
        while (activity != null && activity.getClass() != cls) {
            activity.finish();
            activityStack.remove(activity);
            activity = getTopActivity();
        }
    }
}
