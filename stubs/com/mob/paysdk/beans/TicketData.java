// Stand-in for com.mob.paysdk.beans.TicketData (MobTech PaySDK, not on Maven Central): a pay ticket with
// the request parameters for the WeChat and UnionPay clients.
package com.mob.paysdk.beans;

import java.util.HashMap;
import java.util.Map;

public class TicketData extends ServerData {
    private final Res res;

    public TicketData(int code, String message, Res res) {
        super(code, message);
        this.res = res;
    }

    public Res a() {
        return res;
    }

    public static class Res {
        private final String ticketId;
        private final Map<String, Object> wxPayParams;
        private final HashMap<String, Object> unionPayParams;

        public Res(String ticketId, Map<String, Object> wxPayParams, HashMap<String, Object> unionPayParams) {
            this.ticketId = ticketId;
            this.wxPayParams = wxPayParams;
            this.unionPayParams = unionPayParams;
        }

        public String a() {
            return ticketId;
        }

        public Map<String, Object> b() {
            return wxPayParams;
        }

        public HashMap<String, Object> d() {
            return unionPayParams;
        }
    }
}
