/*
 * Serializable id and name pair, so instances can be placed in an Intent or Bundle.
 */
package cn.ixvaro.app.entity;

import java.io.Serializable;

public class ServiceTypeEntity implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
