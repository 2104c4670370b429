/*
 * Read-only case record that holds an id, image, message and description as strings; it has no
 * setters.
 */
package cn.ixvaro.app.entity;

public class CaseEntity {
    private String id;
    private String img;
    private String msg;
    private String describe;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMsg() {
        return msg;
    }

    public String getDescribe() {
        return describe;
    }
}
