// Stand-in for com.mob.paysdk.PayResult (MobTech PaySDK, not on Maven Central): outcome of a payment.
// Status 0 paid, 1100 channel not offered, 1101 client missing, 1200 cancelled, 1300 failed.
package com.mob.paysdk;

public class PayResult {
    private int status;
    private String serverMessage;
    private String errorCode;
    private String errorDescription;

    void a(int status) {
        this.status = status;
    }

    void a(String serverMessage) {
        this.serverMessage = serverMessage;
    }

    void b(String errorCode) {
        this.errorCode = errorCode;
    }

    void c(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "PayResult{" + status + ", " + serverMessage + ", " + errorCode + ", " + errorDescription + "}";
    }
}
