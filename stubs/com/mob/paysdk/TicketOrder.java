// Stand-in for com.mob.paysdk.TicketOrder (MobTech PaySDK, not on Maven Central): an order paid under a
// ticket issued before (setTicketId).
package com.mob.paysdk;

public class TicketOrder extends Order {
}
