/*
 * Serializable task summary with an id, name, budget, type, region and a state int; it has getters
 * only and can be passed in an Intent.
 */
package cn.ixvaro.app.entity;

import java.io.Serializable;

public class TaskEntity implements Serializable {
    /**
     * The only numeric identifier; the descriptive fields are all strings.
     */
    private int id;
    private String name;
    private String budget;
    private String type;
    private String region;
    /**
     * 0 while matching, otherwise assigned.
     */
    private int state;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBudget() {
        return budget;
    }

    public String getType() {
        return type;
    }

    public String getRegion() {
        return region;
    }

    public int getState() {
        return state;
    }
}
