package cn.ixvaro.app;

import cn.ixvaro.app.common.Global;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.common.UserController;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.SPUtils;
import com.elvatra.mvpframework.utils.XAppUtil;
import com.elvatra.mvpframework.utils.XUriUtil;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * Robolectric keeps one class loader for every test, so the process-wide singletons of the framework
 * would outlive the Application of the test that made them. This Application clears them first, as a
 * new process would have them, then starts up as the app's own Application does.
 */
public class TestApp extends Global {

    @Override
    public void onCreate() {
        clear(X.class, "x");
        clear(ActivityManager.class, "instance");
        clear(QMUISwipeBackActivityManager.class, "instance");
        clear(XUriUtil.class, "hosturl");
        clear(SPUtils.class, "editor");
        clear(EventBus.class, "defaultInstance");
        newProcess();
        super.onCreate();
    }

    /** Drops what the user session and the run state have cached in memory, as a restart of the process does. */
    public static void newProcess() {
        clear(XAppUtil.class, "firstExecute");
        try {
            Field f = UserController.class.getDeclaredField("userInfo");
            f.setAccessible(true);
            f.set(UserController.getInstance(), null);
            Field listeners = UserController.class.getDeclaredField("onUserInfoUpdateListeners");
            listeners.setAccessible(true);
            ((java.util.List<?>) listeners.get(UserController.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void clear(Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
