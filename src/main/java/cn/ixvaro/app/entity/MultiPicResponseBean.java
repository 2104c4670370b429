/*
 * Response holding a status code and a list of strings under data.
 */
package cn.ixvaro.app.entity;

import java.util.List;

public class MultiPicResponseBean {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
