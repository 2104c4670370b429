/*
 * Holds the logged-in user's info for the whole process and saves it through SPUtils under
 * "userInfo". getUserInfo loads it from storage on first use, under a lock, and uses an empty
 * entity when nothing is stored. Being logged in means that info has a non-empty token.
 * setUserInfo and logOut write back through save. refresh subscribes to the Observable given to
 * setUpdateApi, stores the result, then tells registered listeners on the main thread through the
 * handler.
 */
package com.elvatra.mvpframework.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.model.IUserInfo;
import com.elvatra.mvpframework.model.UserInfoEntity;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前登陆用户管理类 登陆/退出 用户信息存储/读取
 */
public class UserController<T extends IUserInfo> {

    /**
     * refresh subscribes to this, so setUpdateApi must be called before refresh.
     */
    private Observable<UserInfoEntity> updateInfoApi;
    private UserInfoEntity userInfo;

    /**
     * 监听器列表
     */
    private List<OnUserInfoUpdateListener> onUserInfoUpdateListeners = new ArrayList<>();

    public static UserController getInstance() {
        return ourInstance;
    }

    /**
     * Built when the class loads, so every getInstance call returns this one object.
     */
    private static final UserController ourInstance = new UserController();


    //对象锁
    private static Object lock = new Object();

    private UserController() {

    }

    /**
     * 退出登录
     */
    public void logOut() {
        userInfo = null;
        save();
    }

    public boolean isShowLoginAcitivty = false;

    /**退出登录，并且跳转到登录界面*/
    public void logOutAndStartLogin() {
        userInfo = null;
//置空数据
        SPUtils.save("userInfo","");
        Class loginActivity = X.getLoginActivity();
        if (loginActivity != null) {
            Activity topActivity = ActivityManager.getInstance().getTopActivity();
            // 判断当前activity是否为登陆界面，是则不打开新的登陆界面,否则可能出现两个登陆界面
            if (loginActivity.equals(topActivity.getClass())) {
                return;
            }
            Intent intent = new Intent(topActivity, loginActivity);
            intent.putExtra("ON_AUTH", true);
            topActivity.startActivity(intent);
        }
    }

    /**
     * 得到用户信息
     */
    public UserInfoEntity getUserInfo() {
        if (userInfo == null) {
            synchronized (lock) {
                // The second check inside the lock stops two threads from both calling read.
                if (userInfo == null) {
                    read();
                }
            }
        }
        return userInfo;
    }

    /**
     * 设置用户信息，同一用户的新信息没有token时沿用原token
     */
    public void setUserInfo(UserInfoEntity userInfo) {
        Log.e("setUserInfo数据:",  String.valueOf(userInfo == null ? null : userInfo.getUid()));
        if (userInfo == null) {
            this.userInfo = null;
        } else if (this.userInfo == null || !TextUtils.equals(this.userInfo.getUid(), userInfo.getUid())) {
            // When there is no current user or the uid differs, the incoming info replaces the old
            // one as given, token included.
            this.userInfo = userInfo;
        } else {

            // Same uid: the incoming object is kept, and if its token is empty it gets the
            // previous token. E.g. current uid "7" with token "abc", plus new uid "7" with token
            // "", leaves the new object holding "abc".
            String token = this.userInfo.getToken();
            if (TextUtils.isEmpty(userInfo.getToken())) {
                this.userInfo = userInfo;
                this.userInfo.setToken(token);
            } else {
                this.userInfo = userInfo;
            }
        }
        // Saves every outcome, including null, so storage matches memory.
        save();
    }


    /**
     * 判断是否登陆
     */
    public boolean isLogin() {

        // getUserInfo falls back to an empty entity after a read, so the token check decides the
        // login state.
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getToken());
    }

    /**
     * 如果已登录则执行下一步runnable，否则跳转到登录页面
     */
    public void jumpNext(Runnable runnable) {
        if (isLogin()) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            Class loginActivity = X.getLoginActivity();
            if (loginActivity != null) {
                Activity topActivity = ActivityManager.getInstance().getTopActivity();
                if (topActivity != null) {
                    Intent intent = new Intent(topActivity, loginActivity);
                    topActivity.startActivity(intent);
                }
            }
        }
    }

    /**
     * 未登录则跳转登录界面，返回是否登录状态
     */
    public boolean notLoginToLogin() {
        boolean isLogin = isLogin();
        if (!isLogin) {
            // Clears the user and opens the login screen. The value returned is still the state
            // found before logging out.
            logOutAndStartLogin();
        }
        return isLogin;
    }

    public void save() {
        // Null is saved too. identity is written as a separate int only when info exists, and
        // commit writes it synchronously.
        SPUtils.save("userInfo", userInfo);
        if (userInfo != null) {
            Log.e("save的值：", userInfo.getIdentity() + "");
            SPUtils.getEditor().putInt("identity", userInfo.getIdentity()).commit();
        }
    }

    private void read() {
        userInfo = SPUtils.read("userInfo", UserInfoEntity.class);
        if (userInfo == null) {
            // With nothing stored, callers get a non-null entity with no token, which isLogin
            // treats as logged out.
            userInfo = new UserInfoEntity();
        }
    }

    /**
     * Tied to the main looper, so listeners run on the UI thread whatever thread the refresh
     * consumer uses. Any message makes every listener get the current info.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            for (OnUserInfoUpdateListener l: onUserInfoUpdateListeners) {
                l.onUserInfoUpdateListener(getUserInfo());
            }
        }
    };
    public String getUid(){
        return getUserInfo().getUid();
    }
    public void refresh() {
        // Each call subscribes anew. Only emitted entities are handled here.
        updateInfoApi.subscribe(new Consumer<UserInfoEntity>() {
            @Override
            public void accept(UserInfoEntity entity) throws Exception {
                setUserInfo(entity);
                Log.e("refresh()数据:",  String.valueOf(entity.getUid()));
                // Posted after setUserInfo has saved the entity, so listeners read the refreshed
                // data.
                handler.sendEmptyMessage(1);
            }
        });
    }

    public void addUpdateListener(OnUserInfoUpdateListener l) {
        // The listener is called at once with the current info and then kept for later refreshes.
        // Adding it twice registers it twice.
        l.onUserInfoUpdateListener(getUserInfo());
        onUserInfoUpdateListeners.add(l);
    }

    public void removeUpdateListener(OnUserInfoUpdateListener l) {
        // Removes one registration of the listener.
        onUserInfoUpdateListeners.remove(l);
    }

    //设置刷新用户信息所用的接口
    public void setUpdateApi(Observable<UserInfoEntity> updateInfoApi) {
        this.updateInfoApi = updateInfoApi;
    }
}
