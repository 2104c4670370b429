/*
 * Response with a code, a msg and a nested Data object whose only value is a phone string.
 */
package cn.ixvaro.app.entity;

public class RenwuBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * A null data leaves no phone to read.
     */
    public static class Data {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
