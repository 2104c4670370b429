package com.elvatra.mvpframework.event;

/**
 * EventBus event carrying an action type (see EventKey).
 */
public class MyEventEntity {
    private int type;

    public MyEventEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
