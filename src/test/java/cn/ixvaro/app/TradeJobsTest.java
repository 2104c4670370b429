/*
 * Drives the trading screens end to end under Robolectric against a backend whose State the tests
 * seed and read directly. The screens covered are the task bar, the trading floor, task details
 * with the paid phone reveal, ordering a store service through checkout, both sides' order lists,
 * order details and escrow. Each test signs users in and puts tasks into server.state() through
 * task(). It opens screens with start() or open(), taps views, and after waitFor lets replies
 * land, asserts on rendered text and on the backend's records. list() and rowText() read
 * RecyclerView rows, unwrapping XRecyclerView where a layout uses one.
 */
package cn.ixvaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.State;

import cn.ixvaro.app.activity.other.ChooseServiceWantActivity;
import cn.ixvaro.app.activity.service.ServiceDetailsActivity;
import cn.ixvaro.app.activity.service.SureOrderActivity;
import cn.ixvaro.app.activity.trading.BountyHostingActivity;
import cn.ixvaro.app.activity.trading.CheckstandActivity;
import cn.ixvaro.app.activity.trading.MyOrderActivity;
import cn.ixvaro.app.activity.trading.OrderDetailsActivity;
import cn.ixvaro.app.activity.trading.TaskDetailsActivity;
import cn.ixvaro.app.activity.trading.TradingFloorActivity;
import cn.ixvaro.app.activity.user.TaskBarActivity;
import cn.ixvaro.app.entity.ServiceDetailsEntity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XUriUtil;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TradeJobsTest extends AppTestBase {

    /** A task as push_task leaves it: public (open) without a store, else the store's order in the given state. */
    private State.Task task(State.User employer, State.Store store, String name, String budget, String menuId, int state) {
        // The id comes from server.state().newId(), and the task is stored under it in tasks,
        // where the backend's reads find it.
        State.Task t = new State.Task();
        t.id = server.state().newId();
        t.employer = employer.uid;
        t.name = name;
        t.budget = budget;
        t.menuId = menuId;
        t.phone = employer.phone;
        t.remark = "note " + name;
        // open is true exactly when no store is given; a store order also records the store and
        // its owner as provider, which the order screens below read back.
        t.open = store == null;
        if (store != null) {
            t.storeId = store.id;
            t.provider = store.owner;
        }
        t.state = state;
        server.state().tasks.put(t.id, t);
        return t;
    }

    private static RecyclerView list(Activity activity) {
        return list(activity.getWindow().getDecorView());
    }

    private static RecyclerView list(View root) {
        View v = root.findViewById(R.id.recyclerView);
        // The same id may hold an XRecyclerView wrapper or a plain RecyclerView; returning the
        // inner list lets adapter counts and child rows be read one way.
        return v instanceof XRecyclerView ? ((XRecyclerView) v).getRecyclerView() : (RecyclerView) v;
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // getChildAt indexes laid-out child views, not adapter positions, so row must be currently
        // on screen.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = nextStarted(from);
        // Asserting the target first means a wrong navigation fails here, before the next screen
        // is started from that same intent with its extras.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(next, cls);
    }

    @Test
    public void taskBarDailyTaskRowsOpenTheTradingFloor() {
        signIn("13900000010", 2);
        TaskBarActivity bar = start(TaskBarActivity.class);
        RecyclerView rows = list(bar);
        // The task bar shows two rows; the second (index 1) is the one expected to lead to the
        // trading floor.
        assertEquals(2, rows.getAdapter().getItemCount());
        click(rows.getChildAt(1));
        assertEquals(TradingFloorActivity.class.getName(), nextStarted(bar).getComponent().getClassName());
    }

    @Test
    public void tradingFloorListsEveryOpenTaskBySortAndTypeAndOpensTheDetails() {
        State.User employer = signIn("13900000011", 1);
        // Eleven open tasks with budgets 10 to 110, except Task 3, which has budget "0" and menu
        // type "2".
        for (int i = 1; i <= 11; i++) task(employer, null, "Task " + i, i == 3 ? "0" : String.valueOf(i * 10), i == 3 ? "2" : "1", 0);
        task(employer, null, "Assigned", "500", "1", 1);
        // Assigned is still open (no store) in state 1, while the store order is not open, so the
        // floor lists 11 + 1 = 12 rows and never the 900 store order.
        task(employer, store(signIn("13900000012", 2), "Shop"), "Store order", "900", "1", 1);
        TradingFloorActivity floor = start(TradingFloorActivity.class);
        RecyclerView rows = list(floor);
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals("Task 11", rowText(rows, 0, R.id.tv_title));
        assertEquals("匹配中", rowText(rows, 0, R.id.tv_state));

        // By budget, Assigned (500) leads and Task 11 (110) follows; Assigned shows state 1 as
        // 已被指定.
        click(floor.findViewById(R.id.btn_budget));
        assertEquals("Assigned", rowText(rows, 0, R.id.tv_title));
        assertEquals("已被指定", rowText(rows, 0, R.id.tv_state));
        assertEquals("110", rowText(rows, 1, R.id.tv_price));
        // Newest also leads with Assigned, the last open task created.
        click(floor.findViewById(R.id.btn_newest));
        assertEquals("Assigned", rowText(rows, 0, R.id.tv_title));

        click(floor.findViewById(R.id.btn_filtering));
        Intent choose = nextStarted(floor);
        ChooseServiceWantActivity types = start(choose, ChooseServiceWantActivity.class);
        assertEquals("海报设计", rowText(list(types), 1, R.id.tv_title));
        click(list(types).getChildAt(1));
        // Robolectric does not return the chooser's result by itself, so the result intent is
        // handed to the floor by hand.
        shadowOf(floor).receiveResult(choose, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        idle();
        assertEquals("海报设计", text(floor, R.id.btn_filtering));
        // Only Task 3 has menu type "2", so choosing 海报设计 leaves one row.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("海报设计", rowText(rows, 0, R.id.tv_type));

        click(rows.getChildAt(0));
        Intent details = nextStarted(floor);
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Task 3's zero budget shows as 可议价 instead of an amount.
        assertEquals("可议价", text(start(details, TaskDetailsActivity.class), R.id.tv_price));
    }

    @Test
    public void aTradingFloorPageThatFailedToLoadMoreIsAskedForAgain() throws Exception {
        MockWebServer busy = new MockWebServer();
        // Every reply carries code 500, so each load fails; three are queued, one for each request
        // the test makes.
        for (int i = 0; i < 3; i++) busy.enqueue(new MockResponse().setBody("{\"code\":500,\"message\":\"busy\",\"data\":null}"));
        // Saving this host points the app's requests at the failing server instead of the backend.
        XUriUtil.saveHost(busy.url("/").toString());
        XRecyclerView floor = start(TradingFloorActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        floor.beginLoadingMore();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        floor.beginLoadingMore();
        waitFor(() -> busy.getRequestCount() == 3);
        String pages = "";
        for (int i = 0; i < 3; i++) pages += busy.takeRequest().getRequestUrl().queryParameter("page");
        // The pages asked for are 1 on open, 2 on the first load-more and 2 again after that
        // failed, so the failed page is asked for again rather than skipped.
        assertEquals("122", pages);
        busy.shutdown();
    }

    @Test
    public void taskDetailsShowTheTaskAndRevealTheEmployersPhoneForItsPromotionMoney() {
        State.User employer = signIn("13900000013", 1);
        task(employer, null, "Logo", "300", "1", 0);
        State.User provider = signIn("13900000014", 2);
        TradingFloorActivity floor = start(TradingFloorActivity.class);
        click(list(floor).getChildAt(0));
        TaskDetailsActivity details = open(floor, TaskDetailsActivity.class);
        assertEquals("Logo", text(details, R.id.tv_details));
        assertEquals("300元", text(details, R.id.tv_price));
        // Opening the details shows a dialog whose message includes the 300 budget; it is
        // dismissed before the buttons are used.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) alert.findViewById(R.id.tv_message)).getText().toString().contains("300"));
        alert.dismiss();

        click(details.findViewById(R.id.btn_eagerlyFetch));
        // The dialog's negative button is the one that goes ahead with the reveal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("联系方式：获取后可见", text(details, R.id.tab_phone));
        // The first attempt leaves the phone hidden and writes no ledger entry.
        assertEquals(0, server.state().ledger.size());

        provider.extension = 12;
        click(details.findViewById(R.id.btn_eagerlyFetch));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> text(details, R.id.tab_phone).equals("联系方式：13900000013"));
        // With extension set to 12 the reveal goes through and leaves 7, so it costs 5, booked to
        // the provider in the first ledger entry.
        assertEquals(7, provider.extension, 0.001);
        assertEquals(5, server.state().ledger.get(0).amount, 0.001);
        assertEquals(provider.uid, server.state().ledger.get(0).uid);
    }

    @Test
    public void confirmOrderSendsTheQuantityNoteAndPhoneToTheStoreAndCheckoutShowsTheTotal() {
        State.User owner = signIn("13900000015", 2);
        State.Store shop = store(owner, "Poster Shop");
        State.Service service = service(shop, "Poster");
        service.money = "49.5";
        service.menuId = "2";
        service.label = "[\"快\"]";
        State.User employer = signIn("13900000016", 1);

        // Opened with no service on the bus (as when restored on its own), the screen closes.
        EventBus.getDefault().removeStickyEvent(ServiceDetailsEntity.class);
        assertTrue(start(SureOrderActivity.class).isFinishing());

        ServiceDetailsActivity page;
        // Collect and buy tapped before the details have arrived show a data error and open nothing.
        synchronized (server.state()) {
            // The taps happen while this test holds server.state()'s monitor; the idle() after the
            // block lets the details load before buy is tapped again.
            page = start(new Intent(X.app(), ServiceDetailsActivity.class).putExtra("id", String.valueOf(service.id)), ServiceDetailsActivity.class);
            click(page.findViewById(R.id.btn_collection));
            click(page.findViewById(R.id.btn_buyNow));
            assertEquals("数据错误", toast());
            assertNull(nextStarted(page));
        }
        idle();
        click(page.findViewById(R.id.btn_buyNow));
        SureOrderActivity order = open(page, SureOrderActivity.class);
        assertEquals("49.5", text(order, R.id.tv_unitPrice));
        assertEquals("13900000016", text(order, R.id.et_contact));
        click(order.findViewById(R.id.zengjiaprice));
        click(order.findViewById(R.id.zengjiaprice));
        // Two taps take the quantity from 1 to 3: 3 × 49.5 = 148.5.
        assertEquals("148.5", text(order, R.id.tv_price));
        ((EditText) order.findViewById(R.id.et_contact)).setText("13700000000");
        ((EditText) order.findViewById(R.id.et_note)).setText("A2 size");
        click(order.findViewById(R.id.btn_submit));
        // Submit starts the next screen only after the order reply arrives, so this wait also
        // waits for the order.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);

        // No task was seeded in this test, so the first task in the map is the order just
        // submitted.
        State.Task t = server.state().tasks.values().iterator().next();
        assertEquals("Poster", t.name);
        assertEquals(shop.id, t.storeId);
        assertEquals(owner.uid, t.provider);
        assertEquals(employer.uid, t.employer);
        // The task's budget carries the order total, not the unit price.
        assertEquals("148.5", t.budget);
        assertEquals("13700000000", t.phone);
        assertEquals("A2 size", t.remark);
        CheckstandActivity checkout = open(order, CheckstandActivity.class);
        assertEquals("￥148.5元", text(checkout, R.id.downMonely));
    }

    private static RecyclerView tab(MyOrderActivity orders, String name, int position) {
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(position);
        idle();
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (name.equals(f.getArguments().getString("name"))) return list(f.getView());
        }
        // No fragment with a matching name argument means the tab is missing; the error names it.
        throw new AssertionError(name);
    }

    @Test
    public void myOrdersListEachStateForBothSidesAndConfirmAndAppealReachTheServer() {
        State.User provider = signIn("13900000017", 2);
        State.Store shop = store(provider, "Shop");
        State.User employer = signIn("13900000018", 1);
        // Open demand (state 0) belongs under 已发布, Doing (state 1) under in-progress, and the two
        // state-6 tasks under 待确认.
        State.Task open = task(employer, null, "Open demand", "0", "1", 0);
        task(employer, shop, "Doing", "80", "1", 1);
        State.Task confirm = task(employer, shop, "Done A", "90", "1", 6);
        State.Task appeal = task(employer, shop, "Done B", "95", "1", 6);

        MyOrderActivity orders = start(new Intent(X.app(), MyOrderActivity.class).putExtra("usertype", 1), MyOrderActivity.class);
        RecyclerView published = tab(orders, "已发布", 0);
        assertEquals(1, published.getAdapter().getItemCount());
        assertEquals("Open demand", rowText(published, 0, R.id.tv_name));
        // A published demand has no confirm button.
        assertEquals(View.GONE, published.getChildAt(0).findViewById(R.id.makesure).getVisibility());
        RecyclerView waiting = tab(orders, "待确认", 2);
        assertEquals(2, waiting.getAdapter().getItemCount());
        assertEquals("Done B", rowText(waiting, 0, R.id.tv_name));
        assertEquals("¥95", rowText(waiting, 0, R.id.tv_price));

        // Row 1 is Done A; confirming moves it from state 6 to 2 and turns the button into a grey
        // 已确认.
        click(waiting.getChildAt(1).findViewById(R.id.makesure));
        waitFor(() -> rowText(waiting, 1, R.id.makesure).equals("已确认"));
        assertEquals(R.drawable.bg_gray_btn, shadowOf(waiting.getChildAt(1).findViewById(R.id.makesure).getBackground()).getCreatedFromResId());
        assertEquals(2, confirm.state);
        // The confirmed row recycled for the other order shows no confirmation; a refused confirm shows as refused.
        RecyclerView.ViewHolder row = waiting.getChildViewHolder(waiting.getChildAt(1));
        waiting.getAdapter().bindViewHolder(row, 0);
        assertEquals("确认完成", rowText(waiting, 1, R.id.makesure));
        // Position 1 is Done A, already at state 2, so the server refuses this second confirm and
        // the label stays 确认完成.
        waiting.getAdapter().bindViewHolder(row, 1);
        click(row.itemView.findViewById(R.id.makesure));
        waitFor(() -> "订单不在待确认状态".equals(toast()));
        assertEquals("确认完成", rowText(waiting, 1, R.id.makesure));
        click(waiting.getChildAt(0).findViewById(R.id.shensu));
        // An appeal on Done B marks it appealed but leaves its state at 6, and shows a contact
        // dialog.
        waitFor(() -> appeal.appealed);
        assertEquals(6, appeal.state);
        assertEquals("联系我们!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        click(waiting.getChildAt(0));
        Intent details = nextStarted(orders);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(appeal.id), details.getStringExtra("id"));
        // The details intent carries the id as a string and the viewer's side as userType 1.
        assertEquals(1, details.getIntExtra("userType", 0));
        // Recreated as on a rotation, the 待确认 tab keeps its order type and buttons.
        ActivityController<MyOrderActivity> rotated = Robolectric.buildActivity(MyOrderActivity.class, new Intent(X.app(), MyOrderActivity.class).putExtra("usertype", 1)).setup();
        tab(rotated.get(), "待确认", 2);
        rotated.recreate();
        idle();
        // The recreated activity still shows the confirm button on 待确认, as the employer's side
        // should.
        assertEquals(View.VISIBLE, tab(rotated.get(), "待确认", 2).getChildAt(0).findViewById(R.id.makesure).getVisibility());

        // Swapping the stored token to the provider's login makes the same app act as the
        // provider.
        X.user().getUserInfo().setToken(server.state().login(provider));
        MyOrderActivity providerOrders = start(new Intent(X.app(), MyOrderActivity.class).putExtra("usertype", 2), MyOrderActivity.class);
        RecyclerView following = tab(providerOrders, "待跟单", 0);
        assertEquals(1, following.getAdapter().getItemCount());
        assertEquals("Doing", rowText(following, 0, R.id.tv_name));
        // On the provider's side, rows waiting for confirmation have no confirm button.
        assertEquals(View.GONE, tab(providerOrders, "待确认", 2).getChildAt(0).findViewById(R.id.makesure).getVisibility());
    }

    @Test
    public void orderDetailsShowTheOrderAndItsProviderTheProviderFinishesAndTheEmployerOpensEscrow() {
        State.User provider = signIn("13900000019", 2);
        State.Store shop = store(provider, "Finish Shop");
        State.User employer = signIn("13900000020", 1);
        // A store order in state 1, in progress, so the provider may mark it finished.
        State.Task t = task(employer, shop, "Website", "300", "5", 1);

        X.user().getUserInfo().setToken(server.state().login(provider));
        Intent forProvider = new Intent(X.app(), OrderDetailsActivity.class).putExtra("id", String.valueOf(t.id)).putExtra("userType", 2);
        OrderDetailsActivity details = start(forProvider, OrderDetailsActivity.class);
        assertEquals("Website", text(details, R.id.tv_details));
        assertEquals("300 元", text(details, R.id.tv_price));
        assertEquals("0.00 元", text(details, R.id.tv_budget));
        assertEquals("Finish Shop", rowText(list(details), 0, R.id.tvname));
        // The details show the store's name in the provider list.
        assertEquals(View.GONE, details.findViewById(R.id.ghost_view).getVisibility());
        click(details.findViewById(R.id.btn_finished));
        // Finishing moves the task from state 1 to 6, awaiting the employer's confirmation.
        waitFor(() -> t.state == 6);
        waitFor(() -> "已提交完成，等待雇主确认".equals(toast()));
        click(details.findViewById(R.id.btn_finished));
        // A second finish is refused because the task is no longer in state 1, and the refusal
        // toast carries the ic_sb icon.
        waitFor(() -> "订单不在进行中".equals(toast()));
        ImageView icon = ShadowToast.getLatestToast().getView().findViewById(com.elvatra.mvpframework.R.id.image_toast);
        assertEquals(com.elvatra.mvpframework.R.mipmap.ic_sb, shadowOf(icon.getDrawable()).getCreatedFromResId());

        X.user().getUserInfo().setToken(server.state().login(employer));
        Intent forEmployer = new Intent(X.app(), OrderDetailsActivity.class).putExtra("id", String.valueOf(t.id)).putExtra("userType", 1);
        OrderDetailsActivity mine = start(forEmployer, OrderDetailsActivity.class);
        // The employer has no finish button; the trust entry opens escrow with the task id and its
        // 300 budget as price.
        assertEquals(View.GONE, mine.findViewById(R.id.btn_finished).getVisibility());
        click(mine.findViewById(R.id.tv_trust));
        Intent trust = nextStarted(mine);
        assertEquals(BountyHostingActivity.class.getName(), trust.getComponent().getClassName());
        assertEquals(String.valueOf(t.id), trust.getStringExtra("id"));
        assertEquals("300", trust.getStringExtra("price"));
    }

    @Test
    public void bountyHostingPutsTheAmountInEscrowAndRefusesAnEmptyOne() {
        State.User provider = signIn("13900000021", 2);
        State.Task t = task(signIn("13900000022", 1), store(provider, "Shop"), "App", "200", "7", 1);
        State.User employer = server.state().users.get(t.employer);
        // Setting the employer's balance to 250 decides the two amounts below: 300 exceeds it, 120
        // fits.
        employer.money = 250;
        Intent intent = new Intent(X.app(), BountyHostingActivity.class).putExtra("id", String.valueOf(t.id)).putExtra("price", "200");
        BountyHostingActivity hosting = start(intent, BountyHostingActivity.class);
        assertEquals("200", text(hosting, R.id.tv_price));
        EditText amount = hosting.findViewById(R.id.et_price);
        // The amount field starts filled from the price extra.
        assertEquals("200", amount.getText().toString());

        amount.setText("");
        click(hosting.findViewById(R.id.btn_immediateCustodyBounty));
        assertEquals("请输入金额", toast());
        // An empty amount is rejected with a toast and nothing is put in escrow.
        assertEquals(0, t.trustMoney, 0.001);

        amount.setText("300");
        click(hosting.findViewById(R.id.btn_immediateCustodyBounty));
        waitFor(() -> "余额不足".equals(toast()));
        // 300 is more than the 250 balance, so the server refuses and the screen stays open.
        assertFalse(hosting.isFinishing());

        amount.setText("120");
        click(hosting.findViewById(R.id.btn_immediateCustodyBounty));
        waitFor(hosting::isFinishing);
        assertEquals(120, t.trustMoney, 0.001);
        // 120 goes into escrow and the balance drops to 250 − 120 = 130, after which the screen
        // closes.
        assertEquals(130, employer.money, 0.001);
    }
}
