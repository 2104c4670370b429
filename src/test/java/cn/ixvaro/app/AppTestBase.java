package cn.ixvaro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendServer;
import backend.State;

import cn.ixvaro.app.api.UserInterface;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.model.UserInfoEntity;
import com.elvatra.mvpframework.utils.XUriUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Runs the backend replacement in-process on a free port and points the app's own host setting at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
        XUriUtil.saveHost(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A user the server knows, signed in as the login screen leaves it, with the user index loaded. */
    protected State.User signIn(String phone, int identity) {
        State.User user = server.state().newUser(phone);
        user.pwd = "pw" + phone;
        user.identity = identity;
        UserInfoEntity info = new UserInfoEntity();
        info.setToken(server.state().login(user));
        X.user().setUserInfo(info);
        X.user().setUserInfo(YHttp.create(UserInterface.class).index().blockingFirst());
        return user;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(X.app(), cls), cls);
    }

    protected <T extends Activity> T start(Intent intent, Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until the requests in flight have answered and their results are shown. */
    protected static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, for at most five seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The latest toast's text, also for the framework's toasts with a picture (showSuccess, showError). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView text = view == null ? null : view.findViewById(com.elvatra.mvpframework.R.id.text_toast);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /** A store of the owner's on the server. */
    protected State.Store store(State.User owner, String name) {
        State.Store s = new State.Store();
        s.id = server.state().newId();
        s.owner = owner.uid;
        s.name = name;
        server.state().stores.put(s.id, s);
        owner.storeId = s.id;
        return s;
    }

    /** A service of the store's on the server, on sale. */
    protected State.Service service(State.Store store, String title) {
        State.Service v = new State.Service();
        v.id = server.state().newId();
        v.storeId = store.id;
        v.title = title;
        server.state().services.put(v.id, v);
        return v;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
