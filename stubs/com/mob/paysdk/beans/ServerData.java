// Stand-in for com.mob.paysdk.beans.ServerData (MobTech PaySDK, not on Maven Central): a payment server
// answer; code 0 is success, otherwise the code and message say why it failed.
package com.mob.paysdk.beans;

public class ServerData {
    private final int code;
    private final String message;

    ServerData(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static boolean a(ServerData data) {
        return data != null && data.code == 0;
    }

    public int b() {
        return code;
    }

    public String c() {
        return message;
    }
}
