// Stand-in for com.mob.paysdk.utils.b (MobTech PaySDK server calls, not on Maven Central). Billing
// stand-in: there is no MobTech payment server, so tickets are issued here without channel parameters
// and every state query fails, which leaves each order unpaid.
package com.mob.paysdk.utils;

import com.mob.paysdk.PayOrder;
import com.mob.paysdk.beans.ConfigData;
import com.mob.paysdk.beans.QueryData;
import com.mob.paysdk.beans.TicketData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    // Channels of this SDK part: WXPayAPI and UnionPayAPI.
    private static final int[] CHANNELS = {22, 53};
    private static final int FAILED = 1300;
    private static final Map<String, TicketData> TICKETS = new ConcurrentHashMap<>();

    public static ConfigData a() {
        ConfigData.ChannelData[] channels = new ConfigData.ChannelData[CHANNELS.length];
        for (int i = 0; i < CHANNELS.length; i++) {
            channels[i] = new ConfigData.ChannelData(CHANNELS[i]);
        }
        return new ConfigData(0, null, new ConfigData.Res(channels));
    }

    public static TicketData a(PayOrder order, int channel) {
        String ticketId = UUID.randomUUID().toString();
        TicketData ticket = new TicketData(0, null,
                new TicketData.Res(ticketId, new HashMap<String, Object>(), new HashMap<String, Object>()));
        TICKETS.put(ticketId, ticket);
        return ticket;
    }

    public static TicketData a(String ticketId) {
        TicketData ticket = ticketId != null ? TICKETS.get(ticketId) : null;
        return ticket != null ? ticket : new TicketData(FAILED, "unknown ticket " + ticketId, null);
    }

    public static QueryData b(String ticketId) {
        return new QueryData(FAILED, "no payment server: ticket " + ticketId + " is unpaid", null);
    }
}
