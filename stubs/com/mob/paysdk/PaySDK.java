// Stand-in for com.mob.paysdk.PaySDK (MobTech PaySDK, not on Maven Central): debuggable builds pay in the
// sandbox.
package com.mob.paysdk;

import android.content.pm.ApplicationInfo;

import com.mob.MobSDK;

public class PaySDK {

    public static boolean isSandbox() {
        return (MobSDK.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
