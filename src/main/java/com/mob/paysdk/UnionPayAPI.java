/*
 * Drives one payment through UPPayAssistEx from the background payment thread. It reads "tn" from
 * the ticket and shows a MobUIShell page whose onCreate calls startPay. It then blocks on the
 * page's monitor twice: first until startPay has returned, then until onActivityResult has set a
 * status. The page reports through its fields b and c, and a_4 keeps the PayResult so the error
 * callback can add details.
 */
package com.mob.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mob.paysdk.beans.ConfigData;
import com.mob.paysdk.beans.TicketData;
import com.mob.tools.FakeActivity;
import com.mob.tools.MobUIShell;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import java.util.HashMap;

public class UnionPayAPI extends MobPayAPI {

    // 当前支付的结果容器，用于回写错误信息
    private PayResult a_4;

    UnionPayAPI() {}

    @Override
    protected int a(Order order, ConfigData configData, TicketData ticketData, PayResult result) {
        TicketData.Res res = ticketData != null ? ticketData.a() : null;
        HashMap map = res != null ? res.d() : null;
        // The getSEPayInfo error callback inside the page has no other way to reach this result,
        // so it is kept on the instance.
        a_4 = result;

        // A missing "tn" arrives as the text "null" and a null map as "", and either one is passed
        // to startPay as it is.
        String orderNumber = a(map, "tn");
        Activity activity = b();
        a unionPayActivity = new a(orderNumber);
        Intent intent = new Intent(activity, MobUIShell.class);
        // Shown while the page's lock is held, so its onCreate cannot notify before this waits.
        synchronized (unionPayActivity) {
            unionPayActivity.show(activity, intent);
            try {
                unionPayActivity.wait();
            } catch (InterruptedException e1) {
                com.mob.paysdk.utils.a.b().e(e1);
            }
        }

        // A non-zero startPay return ends with 1101 and skips the wait for a payment result.
        if (unionPayActivity.b != 0) {
            return 1101;
        }

        // Released by onActivityResult, which sets c and finishes the page before notifying.
        synchronized (unionPayActivity) {
            try {
                unionPayActivity.wait();
            } catch (InterruptedException e) {
                com.mob.paysdk.utils.a.b().e(e);
            }
        }
        // c is 0 on success or when no result Intent came back, 1200 on cancel, and 1300
        // otherwise.
        return unionPayActivity.c;
    }

    @Override
    protected int a() {
        // MobPayAPI matches this id against the config's channel list before any payment starts.
        return 53;
    }

    private class a extends FakeActivity {
        // startPay 的返回值
        int b;
        // 订单号
        String a;
        // 支付结果状态码
        int c;

        a(String orderNumber){
            this.a = orderNumber;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            Activity activity = (Activity) getContext();
            // 沙箱环境使用 "01" 模式，否则使用 "00"
            String serverMode = PaySDK.isSandbox() ? "01" : "00";
            // b is written before the notify below, so the waiting thread reads the startPay
            // result only after it is set.
            b = UPPayAssistEx.startPay(activity, null, null, a, serverMode);
            synchronized (this) {
                notifyAll();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            if (data != null) {
                Bundle bundle = data.getExtras();
                String str = bundle.getString("pay_result");
                if (str.equalsIgnoreCase("success")) {
                    c = 0;
                } else if (str.equalsIgnoreCase("cancel")) {
                    c = 1200;
                } else {
                    // The status is set to 1300 at once. Error details reach the result only
                    // through this callback's onError, and onResult changes nothing.
                    UPPayAssistEx.getSEPayInfo(UnionPayAPI.this.b(), new UPQuerySEPayInfoCallback() {
                        @Override
                        public void onResult(String productName, String outTradeNo, int status, Bundle reserved) {

                        }

                        @Override
                        public void onError(String seName, String seType, String errorCode, String errorDesc) {
                            UnionPayAPI.this.a_4.b( errorCode);
                            UnionPayAPI.this.a_4.c( errorDesc);
                        }
                    });
                    c = 1300;
                }
            } else {
                // No Intent counts as 0, so MobPayAPI's server query decides the outcome.
                c = 0;
            }

            finish();
            synchronized (this) {
                notifyAll();
            }
        }
    }
}
