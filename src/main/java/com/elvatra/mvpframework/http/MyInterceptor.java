/*
 * OkHttp interceptor that fails fast when the device has no network, points requests at the
 * configured host, and turns any failure from the rest of the chain into an HttpException with its
 * own code.
 */
package com.elvatra.mvpframework.http;

import com.elvatra.mvpframework.R;
import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.LogUtil;
import com.elvatra.mvpframework.utils.XNetworkUtil;
import com.elvatra.mvpframework.utils.XUriUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络超错拦截
 */
public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Checked before any work, so an offline device gets code 999 with a message from string
        // resources and no network attempt.
        if (!XNetworkUtil.isNetworkConnected(X.app())) {

            throw new HttpException(chain.request().url(), chain.request().headers(), 999, X.app().getString(R.string.no_network_connection));
        }
        // Every request, absolute URLs included, goes to the configured host (XUriUtil.getHostUrl()).
        Request request = chain.request();
        HttpUrl host = HttpUrl.parse(XUriUtil.getHostUrl());
        // If the host string does not parse, the request keeps its own scheme, host and port; path
        // and query are kept either way.
        if (host != null)
            request = request.newBuilder().url(request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build()).build();
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            // Each exception maps to one code: UnknownServiceException 101, SocketTimeoutException
            // 408, ConnectException 451, anything else 1000. The new exception carries the URL and
            // headers of the request before the host rewrite, and the caught exception is not
            // attached to it.
            if (e instanceof UnknownServiceException) {
                LogUtil.e("请使用https请求");
                throw new HttpException(chain.request().url(), chain.request().headers(), 101, "请使用https请求");
            } else if (e instanceof SocketTimeoutException) {
                throw new HttpException(chain.request().url(), chain.request().headers(), 408, "连接服务器超时");
            } else if (e instanceof ConnectException) {
                throw new HttpException(chain.request().url(), chain.request().headers(), 451, "连接服务器异常");
            } else {
                throw new HttpException(chain.request().url(), chain.request().headers(), 1000, "网络请求失败");
            }
        }
    }
}
