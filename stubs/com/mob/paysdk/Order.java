// Stand-in for com.mob.paysdk.Order (MobTech PaySDK, not on Maven Central): an order and the server
// ticket it is paid under; either a PayOrder or a TicketOrder.
package com.mob.paysdk;

public abstract class Order {
    private String ticketId;

    Order() {
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
