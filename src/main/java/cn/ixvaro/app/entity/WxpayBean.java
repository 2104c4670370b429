/*
 * Wraps a Data object that holds the six string parameters of a WeChat app-pay order; every field
 * has a getter and none has a setter.
 */
package cn.ixvaro.app.entity;

public class WxpayBean {
    /**
     * Stays null unless filled, so check getData() before reading the parameters.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * WeChat app-pay order parameters, copied into a PayReq.
     */
    public static class Data {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
