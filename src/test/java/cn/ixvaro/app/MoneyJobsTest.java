/*
 * Drives the money screens on Robolectric against the test server: wallet, withdrawal, pay
 * history, the deposit, promotion gold, VIP tiers and checkout. Most tests sign in a user and
 * change that user's server record directly. They then reload the user index so the app's cached
 * user info carries the new balances before a screen reads them. The test then taps views and
 * checks what is shown, the intent started, the toast raised, and the server's ledger or payments
 * list. The WeChat payment path is shared by payWithWeChat, which runs the same two-step check for
 * the deposit, promotion gold and checkout screens.
 */
package cn.ixvaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import backend.State;

import cn.ixvaro.app.activity.VipActivity;
import cn.ixvaro.app.activity.other.GoodFaithDepositActivity;
import cn.ixvaro.app.activity.trading.BaozhengjinPayActivity;
import cn.ixvaro.app.activity.trading.CheckstandActivity;
import cn.ixvaro.app.activity.trading.PayHistoryActivity;
import cn.ixvaro.app.activity.trading.TixianActivitiy;
import cn.ixvaro.app.activity.trading.TuiguangjinPayActivity;
import cn.ixvaro.app.activity.user.MyTigerActivity;
import cn.ixvaro.app.activity.user.PromotionGoldActivity;
import cn.ixvaro.app.activity.user.XieyActivity;
import cn.ixvaro.app.api.UserInterface;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MoneyJobsTest extends AppTestBase {

    @Test
    public void walletShowsTheBalanceAndOpensWithdrawalAndHistory() {
        // The balance of 120.5 is shown with two decimals as "120.50", and the same text reaches
        // the withdrawal screen.
        provider("13800000901", 120.5, 0);
        // The extra is read back from the reloaded user info, so it carries the balance set by
        // provider rather than a literal.
        MyTigerActivity wallet = start(new Intent(X.app(), MyTigerActivity.class)
                .putExtra("money", X.user().getUserInfo().getMoney()), MyTigerActivity.class);
        assertEquals("120.50", text(wallet, R.id.moneyfound));
        click(wallet.findViewById(R.id.tixiango));
        Intent withdraw = nextStarted(wallet);
        assertEquals(TixianActivitiy.class.getName(), withdraw.getComponent().getClassName());
        // The withdrawal screen receives the amount as the formatted string, not as a number.
        assertEquals("120.50", withdraw.getStringExtra("realMoney"));
        click(wallet.findViewById(R.id.jiaoyihhistory));
        assertEquals(PayHistoryActivity.class.getName(), nextStarted(wallet).getComponent().getClassName());
    }

    @Test
    public void withdrawalDebitsTheBalanceAndAnEmptyAmountIsRefused() {
        State.User user = provider("13800000902", 100, 0);
        Intent intent = new Intent(X.app(), TixianActivitiy.class).putExtra("realMoney", X.user().getUserInfo().getMoney());
        TixianActivitiy tixian = start(intent, TixianActivitiy.class);
        assertEquals("100.00", text(tixian, R.id.tv_money));
        click(tixian.findViewById(R.id.llzhifubaopay));
        // Choosing the llzhifubaopay option and tapping pay only raises a refusal toast, so the
        // checkbox22 option is picked before the real attempts.
        assertTrue(toasts(tixian.findViewById(R.id.gotopay), "仅支持微信提现.."));
        type(tixian, R.id.tv_money, "");
        click(tixian.findViewById(R.id.checkbox22));
        click(tixian.findViewById(R.id.gotopay));
        // An empty amount leaves the server balance at 100; the refusal toast arrives later, hence
        // the wait after this check.
        assertEquals(100, user.money, 0.001);
        waitFor(() -> "请输入正确的金额".equals(toast()));
        type(tixian, R.id.tv_money, "30");
        click(tixian.findViewById(R.id.gotopay));
        // The server debits asynchronously, so the test waits for any drop before checking the
        // exact result, 100 - 30 = 70.
        waitFor(() -> user.money < 100);
        assertEquals(70, user.money, 0.001);
        // One withdrawal makes exactly one ledger entry, of kind "expenditure" and amount 30.
        assertEquals(1, server.state().ledger.size());
        State.Entry entry = server.state().ledger.get(0);
        assertEquals("expenditure", entry.kind);
        assertEquals(30, entry.amount, 0.001);
        waitFor(() -> "申请成功！".equals(toast()));
    }

    @Test
    public void payHistoryShowsTheServersTotalsPerPeriod() {
        State.User user = signIn("13800000903", 2);
        // Today's entries sit 1 s and 2 s after today's start and yesterday's 1 s after its start.
        // The 100 income falls 1 s before the month starts, so it must appear in no total.
        book(user, "income", 10, State.dayStart(0) + 1000);
        book(user, "expenditure", 4, State.dayStart(0) + 2000);
        book(user, "income", 7, State.dayStart(1) + 1000);
        book(user, "expenditure", 2.5, State.dayStart(1) + 1000);
        book(user, "income", 100, State.monthStart() - 1000);
        PayHistoryActivity history = start(PayHistoryActivity.class);
        // Totals come from the server after the screen opens, so the test waits until the first
        // field is filled.
        waitFor(() -> !text(history, R.id.todayincome).isEmpty());
        assertEquals("10.00￥", text(history, R.id.todayincome));
        assertEquals("4.00￥", text(history, R.id.todayoutcome));
        assertEquals("7.00￥", text(history, R.id.yesterincome));
        assertEquals("2.50￥", text(history, R.id.yesteroutcom));
        // Yesterday may lie before weekStart or monthStart. Week and month totals are then today's
        // alone (10 and 4); otherwise they add yesterday's, giving 10 + 7 = 17 and 4 + 2.5 = 6.50.
        boolean yesterdayThisWeek = State.dayStart(1) >= State.weekStart();
        boolean yesterdayThisMonth = State.dayStart(1) >= State.monthStart();
        assertEquals(yesterdayThisWeek ? "17.00￥" : "10.00￥", text(history, R.id.weeklyincome));
        assertEquals(yesterdayThisWeek ? "6.50￥" : "4.00￥", text(history, R.id.weeklyoutcom));
        assertEquals(yesterdayThisMonth ? "17.00￥" : "10.00￥", text(history, R.id.monthincome));
        assertEquals(yesterdayThisMonth ? "6.50￥" : "4.00￥", text(history, R.id.monthoutcom));
    }

    @Test
    public void depositNeedsTheRulesAcceptedAndItsPaymentStaysPending() {
        signIn("13800000904", 2);
        GoodFaithDepositActivity rules = start(GoodFaithDepositActivity.class);
        // Joining before the rules are accepted only toasts and starts no screen.
        assertTrue(toasts(rules.findViewById(R.id.joinin), "请先阅读并同意协议！"));
        assertNull(nextStarted(rules));
        click(rules.findViewById(R.id.btn_tradingRules));
        Intent doc = nextStarted(rules);
        assertEquals(XieyActivity.class.getName(), doc.getComponent().getClassName());
        // The rules document is opened with the string "4" as its type extra.
        assertEquals("4", doc.getStringExtra("type"));
        click(rules.findViewById(R.id.btn_agreeADeal));
        click(rules.findViewById(R.id.joinin));
        // The intent joinin started is launched by hand to get the pay screen.
        BaozhengjinPayActivity pay = start(nextStarted(rules), BaozhengjinPayActivity.class);
        type(pay, R.id.tv_money, "500");
        payWithWeChat(pay, R.id.checkbox2, 500, 2);
        // After the payment a lone "." is refused as an amount.
        type(pay, R.id.tv_money, ".");
        assertTrue(toasts(pay.findViewById(R.id.gotopay), "请输入金额！"));
    }

    @Test
    public void promotionGoldShowsItsBalanceAndOnlyWeChatTopsUp() {
        // Balance 0 and promotion gold 35, so the screen must show the extension value, "35.00",
        // not the balance.
        provider("13800000905", 0, 35);
        PromotionGoldActivity gold = start(new Intent(X.app(), PromotionGoldActivity.class)
                .putExtra("money", X.user().getUserInfo().getExtension()), PromotionGoldActivity.class);
        assertEquals("35.00", text(gold, R.id.nowmoney));
        click(gold.findViewById(R.id.payforthat));
        TuiguangjinPayActivity pay = start(nextStarted(gold), TuiguangjinPayActivity.class);
        // The checkbox11 option is refused, so only the checkbox22 option reaches payWithWeChat.
        click(pay.findViewById(R.id.checkbox11));
        assertTrue(toasts(pay.findViewById(R.id.gotopay), "仅支持微信充值.."));
        type(pay, R.id.tv_money, "50");
        payWithWeChat(pay, R.id.checkbox22, 50, 1);
        type(pay, R.id.tv_money, ".");
        assertTrue(toasts(pay.findViewById(R.id.gotopay), "请输入充值金额！"));
    }

    @Test
    public void vipTiersSwitchThePrivilegesShownAndBuyingGoesNowhere() {
        signIn("13800000906", 2);
        VipActivity vip = start(VipActivity.class);
        Banner<?, ?> banner = vip.findViewById(R.id.banner);
        // On the first tier the price is hidden and the lock_shequ lock is shown.
        assertEquals(View.GONE, vip.findViewById(R.id.price).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.lock_shequ).getVisibility());
        // the banner loops, so item 1 is the first tier and item 2 the second
        banner.setCurrentItem(2);
        // Idling lets the page-change handling run before the tier's price and locks are read.
        idle();
        assertEquals("￥188/年", text(vip, R.id.price));
        assertEquals(View.GONE, vip.findViewById(R.id.lock_shequ).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.lock_zengsong).getVisibility());
        banner.setCurrentItem(3);
        idle();
        assertEquals("￥66/年", text(vip, R.id.price));
        assertEquals(View.GONE, vip.findViewById(R.id.lock_guanggao).getVisibility());
        // The buy button starts no screen and records no payment on the server.
        click(vip.findViewById(R.id.gotopayvip));
        assertNull(nextStarted(vip));
        assertTrue(server.state().payments.isEmpty());
    }

    @Test
    public void checkoutShowsTheOrderAmountAndPaysItPending() {
        signIn("13800000907", 1);
        // The amount arrives as the string "150" and is shown as "￥150元"; payment type 4 marks
        // this checkout.
        CheckstandActivity checkout = start(new Intent(X.app(), CheckstandActivity.class).putExtra("money", "150"),
                CheckstandActivity.class);
        assertEquals("￥150元", text(checkout, R.id.downMonely));
        payWithWeChat(checkout, R.id.checkbox2, 150, 4);
    }

    /**
     * Picks WeChat by tapping its box and pays: on this device WeChat is missing, so the app says so and
     * nothing reaches the server; with a package entry by WeChat's name (no app behind it) the app's own
     * check passes, the order reaches the server and stays pending, and the served SDK gets the request.
     */
    private void payWithWeChat(Activity pay, int weChatBox, double money, int type) {
        click(pay.findViewById(weChatBox));
        assertTrue(toasts(pay.findViewById(R.id.gotopay), "请先安装微信！"));
        // The missing-app check happens in the app, before any request, so the server has no
        // payment yet.
        assertTrue(server.state().payments.isEmpty());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(X.app().getPackageManager()).installPackage(weChat);
        click(pay.findViewById(R.id.gotopay));
        // The order request is asynchronous, so the test waits for the server to record it before
        // reading the first payment.
        waitFor(() -> !server.state().payments.isEmpty());
        State.Payment p = server.state().payments.get(0);
        assertEquals(money, p.money, 0.001);
        assertEquals(type, p.type);
        // payType is 1 for every caller here, while type varies: 2 deposit, 1 promotion gold, 4
        // checkout.
        assertEquals(1, p.payType);
        // Queued main-thread work runs first, so the state check covers what follows the server's
        // answer.
        idle();
        assertEquals("pending", p.state);
    }

    /** A signed-in provider with that balance and promotion gold, the user index reloaded as the Me page does. */
    private State.User provider(String phone, double money, double extension) {
        // The returned user is the server's live record, so setting money and extension changes
        // what the next index call answers.
        State.User user = signIn(phone, 2);
        user.money = money;
        user.extension = extension;
        // The blocking call finishes the reload before any screen is started.
        X.user().setUserInfo(YHttp.create(UserInterface.class).index().blockingFirst());
        return user;
    }

    private void book(State.User user, String kind, double amount, long time) {
        // The entry's note is the kind itself.
        server.state().book(user.uid, kind, amount, kind);
        // The time of the entry just appended to the end of the ledger is overwritten to place it
        // in the chosen period.
        server.state().ledger.get(server.state().ledger.size() - 1).time = time;
    }

    private static boolean toasts(View view, String text) {
        // Resetting first keeps an earlier toast with the same text from passing the check.
        ShadowToast.reset();
        click(view);
        return ShadowToast.showedToast(text);
    }

}
