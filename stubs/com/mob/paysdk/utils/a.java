// Stand-in for com.mob.paysdk.utils.a (MobTech PaySDK logger holder, not on Maven Central): b() gives the
// PaySDK logger.
package com.mob.paysdk.utils;

import android.util.Log;

public class a {
    private static final a LOGGER = new a();

    public static a b() {
        return LOGGER;
    }

    public void e(Throwable t) {
        Log.e("PaySDK", "pay step failed", t);
    }
}
