// Stand-in for com.unionpay.UPQuerySEPayInfoCallback (UnionPay SDK, not on Maven Central): answer of an
// SE pay info query.
package com.unionpay;

import android.os.Bundle;

public interface UPQuerySEPayInfoCallback {
    void onResult(String seName, String seType, int cardNumbers, Bundle reserved);

    void onError(String seName, String seType, String errorCode, String errorDesc);
}
