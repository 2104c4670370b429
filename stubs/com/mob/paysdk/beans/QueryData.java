// Stand-in for com.mob.paysdk.beans.QueryData (MobTech PaySDK, not on Maven Central): a ticket's state on
// the server (2 paid, 1 or 10 cancelled).
package com.mob.paysdk.beans;

public class QueryData extends ServerData {
    private final Res res;

    public QueryData(int code, String message, Res res) {
        super(code, message);
        this.res = res;
    }

    public Res a() {
        return res;
    }

    public static class Res {
        private final int state;

        public Res(int state) {
            this.state = state;
        }

        public int a() {
            return state;
        }
    }
}
