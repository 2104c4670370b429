// Stand-in for com.mob.paysdk.PayOrder (MobTech PaySDK, not on Maven Central): an order that gets a new
// ticket when paid.
package com.mob.paysdk;

public class PayOrder extends Order {
}
