/*
 * Calls pay() on WXPayAPI and UnionPayAPI with a listener that records each ticket id from
 * onWillPay and each PayResult from onPayEnd. waitFor then polls the main looper until the
 * expected number of results has arrived. The first test expects status 1101 once the started
 * MobUIShell page is set up, status 1200 with no page when onWillPay returns true, and 1101 again
 * for UnionPayAPI. The second test expects 1300 when no activity is in front.
 */
package com.mob.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mob.tools.MobUIShell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private final List<PayResult> ends = new ArrayList<>();
    private final List<String> tickets = new ArrayList<>();

    @Test
    public void anOrderEndsUnpaidAndAVetoInOnWillPayCancelsIt() {
        Application app = RuntimeEnvironment.getApplication();
        MobPayAPI api = new WXPayAPI();
        PayOrder order = new PayOrder();
        api.pay(order, listener(false));
        // WXPayAPI shows its page in MobUIShell to reach WeChat, which is not on the device
        Intent[] shell = new Intent[1];
        // The intent is stored inside the condition because getNextStartedActivity removes it from
        // the queue as it reads it.
        waitFor(() -> (shell[0] = shadowOf(app).getNextStartedActivity()) != null);
        Robolectric.buildActivity(MobUIShell.class, shell[0]).setup();
        waitFor(() -> ends.size() == 1);
        assertEquals(1101, ends.get(0).getStatus());
        // The ticket id passed to onWillPay is expected to match the one stored on the order.
        assertEquals(tickets.get(0), order.getTicketId());

        api.pay(new PayOrder(), listener(true));
        waitFor(() -> ends.size() == 2);
        assertEquals(1200, ends.get(1).getStatus());
        // The earlier intent was already taken at the first wait, so null here shows the vetoed
        // payment started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // UnionPayAPI opens its page from the activity on top; the stand-in has no payment plugin
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        new UnionPayAPI().pay(new PayOrder(), listener(false));
        // peekNextStartedActivity leaves the intent in the queue so the next line can still take
        // it.
        waitFor(() -> shadowOf(top).peekNextStartedActivity() != null);
        Robolectric.buildActivity(MobUIShell.class, shadowOf(top).getNextStartedActivity()).setup();
        waitFor(() -> ends.size() == 3);
        assertEquals(1101, ends.get(2).getStatus());
    }

    @Test
    public void aPaymentThatFailsOnItsWayStillEndsUnpaid() {
        // no screen is in front to open UnionPayAPI's page from
        new UnionPayAPI().pay(new PayOrder(), listener(false));
        waitFor(() -> ends.size() == 1);
        assertEquals(1300, ends.get(0).getStatus());
    }

    private OnPayListener<PayOrder> listener(final boolean veto) {
        return new OnPayListener<PayOrder>() {
            @Override
            public boolean onWillPay(String ticketId, PayOrder order, MobPayAPI api) {
                tickets.add(ticketId);
                return veto;
            }

            @Override
            public void onPayEnd(PayResult result, PayOrder order, MobPayAPI api) {
                ends.add(result);
            }
        };
    }

    /**
     * Each pass runs the tasks pending on the main looper, so callbacks posted there can arrive.
     * The loop gives up after 5 seconds of wall-clock time.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
