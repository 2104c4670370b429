// Stand-in for com.mob.paysdk.beans.ConfigData (MobTech PaySDK, not on Maven Central): the pay channels
// on offer.
package com.mob.paysdk.beans;

public class ConfigData extends ServerData {
    private final Res res;

    public ConfigData(int code, String message, Res res) {
        super(code, message);
        this.res = res;
    }

    public Res a() {
        return res;
    }

    public static class Res {
        private final ChannelData[] channels;

        public Res(ChannelData[] channels) {
            this.channels = channels;
        }

        public ChannelData[] a() {
            return channels;
        }
    }

    public static class ChannelData {
        private final int id;

        public ChannelData(int id) {
            this.id = id;
        }

        public int a() {
            return id;
        }
    }
}
