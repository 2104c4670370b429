/*
 * Drives the browsing screens under Robolectric against the in-process backend that AppTestBase
 * starts. Each test first seeds the server's State with stores, services, cases and finished tasks
 * through the small helpers here. It then starts an activity, taps views found by their visible
 * text, and checks the intent started next, the texts, toasts and dialogs shown, or the server
 * state the app changed. Seeding has to come before the screen that reads it is started, because
 * the screen loads its data on start. The 2000dp-high screen qualifier gives lists room to lay out
 * their rows, since the helpers only see child views that exist.
 */
package cn.ixvaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.State;

import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.activity.other.BigpictureShowingActivity;
import cn.ixvaro.app.activity.other.WebActivity;
import cn.ixvaro.app.activity.publish.PublishSelectActivity;
import cn.ixvaro.app.activity.service.ImproveDemandActivity;
import cn.ixvaro.app.activity.service.KeywordSearchActivity;
import cn.ixvaro.app.activity.service.SearchInputActivity;
import cn.ixvaro.app.activity.service.ServiceDetailsActivity;
import cn.ixvaro.app.activity.service.StoreServiceActivity;
import cn.ixvaro.app.activity.service.SureOrderActivity;
import cn.ixvaro.app.activity.user.LoginActivity;
import cn.ixvaro.app.activity.user.MessageActivity;
import cn.ixvaro.app.fragment.MyFragment;
import cn.ixvaro.app.fragment.MyProviderFragment;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.adapter.XFragmentPagerAdapter;
import com.elvatra.mvpframework.utils.XUriUtil;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Main shell, home, directory, search, results, service details, store page, viewer, web, dynamic. */
@Config(qualifiers = "h2000dp")
public class BrowseJobsTest extends AppTestBase {

    /**
     * Gives each store its own new owner, whose phone is "139" followed by 10000000 plus a fresh
     * id. For example, id 5 gives "13910000005", so tests need no fixed owner numbers.
     */
    private State.Store store(String name) {
        return store(server.state().newUser("139" + (10000000 + server.state().newId())), name);
    }

    /**
     * Fixes the price at "300" and sets the menu id and score. The score is what credit-first
     * sorting ranks by in the keyword results test.
     */
    private State.Service service(State.Store s, String title, String menuId, double score) {
        State.Service v = service(s, title);
        v.menuId = menuId;
        v.money = "300";
        v.score = score;
        return v;
    }

    /**
     * Stores a case (text and picture URL) for the store under a new id in the server's case map.
     * The service details banner and the store page's case tab show these cases.
     */
    private void shopCase(State.Store s, String msg, String img) {
        State.Case c = new State.Case();
        c.id = server.state().newId();
        c.storeId = s.id;
        c.msg = msg;
        c.img = img;
        server.state().cases.put(c.id, c);
    }

    /** A confirmed order of the service: one sale. */
    private void sale(State.Service v) {
        // State 2 marks the task as a confirmed order. Linked by store id and named after the
        // service, it gives that service one sale for sales sorting.
        State.Task t = new State.Task();
        t.id = server.state().newId();
        t.storeId = v.storeId;
        t.name = v.title;
        t.state = 2;
        server.state().tasks.put(t.id, t);
    }

    /**
     * Starts the screen with one string extra, such as "id" for service details, "s_id" for a
     * store page or "key" for keyword results.
     */
    private <T extends Activity> T open(Class<T> cls, String extra, String value) {
        return start(new Intent(X.app(), cls).putExtra(extra, value), cls);
    }

