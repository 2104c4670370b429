/*
 * Carries the request URL, headers and a numeric code with a plain message, so failures can pass
 * through OkHttp's IOException paths and be sorted by code.
 */
package com.elvatra.mvpframework.http;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;

public class HttpException extends IOException {
    private final HttpUrl url;
    private final Headers headers;
    private String message;
    private int code;

    public HttpException(HttpUrl url, Headers headers, int code, String message) {
        super("CODE:" + code + "  " + "message:" + message);
        this.url = url;
        this.headers = headers;
        this.code = code;
        this.message = message;
    }

    /**
     * Hides the CODE-prefixed text given to super, so callers get the bare message.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public Headers getHeaders() {
        return headers;
    }

    public HttpUrl getUrl() {
        return url;
    }
}
