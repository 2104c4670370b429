/*
 * Holds the server's reply envelope: Jackson fills it through the setters, callers read it through
 * the ICommonEntity getters, and data carries the typed payload T.
 */
package com.elvatra.mvpframework.model;

import com.fasterxml.jackson.annotation.JsonAlias;

/**
 * The server's response envelope: {code, msg (or message), data}.
 */
public class CommonEntity<T> implements ICommonEntity<T> {
    private int code;
    private String message;
    private T data;

    @Override
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * The alias lets Jackson fill message from a "msg" key as well as from "message".
     */
    @JsonAlias("msg")
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
