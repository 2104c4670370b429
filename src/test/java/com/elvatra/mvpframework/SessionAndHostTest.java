/*
 * Checks that the session held by X.user() is still logged in after TestApp.newProcess and logged
 * out after logOut followed by another newProcess. Also checks that a saved host prefixes relative
 * paths and is listed in SetHostActivity under the build's default host, and that tapping that row
 * copies it into the host field.
 */
package com.elvatra.mvpframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.ixvaro.app.BuildConfig;
import cn.ixvaro.app.TestApp;

import com.elvatra.mvpframework.common.SetHostActivity;
import com.elvatra.mvpframework.model.UserInfoEntity;
import com.elvatra.mvpframework.utils.XUriUtil;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class SessionAndHostTest {

    @Test
    public void theSessionIsSavedReloadedAndLoggedOut() {
        assertFalse(X.user().isLogin());
        UserInfoEntity user = new UserInfoEntity();
        user.setUid("42");
        user.setToken("secret");
        X.user().setUserInfo(user);
        assertTrue(X.user().isLogin());

        // Login, uid and token are asserted again after this call, so the session must outlast
        // whatever TestApp.newProcess resets.
        TestApp.newProcess();
        assertTrue(X.user().isLogin());
        assertEquals("42", X.user().getUid());
        assertEquals("secret", X.user().getUserInfo().getToken());

        X.user().logOut();
        TestApp.newProcess();
        assertFalse(X.user().isLogin());
    }

    @Test
    public void theSavedHostIsListedAndUsedForRelativePaths() {
        XUriUtil.saveHost("http://127.0.0.1:9911/");
        // The host's trailing slash and the path's leading slash are expected to join as one
        // slash.
        assertEquals("http://127.0.0.1:9911/api/user/index", XUriUtil.getUrlAll("/api/user/index"));

        SetHostActivity activity = Robolectric.buildActivity(SetHostActivity.class).setup().get();
        RecyclerView list = ((XRecyclerView) activity.findViewById(R.id.recyclerView)).getRecyclerView();
        // The RecyclerView creates no child rows until it is measured and laid out, so getChildAt
        // would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 is expected to show BuildConfig.HOST_URL and row 1 the host saved above.
        assertEquals(BuildConfig.HOST_URL, ((TextView) list.getChildAt(0).findViewById(R.id.tv_hsot)).getText().toString());
        TextView saved = list.getChildAt(1).findViewById(R.id.tv_hsot);
        assertEquals("http://127.0.0.1:9911/", saved.getText().toString());

        list.getChildAt(1).performClick();
        // Runs anything the click posted to the main looper before the EditText is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:9911/", ((EditText) activity.findViewById(R.id.et_host)).getText().toString());
    }
}
