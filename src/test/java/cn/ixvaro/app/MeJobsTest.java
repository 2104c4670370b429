/*
 * Covers the Me page of both roles and the screens it leads to: messages, collections and
 * footprints, feedback with a picture upload, about and help. Each test seeds the in-process
 * server's State (users, stores, services, ledger entries, page views, messages). It then opens
 * the screen and checks the shown texts, the screen each entry starts, or what the server holds
 * afterwards. mainOnMe keeps the activity controller in a field, so a test can pause and resume
 * that same MainActivity and see the page reload.
 */
package cn.ixvaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.State;

import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.activity.VipActivity;
import cn.ixvaro.app.activity.other.FeedbackActivity;
import cn.ixvaro.app.activity.other.GoodFaithDepositActivity;
import cn.ixvaro.app.activity.publish.PublishDemandActivity;
import cn.ixvaro.app.activity.service.ServiceDetailsActivity;
import cn.ixvaro.app.activity.service.ServiceProviderIntakeActivity;
import cn.ixvaro.app.activity.service.ServiceSetTopActivity;
import cn.ixvaro.app.activity.service.StoreServiceActivity;
import cn.ixvaro.app.activity.trading.MyOrderActivity;
import cn.ixvaro.app.activity.user.AboutActivity;
import cn.ixvaro.app.activity.user.CaseManagementActivity;
import cn.ixvaro.app.activity.user.HelpActivity;
import cn.ixvaro.app.activity.user.MessageActivity;
import cn.ixvaro.app.activity.user.MyCollectionActivity;
import cn.ixvaro.app.activity.user.MyTigerActivity;
import cn.ixvaro.app.activity.user.PromotionGoldActivity;
import cn.ixvaro.app.activity.user.ServiceManageActivity;
import cn.ixvaro.app.activity.user.SettingActivity;
import cn.ixvaro.app.activity.user.TaskBarActivity;
import cn.ixvaro.app.fragment.MyFragment;
import cn.ixvaro.app.fragment.MyProviderFragment;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XUriUtil;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class MeJobsTest extends AppTestBase {

    /**
     * Records that the user collected or viewed the service, with the current time as value, in
     * the user's own insertion-ordered map. computeIfAbsent makes that map on the user's first
     * entry. Marking a service again only updates its time and keeps its place.
     */
    private static void mark(Map<Long, LinkedHashMap<Long, Long>> byUser, State.User u, State.Service v) {
        byUser.computeIfAbsent(u.uid, k -> new LinkedHashMap<>()).put(v.id, System.currentTimeMillis());
    }

    /**
     * Set by mainOnMe and used to pause and resume the shell; it stays null in tests that never
     * call it.
     */
    private ActivityController<MainActivity> mainController;

    /** MainActivity with the Me tab tapped. */
    private MainActivity mainOnMe() {
        // setup runs the activity up to resumed, and idling lets the user index requests answer.
        // The click then goes to the fifth tab (index 4), which is the Me page.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        idle();
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.mTabLayout)).getChildAt(0)).getChildAt(4));
        return main;
    }

    /**
     * Looks through every fragment the shell's fragment manager holds, so it finds the role page
     * actually shown. It fails if the Me page is the other role's.
     */
    private static View me(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("Me tab is not " + cls.getSimpleName());
    }

    /** Clicks the view and returns the screen it started (asserting its class). */
    private static Intent opens(MainActivity main, View view, Class<?> cls) {
        // Each call consumes its own started intent, so it checks only what this click opened.
        click(view);
        Intent next = nextStarted(main);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String str(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void employerMePageShowsTheUserIndexAndOpensEachEntry() {
        State.User u = signIn("13800000010", 1);
        u.relName = "张雇主";
        // The services belong to another user's store, so they count as collections and footprints
        // and not as the user's own services.
        State.Store s = store(server.state().newUser("13800000011"), "店铺");
        mark(server.state().collections, u, service(s, "LOGO设计"));
        mark(server.state().collections, u, service(s, "网站建设"));
        mark(server.state().footprints, u, service(s, "文案策划"));
        MainActivity main = mainOnMe();
        View me = me(main, MyFragment.class);

        assertEquals("张雇主", str(me, R.id.tv_name));
        // Counts come from the user index: two collections and one footprint.
        assertEquals("2\n收藏", str(me, R.id.btn_myFavorite));
        assertEquals("1\n足迹", str(me, R.id.btn_footprint));
        // Settings and orders get 1 for the employer; the provider page passes 2.
        assertEquals(1, opens(main, me.findViewById(R.id.btn_setting), SettingActivity.class).getIntExtra("type", 0));
        opens(main, me.findViewById(R.id.btn_message), MessageActivity.class);
        opens(main, me.findViewById(R.id.btn_homePage), StoreServiceActivity.class);
        assertEquals(1, opens(main, me.findViewById(R.id.btn_allOrders), MyOrderActivity.class).getIntExtra("usertype", 0));
        opens(main, me.findViewById(R.id.btn_eagerlyFetch), PublishDemandActivity.class);
        opens(main, me.findViewById(R.id.btn_switchingServiceProvider), ServiceProviderIntakeActivity.class);
        RecyclerView tools = me.findViewById(R.id.recyclerView);
        // Tool rows are picked by position: 1 leads to provider intake, 3 to feedback, 4 to help
        // and 5 to the contact dialog.
        opens(main, tools.getChildAt(1), ServiceProviderIntakeActivity.class);
        opens(main, tools.getChildAt(3), FeedbackActivity.class);
        opens(main, tools.getChildAt(4), HelpActivity.class);
        click(tools.getChildAt(5));
        AlertDialog contact = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("400-000-0000", shadowOf(contact).getMessage().toString());
    }

    @Test
    public void providerMePageShowsYesterdayKeepsTheWorkingStateAndSwitchesToEmployer() {
        State.User p = signIn("13800000020", 2);
        p.relName = "李服务";
        p.money = 88;
        State.Store s = store(p, "店铺");
        // Yesterday's income is 120 and its refund 20. Three views by visitors a, a and b give 3
        // page views and 2 distinct visitors.
        server.state().book(p.uid, "income", 120, "订单收入");
        server.state().book(p.uid, "refund", 20, "退款");
        server.state().view(s.id, "a");
        server.state().view(s.id, "a");
        server.state().view(s.id, "b");
        // Moves every ledger entry and view to one hour after State.dayStart(1), which the page
        // counts as yesterday.
        long yesterday = State.dayStart(1) + 3600_000;
        server.state().ledger.forEach(e -> e.time = yesterday);
        server.state().views.forEach(v -> v.time = yesterday);
        MainActivity main = mainOnMe();
        View me = me(main, MyProviderFragment.class);

        assertEquals("李服务", str(me, R.id.tv_name));
        assertEquals("120.00", str(me, R.id.tv_yesterdayIncome));
        assertEquals("20.00", str(me, R.id.tv_amountRefundedYesterday));
        assertEquals("3", str(me, R.id.tv_yestodayPageView));
        assertEquals("2", str(me, R.id.tv_numberVisitorsYesterday));
        Switch working = me.findViewById(R.id.sw_workingState);
        // The switch starts on. Turning it off sets isBusiness to 0 on the server, and the
        // pause/resume reload keeps it off.
        assertTrue(working.isChecked());
        click(working);
        assertEquals(0, p.isBusiness);
        mainController.pause().resume();
        idle();
        assertFalse(working.isChecked());
        assertEquals(0, p.isBusiness);

        // The balance of 88 is passed to the wallet screen with two decimals, as "88.00".
        assertEquals(2, opens(main, me.findViewById(R.id.btn_allOrders), MyOrderActivity.class).getIntExtra("usertype", 0));
        assertEquals("88.00", opens(main, me.findViewById(R.id.btn_myBalance), MyTigerActivity.class).getStringExtra("money"));
        opens(main, me.findViewById(R.id.btn_promotionGold), PromotionGoldActivity.class);
        opens(main, me.findViewById(R.id.btn_serviceManager), ServiceManageActivity.class);
        opens(main, me.findViewById(R.id.btn_caseManagement), CaseManagementActivity.class);
        opens(main, me.findViewById(R.id.btn_serviceSettop), ServiceSetTopActivity.class);
        opens(main, me.findViewById(R.id.btn_viewAllTasks), TaskBarActivity.class);
        assertEquals(String.valueOf(s.id), opens(main, me.findViewById(R.id.btn_shopsPreview), StoreServiceActivity.class).getStringExtra("s_id"));
        assertEquals(2, opens(main, me.findViewById(R.id.btn_setting), SettingActivity.class).getIntExtra("type", 0));
        opens(main, me.findViewById(R.id.iv_tag_b), GoodFaithDepositActivity.class);
        opens(main, me.findViewById(R.id.iv_tag_v), VipActivity.class);

        // A round trip through the employer page gives a new provider page with its own switch.
        click(me.findViewById(R.id.btn_switchEmployers));
        click(me(main, MyFragment.class).findViewById(R.id.btn_switchingServiceProvider));
        Switch again = me(main, MyProviderFragment.class).findViewById(R.id.sw_workingState);
        boolean on = again.isChecked();
        // No host answers: the failed change puts the switch back.
        XUriUtil.saveHost("http://127.0.0.1:1/");
        click(again);
        // The switch ends where it was before the click.
        waitFor(() -> again.isChecked() == on);
    }

    @Test
    public void messagesShowCountsPerKindAndReadAllClearsThem() {
        State.User u = signIn("13800000030", 1);
        // Two messages of one kind and one of another. Their counts show on grid rows 0 and 4,
        // while a kind with none hides its dot.
        server.state().message(u.uid, "trans", "订单已付款");
        server.state().message(u.uid, "trans", "订单已完成");
        server.state().message(u.uid, "give", "有人收藏了你的服务");
        MessageActivity act = start(MessageActivity.class);
        RecyclerView grid = act.findViewById(R.id.recyclerView);

        assertEquals("2", str(grid.getChildAt(0), R.id.tv_dot));
        assertEquals("1", str(grid.getChildAt(4), R.id.tv_dot));
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.tv_dot).getVisibility());
        // Menu item 2 marks everything read on the server, and every one of the six dots hides.
        shadowOf(act).clickMenuItem(2);
        idle();
        assertTrue(server.state().messages.stream().allMatch(m -> m.read));
        for (int i = 0; i < 6; i++)
            assertEquals(View.GONE, grid.getChildAt(i).findViewById(R.id.tv_dot).getVisibility());
    }

    @Test
    public void collectionAndFootprintListTheUsersServicesAndOpenDetails() {
        State.User u = signIn("13800000040", 1);
        State.Store s = store(server.state().newUser("13800000041"), "店铺");
        State.Service last = null;
        // Collects 21 services; the last one marked (number 21) is the first row.
        for (int i = 1; i <= 21; i++) mark(server.state().collections, u, last = service(s, "收藏服务" + i));
        State.Service seen = service(s, "看过的服务");
        mark(server.state().footprints, u, seen);

        // list_type 1 gives the collection list and list_type 3 the footprint list, each with its
        // own title.
        MyCollectionActivity favourites = start(new Intent(X.app(), MyCollectionActivity.class).putExtra("list_type", 1), MyCollectionActivity.class);
        assertEquals("我的收藏", favourites.getTitle().toString());
        XRecyclerView list = favourites.findViewById(R.id.recyclerView);
        // All 21 collections reach the adapter, not only the rows laid out.
        assertEquals(21, list.getAdapter().getItemCount());
        View first = list.getRecyclerView().getChildAt(0);
        assertEquals("收藏服务21", str(first, R.id.tv_title));
        click(first);
        Intent details = nextStarted(favourites);
        assertEquals(ServiceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A row opens the details of its service by id.
        assertEquals(String.valueOf(last.id), details.getStringExtra("id"));

        MyCollectionActivity footprints = start(new Intent(X.app(), MyCollectionActivity.class).putExtra("list_type", 3), MyCollectionActivity.class);
        assertEquals("我的足迹", footprints.getTitle().toString());
        XRecyclerView seenList = footprints.findViewById(R.id.recyclerView);
        assertEquals(1, seenList.getAdapter().getItemCount());
        assertEquals("看过的服务", str(seenList.getRecyclerView().getChildAt(0), R.id.tv_title));
    }

    @Test
    public void feedbackSendsTextAloneOrWithUploadedPicturesAndRefusesEmptyText() throws Exception {
        State.User u = signIn("13800000050", 1);
        FeedbackActivity act = start(FeedbackActivity.class);
        // Empty content is refused with a toast and nothing reaches the server.
        click(act.findViewById(R.id.btn_submit));
        assertEquals("请填写内容!", toast());
        assertTrue(server.state().feedback.isEmpty());
        ((TextView) act.findViewById(R.id.et_content)).setText("只有文字");
        click(act.findViewById(R.id.btn_submit));
        waitFor(() -> !server.state().feedback.isEmpty());
        // A text-only feedback is stored with an empty picture field.
        assertEquals("", server.state().feedback.get(0).img);

        act = start(FeedbackActivity.class);
        // Bytes written to a cache file and later compared with what the server received.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13};
        File picture = new File(act.getCacheDir(), "shot.png");
        Files.write(picture.toPath(), png);
        RecyclerView images = act.findViewById(R.id.imageRecyclerView);
        // The first image cell is the add button, which starts the picture selector.
        click(images.getChildAt(0));
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted(act).getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Calls the selector's static result listener directly with the file, as the picker does
        // on a choice.
        PictureSelectionConfig.listener.onResult(Arrays.asList(media));
        idle();

        ((TextView) act.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        click(act.findViewById(R.id.btn_submit));
        waitFor(() -> !server.state().feedback.isEmpty());
        idle();
        // Index 1, since the text-only feedback is at index 0.
        State.Feedback f = server.state().feedback.get(1);
        assertEquals(u.uid, f.uid);
        assertEquals("希望增加夜间模式", f.content);
        // The last path segment of the stored picture URL is the key of the upload, whose bytes
        // must equal the file's.
        String name = f.img.substring(f.img.lastIndexOf('/') + 1);
        assertTrue(Arrays.equals(png, server.state().uploads.get(name).bytes));
        assertEquals("反馈成功，感谢您的建议", toast());
        assertTrue(act.isFinishing());
    }

    @Test
    public void aboutAndHelpShowTheirTexts() {
        signIn("13800000060", 1);
        // Settings opened as an employer (type 1), whose about button opens the about screen.
        SettingActivity setting = start(new Intent(X.app(), SettingActivity.class).putExtra("type", 1), SettingActivity.class);
        click(setting.findViewById(R.id.btn_about));
        Intent about = nextStarted(setting);
        AboutActivity aboutPage = start(about, AboutActivity.class);
        assertTrue(text(aboutPage, R.id.textview_content).contains("示例企业成立于2018年"));
        HelpActivity help = start(HelpActivity.class);
        String t = text(help, R.id.textview_content);
        // The help text begins with the common questions heading and the employer section.
        assertTrue(t.startsWith("常见问题\n雇主问题\n"));
        assertTrue(t.contains("没有找到合适的知识工作者") && t.contains("文案撰写"));
    }
}
