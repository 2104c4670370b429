package com.elvatra.mvpframework.http;

/**
 * 网络请求错误信息
 */
public interface NetworkErrorStatus {
}
