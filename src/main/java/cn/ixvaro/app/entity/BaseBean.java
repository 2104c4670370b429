/*
 * Response envelope holding a numeric status code and its message text.
 */
package cn.ixvaro.app.entity;

public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