    /**
     * Depth-first search that checks the root before its children and returns the first TextView
     * whose text equals the given text exactly. It returns null if nothing matches; views that are
     * not ViewGroups end the loop at once.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps what shows the text: the view itself or the row/page around it that takes the tap. */
    private static void tap(View root, String text) {
        // The label itself usually has no listener, so the loop below climbs from it to the
        // nearest ancestor that has one, such as a list row, a tab or a dialog button container.
        View v = find(root, text);
        // The text is the failure message, so a missing label is named in the test report.
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /**
     * Reads tv_title from each child the RecyclerView has laid out, in child order. It therefore
     * reflects the shown order of the rows, not the adapter's whole data.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) l.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        return l;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls read successive
     * starts. With nothing started the call returns null and this throws.
     */
    private static String opened(Activity from) {
        return nextStarted(from).getComponent().getClassName();
    }

    /**
     * The tests use the fragment's class and view. In MainActivity, index 0 is the home page, 1
     * the services directory, 3 the dynamic page and 4 the Me page.
     */
    private static Fragment page(Activity activity, int pager, int index) {
        return ((XFragmentPagerAdapter) ((ViewPager) activity.findViewById(pager)).getAdapter()).getItem(index);
    }

    /**
     * The tab layout's first child holds one view per tab. Clicking the index-th one goes through
     * the layout's own listener, including the login gate for guests.
     */
    private static void tab(Activity activity, int index) {
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.mTabLayout)).getChildAt(0)).getChildAt(index));
    }

    /**
     * The login prompt is an AlertDialog, so its message is read from the latest one shown.
     */
    private static void assertLoginAsked() {
        assertEquals("你还未登录，请先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * A guest is gated off tabs 1 and 3. Each identity opens its own Me page, the role switches
     * swap the fragment at index 4, and the publish button opens the publish choice.
     */
    @Test
    public void mainShellGatesGuestsOpensPublishAndShowsMeByIdentityAndRoleSwitch() {
        MainActivity guest = start(MainActivity.class);
        tab(guest, 3);
        assertLoginAsked();
        // The positive button closes the prompt without logging in, so the shell stays on the
        // first page and tab.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, ((ViewPager) guest.findViewById(R.id.mViewPager)).getCurrentItem());
        assertEquals(0, ((CommonTabLayout) guest.findViewById(R.id.mTabLayout)).getCurrentTab());
        tab(guest, 1);
        // The negative button of the same prompt is the one that opens the login screen.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(LoginActivity.class.getName(), opened(guest));

        // Identity 2 makes the Me page the provider one.
        signIn("13800000001", 2);
        MainActivity main = start(MainActivity.class);
        assertTrue(page(main, R.id.mViewPager, 4) instanceof MyProviderFragment);
        click(page(main, R.id.mViewPager, 4).getView().findViewById(R.id.btn_switchEmployers));
        assertTrue(page(main, R.id.mViewPager, 4) instanceof MyFragment && page(main, R.id.mViewPager, 4).isAdded());
        // After a new process the Me page is the employer one the switch left, so the role choice
        // outlives the activity.
        TestApp.newProcess();
        main = start(MainActivity.class);
        assertTrue(page(main, R.id.mViewPager, 4) instanceof MyFragment);
        click(page(main, R.id.mViewPager, 4).getView().findViewById(R.id.btn_switchingServiceProvider));
        assertTrue(page(main, R.id.mViewPager, 4) instanceof MyProviderFragment && page(main, R.id.mViewPager, 4).isAdded());
        click(main.findViewById(R.id.btn_publish));
        assertEquals(PublishSelectActivity.class.getName(), opened(main));
    }

    @Test
    public void appControlNoticeShowsAndItsButtonClosesTheApp() {
        // Any maintenance text from the server makes the shell show it in a QMUI dialog on start.
        server.state().appControl = "系统维护中";
        MainActivity main = start(MainActivity.class);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof QMUIDialog && notice.isShowing());
        assertNotNull(find(notice.getWindow().getDecorView(), "系统维护中"));
        // Its dismissal calls ActivityManager.exitApp(), which finishes every activity (System.exit only if that throws).
        tap(notice.getWindow().getDecorView(), "退出APP");
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsTypesToolsAndRecommendAndSendsTheQuickDemand() {
        // Signs in as an employer (identity 1), so the quick demand form is prefilled with this
        // phone.
        signIn("13800000002", 1);
        State.Service logo = service(store("小王设计"), "企业Logo设计", "1", 4.5);
        MainActivity main = start(MainActivity.class);
        View home = page(main, R.id.mViewPager, 0).getView();
        // Four top type entries. Each tap on a type, a tool or a recommend tab passes its label as
        // "key", while the recommended service passes its id.
        assertEquals(4, ((ViewGroup) home.findViewById(R.id.ll_top)).getChildCount());
        tap(home.findViewById(R.id.ll_top), "开发");
        assertEquals("开发", nextStarted(main).getStringExtra("key"));
        tap(home.findViewById(R.id.rv_tools), "海报设计");
        assertEquals("海报设计", nextStarted(main).getStringExtra("key"));
        tap(home.findViewById(R.id.mSlidingTabLayout), "设计");
        assertEquals("设计", nextStarted(main).getStringExtra("key"));
        tap(home.findViewById(R.id.recyclerView), "企业Logo设计");
        assertEquals(String.valueOf(logo.id), nextStarted(main).getStringExtra("id"));

        click(home.findViewById(R.id.btn_recommend));
        // An empty demand is refused with a toast before any screen starts.
        assertEquals("请填写需求", toast());
        ((EditText) home.findViewById(R.id.et_demand)).setText("做个Logo");
        click(home.findViewById(R.id.btn_recommend));
        Intent demand = nextStarted(main);
        assertEquals(ImproveDemandActivity.class.getName(), demand.getComponent().getClassName());
        assertEquals("做个Logo", demand.getStringExtra("demand"));
        // The phone field starts with the signed-in user's phone, so the intent carries it without
        // typing.
        assertEquals("13800000002", demand.getStringExtra("phone"));
        ((EditText) home.findViewById(R.id.et_phone)).setText("");
        click(home.findViewById(R.id.btn_recommend));
        // Clearing the phone is refused as well.
        assertEquals("请填写手机号", toast());
        ((EditText) home.findViewById(R.id.et_phone)).setText("13800000009");
        click(home.findViewById(R.id.btn_recommendRightAway));
        // The "right away" button sends the phone typed in place of the prefilled one.
        assertEquals("13800000009", nextStarted(main).getStringExtra("phone"));
    }

    @Test
    public void servicesDirectoryFillsTheRightSideForTheCategoryPicked() {
        // The right side starts with the default category, which has the Logo entry. Picking 开发 on
        // the left fills it with that category's entries, the hot providers header and the seeded
        // service of menu id 7.
        signIn("13800000003", 1);
        State.Service app = service(store("码农工作室"), "安卓App开发", "7", 5);
        MainActivity main = start(MainActivity.class);
        View services = page(main, R.id.mViewPager, 1).getView();
        View right = services.findViewById(R.id.recyclerView_right);
        assertNotNull(find(right, "Logo设计"));
        tap(services.findViewById(R.id.recyclerView_left), "开发");
        assertNotNull(find(right, "热门服务商"));
        tap(right, "小程序开发");
        assertEquals("小程序开发", nextStarted(main).getStringExtra("key"));
        tap(right, "安卓App开发");
        assertEquals(String.valueOf(app.id), nextStarted(main).getStringExtra("id"));
    }

    @Test
    public void searchInputSearchesRecordsHistoryAndClearsIt() {
        signIn("13800000004", 1);
        MainActivity main = start(MainActivity.class);
        click(page(main, R.id.mViewPager, 0).getView().findViewById(R.id.btn_search));
        Intent input = nextStarted(main);
        // Runs the input screen from the intent the home search button started.
        SearchInputActivity search = start(input, SearchInputActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("Logo");
        click(search.findViewById(R.id.btn_search));
        // Starts the results screen that the search started, so its requests run before the
        // server's history is checked.
        start(nextStarted(search), KeywordSearchActivity.class);
        // The history map holds one entry whose list is just the keyword searched.
        assertEquals(Arrays.asList("Logo"), server.state().searchHistory.values().iterator().next());

        // Reusing the first intent gives a new input screen that loads the recorded keyword into
        // both the recent and the hot lists.
        search = start(input, SearchInputActivity.class);
        tap(search.findViewById(R.id.qfl_recent_search), "Logo");
        assertEquals("Logo", nextStarted(search).getStringExtra("key"));
        tap(search.findViewById(R.id.recyclerView_hot), "Logo");
        assertEquals("Logo", nextStarted(search).getStringExtra("key"));
        click(search.findViewById(R.id.btn_delete));
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.qfl_recent_search)).getChildCount());
        // The delete button empties the recent list on screen and the history on the server.
        assertTrue(server.state().searchHistory.isEmpty());
    }

    @Test
    public void keywordResultsSortByOverallSalesAndCreditOtherTabsComeSoon() {
        // Scores are A 3, B 5 and C 4; sales are A 2, C 1 and B 0; only C has order 1. Overall
        // sorting puts C first, then A, then B. Sorting by sales gives A, C, B, and credit-first
        // gives B, C, A.
        signIn("13800000005", 1);
        State.Store s = store("设计之家");
        State.Service a = service(s, "海报设计A", "2", 3);
        service(s, "海报设计B", "2", 5);
        State.Service c = service(s, "海报设计C", "2", 4);
        sale(a);
        sale(a);
        sale(c);
        c.order = 1;
        // MainActivity is started first because the classify button at the end returns to it and
        // switches it to the services tab.
        MainActivity main = start(MainActivity.class);
        KeywordSearchActivity results = open(KeywordSearchActivity.class, "key", "海报");
        View services = page(results, R.id.view_pager, 0).getView();
        RecyclerView list = ((XRecyclerView) services.findViewById(R.id.recyclerView)).getRecyclerView();
        assertEquals(Arrays.asList("海报设计C", "海报设计A", "海报设计B"), titles(list));
        click(services.findViewById(R.id.btn_sales));
        assertEquals(Arrays.asList("海报设计A", "海报设计C", "海报设计B"), titles(list));
        click(services.findViewById(R.id.btn_creditFirst));
        assertEquals(Arrays.asList("海报设计B", "海报设计C", "海报设计A"), titles(list));

        tab(results, 1);
        assertEquals(1, ((ViewPager) results.findViewById(R.id.view_pager)).getCurrentItem());
        // Tabs other than the first show a coming-soon text.
        assertNotNull(find(page(results, R.id.view_pager, 1).getView(), "敬请期待"));
        click(results.findViewById(R.id.et_editText));
        assertEquals(SearchInputActivity.class.getName(), opened(results));
        // Classify finishes the results screen and leaves MainActivity on page and tab 1.
        click(results.findViewById(R.id.btn_classify));
        assertTrue(results.isFinishing());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.mViewPager)).getCurrentItem());
        assertEquals(1, ((CommonTabLayout) main.findViewById(R.id.mTabLayout)).getCurrentTab());
    }

    @Test
    public void serviceDetailsShowsTheServiceCollectsLeavesAFootprintAndLeadsToStoreCasesAndOrder() throws Exception {
        State.User me = signIn("13800000006", 1);
        State.Store s = store("小王设计");
        State.Service v = service(s, "企业Logo设计", "1", 4.5);
        // The unit "次" is appended to the price as "¥ 300/次". The two-element JSON label list
        // gives two tag views.
        v.well = "次";
        v.label = "[\"原创\",\"包修改\"]";
        shopCase(s, "餐厅Logo", server.url() + "uploads/a.png");
        ServiceDetailsActivity details = open(ServiceDetailsActivity.class, "id", String.valueOf(v.id));
        assertEquals("企业Logo设计", text(details, R.id.tv_title));
        assertEquals("¥ 300/次", text(details, R.id.tv_price_service));
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.qmFl_tag)).getChildCount());
        assertEquals("小王设计", text(details, R.id.tv_shop_name));
        // A signed-in visitor's opening of the details records a footprint for that service.
        assertTrue(server.state().footprints.get(me.uid).containsKey(v.id));

        TextView collect = details.findViewById(R.id.btn_collection);
        // The answer changes the icon on the main thread: nothing changes until the main looper runs.
        collect.performClick();
        // Waits up to 100 times 20 ms for the server to store the collection, then 300 ms for the
        // answer, all without running the looper.
        for (int i = 0; i < 100 && !server.state().collections.containsKey(me.uid); i++) Thread.sleep(20);
        Thread.sleep(300);
        assertEquals(R.mipmap.ic_collectionun, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());
        // Running the looper applies the posted answer, switching the icon to the collected one.
        idle();
        assertTrue(server.state().collections.get(me.uid).containsKey(v.id));
        assertEquals(R.mipmap.ic_collection, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());
        // A second click removes the collection on the server and restores the uncollected icon.
        click(collect);
        assertFalse(server.state().collections.get(me.uid).containsKey(v.id));
        assertEquals(R.mipmap.ic_collectionun, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());

        // Taps the case twice, checking that each tap opens the viewer with just that case's
        // picture.
        for (int i = 0; i < 2; i++) {
            tap(details.findViewById(R.id.banner_case), "餐厅Logo");
            assertEquals(Arrays.asList(server.url() + "uploads/a.png"), nextStarted(details).getStringArrayListExtra("piclist"));
        }
        click(details.findViewById(R.id.btn_shop));
        // The shop button passes the store id under "s_id", the same key the store page is opened
        // with.
        assertEquals(String.valueOf(s.id), nextStarted(details).getStringExtra("s_id"));
        click(details.findViewById(R.id.btn_buyNow));
        assertEquals(SureOrderActivity.class.getName(), opened(details));
    }

    @Test
    public void aGuestOnServiceDetailsLeavesNoFootprintAndIsAskedToLogInToBuy() {
        State.Service v = service(store("小王设计"), "企业Logo设计", "1", 4.5);
        ServiceDetailsActivity details = open(ServiceDetailsActivity.class, "id", String.valueOf(v.id));
        assertEquals("企业Logo设计", text(details, R.id.tv_title));
        // A guest leaves no footprint on the server.
        assertTrue(server.state().footprints.isEmpty());
        click(details.findViewById(R.id.btn_buyNow));
        assertLoginAsked();
        // The login prompt replaces the order screen: nothing was started.
        assertNull(nextStarted(details));
    }

    @Test
    public void storePageShowsItsHeaderServicesAndCasesWhichOpenDetailsAndPictures() {
        State.Store s = store("小王设计");
        State.Service v = service(s, "企业Logo设计", "1", 4.5);
        shopCase(s, "餐厅Logo", server.url() + "uploads/a.png");
        shopCase(s, "书店Logo", server.url() + "uploads/b.png");
        StoreServiceActivity store;
        // The server answers once the page is laid out (its pages then wait for the store), as a device's first frame comes before any reply.
        synchronized (server.state()) {
            store = open(StoreServiceActivity.class, "s_id", String.valueOf(s.id));
        }
        // Leaving the lock lets the server answer, and idling shows the replies.
        idle();
        assertEquals("小王设计", text(store, R.id.tv_name));
        assertEquals("擅长：Logo设计", text(store, R.id.tv_good));
        tap(store.findViewById(R.id.view_pager), "企业Logo设计");
        assertEquals(String.valueOf(v.id), nextStarted(store).getStringExtra("id"));
        // Tab 1 holds the cases. Tapping one opens the viewer with that case's picture only, not
        // both.
        tab(store, 1);
        tap(store.findViewById(R.id.view_pager), "书店Logo");
        Intent pictures = nextStarted(store);
        assertEquals(BigpictureShowingActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(Arrays.asList(server.url() + "uploads/b.png"), pictures.getStringArrayListExtra("piclist"));
    }

    @Test
    public void bigPicturePagesThroughItsPicturesAndWebShowsAUrlOrHtmlWithItsTitle() {
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList(server.url() + "uploads/a.png", server.url() + "uploads/b.png"));
        BigpictureShowingActivity viewer = start(new Intent(X.app(), BigpictureShowingActivity.class).putStringArrayListExtra("piclist", pictures), BigpictureShowingActivity.class);
        ViewPager pager = viewer.findViewById(R.id.vp);
        // One page per picture passed in "piclist".
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        idle();
        assertEquals(1, pager.getCurrentItem());

        WebActivity.invokeForContent(viewer, "服务协议", "<p>条款</p>");
        WebActivity web = start(nextStarted(viewer), WebActivity.class);
        assertEquals("服务协议", web.getTitle().toString());
        ShadowWebView.LoadDataWithBaseURL html = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        // HTML content is wrapped in a body with a stylesheet link and loaded against the app's
        // host URL as base.
        assertTrue(html.data.contains("<body><p>条款</p></body>") && html.data.contains("www/details.css"));
        assertEquals(XUriUtil.getHostUrl(), html.baseUrl);
        WebActivity.invokeForUrl(web, null, server.url() + "help.html");
        web = start(nextStarted(web), WebActivity.class);
        WebView page = web.findViewById(R.id.webview);
        assertEquals(server.url() + "help.html", shadowOf(page).getLastLoadedUrl());
        // With a null title, the loading string stands as the title.
        assertEquals(web.getString(R.string.loding), web.getTitle().toString());
        // A page that fails to load hides the view; the next page that loads shows it again.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", server.url() + "help.html");
        assertEquals(View.GONE, page.getVisibility());
        shadowOf(page).getWebViewClient().onPageStarted(page, server.url() + "help.html", null);
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void dynamicTabHeaderAsksGuestsToLogInAndOpensSearchFootprintsAndMessages() {
        MainActivity guest = start(MainActivity.class);
        // The dynamic page's search button is gated for guests by the same login prompt.
        click(page(guest, R.id.mViewPager, 3).getView().findViewById(R.id.btn_search));
        assertLoginAsked();

        signIn("13800000007", 1);
        MainActivity main = start(MainActivity.class);
        tab(main, 3);
        View dynamic = page(main, R.id.mViewPager, 3).getView();
        click(dynamic.findViewById(R.id.btn_search));
        assertEquals(SearchInputActivity.class.getName(), opened(main));
        click(dynamic.findViewById(R.id.btn_history));
        // list_type 3 opens the footprint list, which the Me tests show is titled 我的足迹.
        assertEquals(3, nextStarted(main).getIntExtra("list_type", 0));
        click(dynamic.findViewById(R.id.btn_message));
        assertEquals(MessageActivity.class.getName(), opened(main));
    }
}
