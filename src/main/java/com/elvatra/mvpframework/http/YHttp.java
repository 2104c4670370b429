/*
 * Entry point of the HTTP layer: init() and initCahce() configure the shared RxHttp client, and
 * the create() overloads return a dynamic proxy for an annotated service interface. Each interface
 * call builds an RxHttp request through ServiceMethod, asReturn() turns it into the declared
 * return type, and an Observable result is then bound to the given View, lifecycle owner or Scope,
 * or to plain error handling when none applies. A single static IHttpStateError, set through
 * setHttpStateError(), receives errors from onError() and decides response success.
 */
package com.elvatra.mvpframework.http;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.ifs.Download;
import com.elvatra.mvpframework.http.ifs.returnType.AsBitmap;
import com.elvatra.mvpframework.http.ifs.returnType.AsByte;
import com.elvatra.mvpframework.http.ifs.returnType.AsParser;
import com.elvatra.mvpframework.http.ifs.returnType.AsResponse;
import com.elvatra.mvpframework.http.parser.ResponseParser;
import com.elvatra.mvpframework.model.CommonEntity;
import com.elvatra.mvpframework.utils.ActivityManager;
import com.elvatra.mvpframework.utils.XJsonUtils;
import com.rxjava.rxlife.MyRxLife;
import com.rxjava.rxlife.Scope;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import rxhttp.BaseRxHttp;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.converter.JacksonConverter;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.param.RxHttp;

public class YHttp {

    /**
     * Shared by every proxy; stays null until setHttpStateError() is called, and while null,
     * errors are dropped and isSuccessful() answers false.
     */
    private static IHttpStateError iHttpStateError;

    /**
     * 初始化
     */
    public static void init() {
        // The Jackson converter uses the shared ObjectMapper from XJsonUtils, so request and
        // response mapping follow its settings.
        RxHttp.setConverter(JacksonConverter.create(XJsonUtils.getObjectMapper()));
        // One client for all requests: cookies kept in a CookieStore, 15-second connect, read and
        // write timeouts, and MyInterceptor for the offline check, host rewrite and error codes.
        RxHttp.init(new OkHttpClient
                .Builder()
                .cookieJar(new CookieStore())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new MyInterceptor())
                .build());

