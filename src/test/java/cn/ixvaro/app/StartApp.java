package cn.ixvaro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import cn.ixvaro.app.activity.LaunchActivity;

import com.elvatra.mvpframework.X;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not part of the test run): the backend replacement on the port of the
 * build's host setting, then the app from the manifest's launcher under Robolectric, as the host starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(HttpUrl.parse(BuildConfig.HOST_URL).port());
        try {
            Intent launcher = X.app().getPackageManager().getLaunchIntentForPackage(X.app().getPackageName());
            Activity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
            Intent next = shadowOf(launch).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("App started against " + server.url() + ": " + launch.getClass().getSimpleName()
                    + " opened " + screen.getClass().getSimpleName());
        } finally {
            server.stop();
        }
    }
}
