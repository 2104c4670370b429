/*
 * Sets up the app-wide framework services once and then hands them out through static accessors.
 * The constructor runs when init(Application) is first called. It registers activity tracking and
 * the swipe-back manager, initializes the HTTP client and its cache, installs the image loader
 * with its disk cache, and starts analytics. It then creates the image, preference, user,
 * camera-helper and config objects that the accessors return. Every static accessor reads fields
 * of the single instance held in x, so init must run before any of them is called.
 */
package com.elvatra.mvpframework;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.elvatra.mvpframework.cloudFile.CloudFileManage;
import com.elvatra.mvpframework.common.UserController;
import com.elvatra.mvpframework.http.IHttpStateError;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.Image.XImageUtils;
import com.elvatra.mvpframework.utils.LogUtil;
import com.elvatra.mvpframework.utils.XFileUtil;
import com.elvatra.mvpframework.utils.XPreferenceUtil;
import com.elvatra.mvpframework.utils.camera.RxUtils;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import rxhttp.wrapper.param.RxHttp;

public class X {

    /**
     * Shared debug flag. Its initializer is true, but the constructor calls setDebug(false), so
     * after init it reads false.
     */
    public static boolean DEBUG = true;

    private XImageUtils image;

    private Application appContext;

    private XPreferenceUtil preferenceUtil;

    private UserController userController;

    private CloudFileManage cloudFileManage;

    private RxUtils rxUtils;

    private XAppConfig config;

    private static X x;

    public X(Application application) {
        appContext = application;
        ActivityManager.getInstance().init(application);
        QMUISwipeBackActivityManager.init(application);
        // Turns debug off and pushes the same value into LogUtil and RxHttp so their logging
        // matches DEBUG.
        setDebug(false);
        YHttp.init();
        YHttp.initCahce(application);
        GlideBuilder builder = new GlideBuilder();
        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheExecutor());
        //图片磁盘缓存大小为1000MB
        builder.setDiskCache(new DiskLruCacheFactory(XFileUtil.getCacheImgDir(application), 50 * 20 * 1024 * 1024));
        // Installs the builder configured above as Glide's global instance, with a disk cache of
        // 50 * 20 * 1024 * 1024 = 1,048,576,000 bytes in the image cache directory.
        Glide.init(application, builder);
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, null);
        // Page collection is set to MANUAL, so page views are not recorded automatically.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        image = new XImageUtils();
        userController = UserController.getInstance();
        preferenceUtil = XPreferenceUtil.init(application);
        rxUtils = RxUtils.init(application);
        config = new XAppConfig(application);


    }

    private void setDebug(boolean isDebug) {
        DEBUG = isDebug;
        LogUtil.setIsDebug(DEBUG);
        RxHttp.setDebug(DEBUG);
    }

    public static void init(Application application) {
        // Only the first call constructs the instance; later calls, even with a different
        // Application, leave the existing one unchanged.
        if (x == null) {
            x = new X(application);
        }
    }

    public static Application app() {
        // If the instance has no Application, getCurrentContext is looked up on the layoutlib
        // RenderAction class by reflection, and the context it returns is wrapped in
        // MockApplication. Any failure there is rethrown as a RuntimeException asking for init.
        if (x.appContext == null) {
            try {
                Application app = new MockApplication((Context) Class.forName("com.android.layoutlib.bridge.impl.RenderAction").getDeclaredMethod("getCurrentContext").invoke(null));
                x.appContext = app;
            } catch (Throwable e) {
                throw new RuntimeException("please invoke x.Ext.init(app) on Application#onCreate() and register your Application in manifest.");
            }
        }
        return x.appContext;
    }

    //设置云储存对象
    public static void setCloudFileManage(CloudFileManage cloudFileManage) {
        // Stored on the singleton; cloudFile() returns null until this has been called.
        x.cloudFileManage = cloudFileManage;
    }

    //获取云储存文件下载和上传对象
    public static CloudFileManage cloudFile() {
        return x.cloudFileManage;
    }

    public static XImageUtils image() {
        return x.image;
    }

    public static UserController user() {
        return x.userController;
    }

    public static XPreferenceUtil prefer() {
        return x.preferenceUtil;
    }

    private Class loginActivity;

    public static void setLoginActivity(Class cls) {
        // Kept on the singleton; getLoginActivity returns null until a class is set here.
        x.loginActivity = cls;
    }

    public static Class getLoginActivity() {
        return x.loginActivity;
    }

    public static RxUtils rx() {
        return x.rxUtils;
    }

    public static XAppConfig config() {
        return x.config;
    }

    public static void setHttpStateError(IHttpStateError iHttpStateError) {
        // Passed straight to YHttp; this does not touch the singleton.
        YHttp.setHttpStateError(iHttpStateError);
    }

    private static class MockApplication extends Application {
        public MockApplication(Context baseContext) {
            // Attaches the supplied context as the base, so Context calls on this Application are
            // delegated to it.
            this.attachBaseContext(baseContext);
        }
    }

}
