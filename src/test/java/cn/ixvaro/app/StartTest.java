/*
 * Checks which screen launch opens across simulated process restarts: the guide on the first run,
 * login on a later one, and main once a user is signed in. launch() builds LaunchActivity from the
 * package's launcher intent and returns the class it starts next.
 */
package cn.ixvaro.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.ixvaro.app.activity.LaunchActivity;
import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.activity.other.GuideActivity;
import cn.ixvaro.app.activity.user.LoginActivity;

import com.elvatra.mvpframework.X;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

public class StartTest extends AppTestBase {

    /** The screen that the manifest's launcher opens, as the host starts the app. */
    static String launch() {
        Intent launcher = X.app().getPackageManager().getLaunchIntentForPackage(X.app().getPackageName());
        LaunchActivity launch = org.robolectric.Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        return nextStarted(launch).getComponent().getClassName();
    }

    @Test
    public void firstRunOpensTheGuideLaterRunsLoginAndASignedInUserMain() {
        assertEquals(GuideActivity.class.getName(), launch());
        // newProcess clears only the in-memory first-run flag and session, so reaching login here
        // shows the first launch recorded its run persistently.
        TestApp.newProcess();
        assertEquals(LoginActivity.class.getName(), launch());

        signIn("13800000001", 1);
        TestApp.newProcess();
        assertEquals(MainActivity.class.getName(), launch());
        MainActivity main = start(MainActivity.class);
        assertEquals(5, ((CommonTabLayout) main.findViewById(R.id.mTabLayout)).getTabCount());
    }
}
