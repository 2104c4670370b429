// Stand-in for com.unionpay.UPPayAssistEx (UnionPay SDK, not on Maven Central). Billing stand-in: this
// build carries no UnionPay payment plugin, so a payment never starts and nothing is ever paid.
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public class UPPayAssistEx {
    private static final int PLUGIN_NOT_AVAILABLE = -1;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_AVAILABLE;
    }

    public static void getSEPayInfo(Context context, UPQuerySEPayInfoCallback callback) {
        callback.onError(null, null, String.valueOf(PLUGIN_NOT_AVAILABLE), "UnionPay SE pay is not available");
    }
}
