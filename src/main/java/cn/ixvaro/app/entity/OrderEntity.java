/*
 * Read-only order record with an integer o_id, plus name, tender, phone and budget kept as strings
 * with no numeric parsing.
 */
package cn.ixvaro.app.entity;

public class OrderEntity {
    private int o_id;
    private String name;
    private String tender;
    private String phone;
    private String budget;

    public int getO_id() {
        return o_id;
    }

    public String getName() {
        return name;
    }

    public String getTender() {
        return tender;
    }

    public String getPhone() {
        return phone;
    }

    public String getBudget() {
        return budget;
    }
}
