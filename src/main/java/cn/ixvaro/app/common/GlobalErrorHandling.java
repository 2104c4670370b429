/*
 * Decides which HTTP status codes count as success and reacts to failed requests; Global registers
 * it as the framework's HTTP error handler. Only status 200 counts as success, whatever the URL or
 * headers. An HttpException whose code equals AUTH_INVALID sends the user to the login screen. Any
 * other HttpException is logged and shown in a toast.
 */
package cn.ixvaro.app.common;

import android.app.Activity;
import android.content.Intent;

import cn.ixvaro.app.activity.user.LoginActivity;
import cn.ixvaro.app.constants.ERROR_CODE;

import com.elvatra.mvpframework.http.HttpException;
import com.elvatra.mvpframework.http.IHttpStateError;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.LogUtil;
import com.elvatra.mvpframework.utils.XToastUtil;

import okhttp3.Headers;
import okhttp3.HttpUrl;

public class GlobalErrorHandling implements IHttpStateError {
    @Override
    public boolean isSuccessful(HttpUrl url, Headers headers, int code) {
        return code == ERROR_CODE.SUCCESSFUL;
    }

    @Override
    public void stateHandling(Throwable throwable) {

    }

    @Override
    public void stateHandling(HttpException exception) {
        LogUtil.e("stateHandling", exception);
        if (exception.getCode() == ERROR_CODE.AUTH_INVALID) {
            // The top activity is read before exitApp runs, so a context is still held for
            // starting the login screen afterwards.
            Activity activity = ActivityManager.getInstance().getTopActivity();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("ON_AUTH", true);
            ActivityManager.getInstance().exitApp();
            activity.startActivity(intent);
        } else {
            // Any other failure, a refusal by the server included, is shown with its message.
            XToastUtil.showToast(exception.getMessage());
        }
    }
}
