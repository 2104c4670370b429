// Stand-in for com.mob.paysdk.OnPayListener (MobTech PaySDK, not on Maven Central): onWillPay returning
// true cancels the payment; onPayEnd gets the outcome on the main thread.
package com.mob.paysdk;

public interface OnPayListener<T extends Order> {
    boolean onWillPay(String ticketId, T order, MobPayAPI api);

    void onPayEnd(PayResult result, T order, MobPayAPI api);
}