        RxHttp.setOnParamAssembly(new Function<Param, Param>() {
            @Override
            public Param apply(Param param) throws Exception {
                // Runs as each request's parameters are assembled, so the token is read at request
                // time; a null or empty token is not sent, since TextUtils.isEmpty covers both.
                if (!TextUtils.isEmpty(X.user().getUserInfo().getToken())) {
                    param.add("token", X.user().getUserInfo().getToken());
                }
                return param;
            }
        });
    }

    /**
     * 设置缓存
     *
     * @param context
     */
    public static void initCahce(Context context) {
        /**
         * 缓存目录，最大大小，缓存策略，缓存有效期，毫秒
         */
        RxHttpPlugins.setCache(new File(context.getExternalCacheDir(), "HttpCache"), 1024 * 1024 * 200L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE, 1000L * 60 * 60 * 12);
    }

    /**
     * @return OkHttpClient
     */
    public static OkHttpClient getOkHttpClient() {
        return RxHttp.getOkHttpClient();
    }

    /**
     * @param service
     * @param <T>
     * @return
     */
    public static <T> T create(final Class<T> service) {
        Utils.validateServiceInterface(service);
        return create(service, null, false);
    }

    /**
     * 方式一：
     * 协助绑定View的生命周期，如果View不为空时，View.detachedFromWindow时中断Http请求
     *
     * @param view
     * @param service
     * @param <T>
     * @return
     */
    public static <T> T create(View view, final Class<T> service) {
        return create(service, view, false);
    }

    /**
     * 方式一：
     * 绑定到指定的 Scope
     *
     * @param scope   {@link Scope}在onStart 和onEnd时 ， RxJavaLife会分别注册/取消注册观察者，防止内存泄漏
     * @param service
     * @param <T>
     * @return
     */
    public static <T> T create(Scope scope, final Class<T> service) {
        return create(service, scope, false);
    }

    /**
     * 非 Activity、Fragment 支持
     *
     * @param context
     * @param service
     * @param <T>
     * @return
     */
    public static <T> T create(Context context, final Class<T> service) {
        // The result of findActivity becomes the scope; if it is not a View, LifecycleOwner or
        // Scope, requests get only the default error handling with no lifecycle binding.
        return create(service, ActivityManager.findActivity(context), false);
    }

    /**
     * 用于弹窗 Dialog，使用一个空的 Scope
     *
     * @param dialog
     * @param service
     * @param <T>
     * @return
     */
    public static <T> T create(Dialog dialog, final Class<T> service) {
        return create(dialog, service, false);
    }

    /**
     * 方式二
     *
     * @param service               对应声明式接口的class
     * @param isIgnoreHttpErrorStop 声明式接口中，忽略处理
     * @param <T>                   对应声明式接口
     * @return 请求响应对象
     */
    public static <T> T create(final Class<T> service, boolean isIgnoreHttpErrorStop) {
        Utils.validateServiceInterface(service);
        return create(service, null, isIgnoreHttpErrorStop);
    }

    /**
     * 方式二，
     * 协助绑定View的生命周期，如果View不为空时，View.detachedFromWindow时中断Http请求
     *
     * @param view                  view的生命周期，协助绑定View的生命周期，如果View不为空时，View.detachedFromWindow时中断Http请求
     * @param service               对应声明式接口的class
     * @param isIgnoreHttpErrorStop 声明式接口中，忽略处理
     * @param <T>                   对应声明式接口
     * @return 请求响应对象
     */
    public static <T> T create(View view, final Class<T> service, boolean isIgnoreHttpErrorStop) {
        return create(service, view, isIgnoreHttpErrorStop);
    }

    /**
     * 方式二
     *
     * @param scope                 {@link Scope}在onStart 和onEnd时 ， RxJavaLife会分别注册/取消注册观察者，防止内存泄漏
     * @param service               对应声明式接口的class
     * @param isIgnoreHttpErrorStop 声明式接口中，是否忽略处理
     * @param <T>                   对应声明式接口
     * @return 请求响应对象
     */
    public static <T> T create(Scope scope, final Class<T> service, boolean isIgnoreHttpErrorStop) {
        return create(service, scope, isIgnoreHttpErrorStop);
    }

    public static <T> T create(Context context, final Class<T> service, boolean isIgnoreHttpErrorStop) {
        return create(service, ActivityManager.findActivity(context), isIgnoreHttpErrorStop);
    }

    public static <T> T create(Dialog dialog, final Class<T> service, boolean isIgnoreHttpErrorStop) {
        // The anonymous Scope only keeps the Disposable handed to it and does nothing on end, so
        // requests made this way are not cut short by this scope.
        return create(service, new Scope() {

            Disposable disposable;

            @Override
            public void onScopeStart(Disposable disposable) {
                this.disposable = disposable;
            }

            @Override
            public void onScopeEnd() {

            }
        }, isIgnoreHttpErrorStop);
    }

    /**
     * 创建声明式接口的代理类
     *
     * @param service               对应声明式接口的class
     * @param scope                 {@link Scope}在onStart 和onEnd时 ， RxJavaLife会分别注册/取消注册观察者，防止内存泄漏
     * @param isIgnoreHttpErrorStop 声明式接口中，是否忽略处理
     * @param <T>                   对应声明式接口
     * @return
     */
    private static <T> T create(final Class<T> service, Object scope, boolean isIgnoreHttpErrorStop) {
        Utils.validateServiceInterface(service);
        // Service methods need no implementation: the handler builds each request from the invoked
        // method's annotations and arguments.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // If the method is a method from Object then defer to normal invocation.
                        if (method.getDeclaringClass() == Object.class) {
                            // Object methods such as toString and hashCode run against the handler
                            // instance, not the proxy.
                            return method.invoke(this, args);
                        }
                        // A new ServiceMethod per call keeps its URL changes from leaking into
                        // later calls.
                        ServiceMethod serviceMethod = new ServiceMethod(method, args);
                        RxHttp call = serviceMethod.build();
                        Object obj = asReturn(call, method, isIgnoreHttpErrorStop);
                        if (obj instanceof Observable) {
                            // Checked in this order, so an object that is both a View and a
                            // LifecycleOwner is bound as a View; non-Observable results such as
                            // Download or RxHttp are returned without any lifecycle binding.
                            if (scope instanceof View)
                                obj = ((Observable) obj).as(MyRxLife.asOnMain((View) scope, isIgnoreHttpErrorStop));
                            else if (scope instanceof LifecycleOwner)
                                obj = ((Observable) obj).as(MyRxLife.asOnMain((LifecycleOwner) scope, isIgnoreHttpErrorStop));
                            else if (scope instanceof Scope)
                                obj = ((Observable) obj).as(MyRxLife.asOnMain((Scope) scope, isIgnoreHttpErrorStop));
                            else
                                obj = ((Observable) obj).as(MyRxLife.asError(isIgnoreHttpErrorStop));

                        }
                        return obj;
                    }
                });
    }

    /**
     * 视图层接收的的数据结构类型
     *
     * @param call
     * @param method
     * @return
     */
    private static Object asReturn(RxHttp call, Method method, boolean isIgnoreHttpErrorStop) throws Throwable {
        // type is the response type resolved by Utils from the generic return type and c the raw
        // return class; an Observable return picks its parser from method annotations, anything
        // else is matched on type.
        Type type = Utils.getCallResponseType(method.getGenericReturnType());
        Annotation[] methodAnnotations = method.getAnnotations();
        Class c = Utils.getRawType(method.getGenericReturnType());
        if (Observable.class == c) {
            // The first of @AsResponse, @AsBitmap, @AsByte or @AsParser in annotation order wins;
            // @AsResponse parses with no wrapper class, @AsParser with its given class, and with
            // none of them the body is parsed through the CommonEntity wrapper.
            for (Annotation annotation : methodAnnotations) {
                if (annotation instanceof AsResponse) {
                    return call.asParser(new ResponseParser(null, type));
                } else if (annotation instanceof AsBitmap) {
                    return call.asBitmap();
                } else if (annotation instanceof AsByte) {
                    return call.asByte();
                } else if (annotation instanceof AsParser) {
                    AsParser asParser = (AsParser) annotation;
                    return call.asParser(new ResponseParser(asParser.value(), type));
                }
            }
            return call.asParser(new ResponseParser(CommonEntity.class, type));
        } else if (Download.class.equals(type)) {
            // Wraps the built request so the caller supplies the destination path through a
            // Download method.
            return new _AsDownload(call);
        } else if (BaseRxHttp.class.equals(type)) {
            return call;
        } else if (RxHttp.class.equals(type)) {

        }
        // Any other return type, including BaseRxHttp and RxHttp, gets the built request itself
        // for the caller to run.
        return call;
    }

    /**
     * Adapter that forwards each Download overload unchanged to the wrapped BaseRxHttp.
     */
    private static class _AsDownload implements Download {

        BaseRxHttp baseRxHttp;

        public _AsDownload(BaseRxHttp baseRxHttp) {
            this.baseRxHttp = baseRxHttp;
        }

        @Override
        public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler observeOnScheduler) {
            return baseRxHttp.asDownload(destPath, progressConsumer, observeOnScheduler);
        }

        @Override
        public Observable<String> asDownload(String destPath) {
            return baseRxHttp.asDownload(destPath);
        }

        @Override
        public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer) {
            return baseRxHttp.asDownload(destPath, progressConsumer);
        }
    }

    /**
     * 设置请求响应状态处理
     *
     * @param iHttpStateError
     */
    public static void setHttpStateError(IHttpStateError iHttpStateError) {
        YHttp.iHttpStateError = iHttpStateError;
        // Replaces RxJava's global error handler for the whole app, not just HTTP;
        // OnErrorNotImplementedException is dropped and every other undeliverable error goes to
        // onError(). Calling this again swaps both handler and callback.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!(throwable instanceof OnErrorNotImplementedException))
                    onError(throwable);
            }
        });
    }

    /**
     * 请求失败后调用该方法
     *
     * @param throwable
     */
    public static void onError(Throwable throwable) {
        // The instanceof check plus cast is what selects the HttpException overload, since Java
        // picks overloads by static type; with no handler set the error is ignored.
        if (iHttpStateError != null)
            if (throwable instanceof HttpException)
                iHttpStateError.stateHandling((HttpException) throwable);
            else
                iHttpStateError.stateHandling(throwable);
    }

    public static boolean isSuccessful(HttpUrl url, Headers headers, int code) {
        if (iHttpStateError != null)
            return iHttpStateError.isSuccessful(url, headers, code);
        // Without a handler every response is reported as unsuccessful.
        return false;
    }
}
