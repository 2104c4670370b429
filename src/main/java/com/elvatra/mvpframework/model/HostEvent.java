package com.elvatra.mvpframework.model;

/**
 * EventBus event: a host picked from the host list.
 */
public class HostEvent {
    private String host;

    public HostEvent(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }
}
