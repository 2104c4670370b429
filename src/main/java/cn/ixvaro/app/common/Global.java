package cn.ixvaro.app.common;

import android.app.Application;

import cn.ixvaro.app.activity.user.LoginActivity;

import com.elvatra.mvpframework.X;

/**
 * The app's Application: sets up the framework before any screen runs.
 */
public class Global extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        X.init(this);
        X.setLoginActivity(LoginActivity.class);
        X.setHttpStateError(new GlobalErrorHandling());
    }
}
