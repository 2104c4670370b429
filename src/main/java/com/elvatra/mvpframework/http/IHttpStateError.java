/*
 * Callback contract that lets the app decide which responses count as successful and how
 * HttpException or other failures are shown, such as through a prompt.
 */
package com.elvatra.mvpframework.http;

import okhttp3.Headers;
import okhttp3.HttpUrl;

public interface IHttpStateError {

    /**
     * 判断是否请求成功，成功返回true
     *
     * @return
     */
    boolean isSuccessful(HttpUrl url, Headers headers, int code);

    /**
     * 自定义处理，如弹出提示
     *
     * @param exception
     */
    void stateHandling(HttpException exception);

    /**
     * 自定义处理，如弹出提示
     *
     * @param throwable
     */
    void stateHandling(Throwable throwable);
}
