/*
 * Defines a response envelope with a status code, a message and typed data.
 */
package com.elvatra.mvpframework.model;

/**
 * @Description: 公共基类
 */
public interface ICommonEntity<T> {

    int getCode();

    String getMessage();

    T getData();

}
