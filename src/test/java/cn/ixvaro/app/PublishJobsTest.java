/*
 * Drives the publishing and store screens on Robolectric against the test server. It covers the
 * publish menu by identity, two-step demand posting, service creation and editing with pictures,
 * provider intake, service and case management, pinning, and the shop avatar. Gallery picks are
 * simulated: a tap must start PictureSelectorActivity, then PictureSelectionConfig.listener is fed
 * one-pixel PNG files written to the cache directory. urlOf finds a picture's server URL by
 * matching its bytes against the server's uploads, so each test uses distinct colours. Timing is
 * controlled with waitFor for network answers, idle and idleFor to advance the main looper's
 * scheduled delays, and synchronized blocks on server.state() to hold back server answers.
 * Pointing the host at port 1 on loopback provokes failures, and the real URL is restored
 * afterwards.
 */
package cn.ixvaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.State;

import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.activity.other.ChooseServiceWantActivity;
import cn.ixvaro.app.activity.publish.PublishDemandActivity;
import cn.ixvaro.app.activity.publish.PublishSelectActivity;
import cn.ixvaro.app.activity.service.CaseEditorActivity;
import cn.ixvaro.app.activity.service.ImproveDemandActivity;
import cn.ixvaro.app.activity.service.KeywordSearchActivity;
import cn.ixvaro.app.activity.service.ServiceDetailsActivity;
import cn.ixvaro.app.activity.service.ServiceEditActivity;
import cn.ixvaro.app.activity.service.ServiceProviderIntakeActivity;
import cn.ixvaro.app.activity.service.ServiceSetTopActivity;
import cn.ixvaro.app.activity.service.StoreServiceActivity;
import cn.ixvaro.app.activity.trading.TradingFloorActivity;
import cn.ixvaro.app.activity.user.CaseManagementActivity;
import cn.ixvaro.app.activity.user.ServiceManageActivity;
import cn.ixvaro.app.activity.user.SetStoreInfoActivity;
import cn.ixvaro.app.activity.user.UpdateShopAvatarActivity;
import cn.ixvaro.app.api.UserInterface;
import cn.ixvaro.app.entity.ServiceDetailsEntity;
import cn.ixvaro.app.fragment.StoreCaseFragment;
import cn.ixvaro.app.view.SinglePictureUploadView;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.XUriUtil;
import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Publish menu, demands, services, provider intake and store, service and case management. */
public class PublishJobsTest extends AppTestBase {

    @Test
    public void publishMenuOpensEachChoiceByTheUsersIdentity() {
        // Identity 1 is an ordinary user; a provider is later marked by identity 2.
        State.User user = signIn("13800000011", 1);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.btn_publish));
        assertEquals(PublishSelectActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Each choice opens a fresh menu, since every tap closes it.
        assertEquals(PublishDemandActivity.class.getName(), choose(R.id.btn_publish_demand));
        assertEquals(ServiceProviderIntakeActivity.class.getName(), choose(R.id.btn_publish_service));
        // The btn_publish_dynamic choice starts nothing and only toasts, and btn_publish_xx starts
        // nothing either.
        assertNull(choose(R.id.btn_publish_dynamic));
        assertEquals("尽请期待...", toast());
        assertNull(choose(R.id.btn_publish_xx));

        // The server record is changed and the index reloaded, so the same service choice now
        // opens the editor instead of intake.
        user.identity = 2;
        X.user().setUserInfo(YHttp.create(UserInterface.class).index().blockingFirst());
        assertEquals(ServiceEditActivity.class.getName(), choose(R.id.btn_publish_service));
    }

    /** Opens the publish menu, taps a choice; the menu closes, and the screen it opened is returned. */
    private String choose(int id) {
        PublishSelectActivity menu = start(PublishSelectActivity.class);
        click(menu.findViewById(id));
        // The menu finishes on every tap, even when no screen is started.
        assertTrue(menu.isFinishing());
        Intent next = nextStarted(menu);
        // Null means the choice started no screen.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aDemandReachesTheServerAsATaskAndShowsOnTheTradingFloor() {
        signIn("13800000021", 1);
        PublishDemandActivity first = start(PublishDemandActivity.class);
        // The phone is prefilled from the user and shown with its middle four digits masked.
        assertEquals("138****0021", text(first, R.id.et_phone));
        type(first, R.id.et_demand, "设计一个商标");
        click(first.findViewById(R.id.btn_recommend));
        ImproveDemandActivity second = start(nextStarted(first), ImproveDemandActivity.class);
        assertEquals("设计一个商标", text(second, R.id.et_demandInfo));

        // Submission checks run in order (type, then budget, then agreement), and each refusal
        // toasts before any request.
        click(second.findViewById(R.id.btn_submit));
        assertEquals("请选择服务类型", toast());
        // 0x14 is 20, the same request code the service editor uses for its type picker.
        String typeName = chooseType(second, R.id.btn_requirementType, 0x14);
        assertEquals(typeName, text(second, R.id.btn_requirementType));
        click(second.findViewById(R.id.btn_submit));
        assertEquals("请选择初步预算", toast());
        click(second.findViewById(R.id.btn_budget));
        Dialog prices = ShadowDialog.getLatestDialog();
        // The price dialog's cb_price_2 box yields the budget "300".
        prices.findViewById(R.id.cb_price_2).performClick();
        click(prices.findViewById(R.id.btn_ok));
        assertEquals("300", text(second, R.id.btn_budget));
        click(second.findViewById(R.id.btn_submit));
        assertEquals("请勾选我已阅读并同意准守", toast());
        assertTrue(server.state().tasks.isEmpty());

        click(second.findViewById(R.id.btn_agreeADeal));
        type(second, R.id.et_requirementsDescribe, "要简洁");
        // A refusal by the server, or no answer at all, is told and the demand stays on screen.
        type(second, R.id.et_demandInfo, "");
        click(second.findViewById(R.id.btn_submit));
        // Emptying the demand text makes the server refuse with its missing-parameter message,
        // shown as a toast.
        waitFor(() -> "缺少参数 name".equals(toast()));
        // Nothing listens on port 1, so the request fails outright and the failure toast is shown.
        XUriUtil.saveHost("http://127.0.0.1:1/");
        click(second.findViewById(R.id.btn_submit));
        waitFor(() -> "发布失败".equals(toast()));
        XUriUtil.saveHost(server.url());
        // Neither failure closes the screen or creates a task.
        assertFalse(second.isFinishing());
        assertTrue(server.state().tasks.isEmpty());
        type(second, R.id.et_demandInfo, "设计一个商标");
        click(second.findViewById(R.id.btn_submit));
        // Success closes both the second screen and the first one that opened it.
        waitFor(() -> second.isFinishing() && first.isFinishing());
        assertEquals("发布成功", toast());
        // The tasks map holds only this one task, so the first value is the new demand.
        State.Task task = server.state().tasks.values().iterator().next();
        assertEquals("设计一个商标", task.name);
        assertEquals(typeName, server.state().typeName(task.menuId));
        assertEquals("300", task.budget);
        assertEquals("13800000021", task.phone);
        assertEquals("要简洁", task.remark);

        TradingFloorActivity floor = start(TradingFloorActivity.class);
        assertTrue(screen(floor).contains("设计一个商标"));
    }


    @Test
    public void aNewServiceWithItsPicturesIsListedInManagementAndFoundBySearch() {
        provider("13800000031");
        ServiceManageActivity manage = start(ServiceManageActivity.class);
        click(manage.findViewById(R.id.btn_publishingServer));
        ServiceEditActivity edit = start(nextStarted(manage), ServiceEditActivity.class);
        // Distinct colours give each file different bytes, so urlOf can tell their uploads apart.
        File banner = png(0x3366cc), focus = png(0x33cc66), detail = png(0xcc6633);
        pick(edit.findViewById(R.id.iv_add_image), banner);
        // The banner alone is not enough; publishing without a focus picture is refused.
        click(edit.findViewById(R.id.btn_publishImmediately));
        assertEquals("请上传焦点图片", toast());
        pick(edit.findViewById(R.id.btn_uploadFocusFigure), focus);
        type(edit, R.id.et_title, "品牌全案设计");
        type(edit, R.id.et_price, "880");
        // Request code 20 is checked against what the editor passes when opening the type picker.
        String typeName = chooseType(edit, R.id.item_select_service_type, 20);
        pick(edit.findViewById(R.id.picuploadview), detail);
        // Two uploads, the focus and detail pictures, are awaited during publish.
        publish(edit, 2);
        assertEquals("发布成功", toast());
        assertTrue(edit.isFinishing());

        State.Service service = server.state().services.values().iterator().next();
        assertEquals("品牌全案设计", service.title);
        assertEquals("880", service.money);
        assertEquals(typeName, server.state().typeName(service.menuId));
        // The banner URL is the one the server gave the banner picture's bytes.
        assertEquals(urlOf(banner), service.banner);
        // Both batches are uploaded at once; their URLs are joined in the order they answer.
        assertEquals(new HashSet<>(Arrays.asList(urlOf(focus), urlOf(detail))), new HashSet<>(Arrays.asList(service.img.split(","))));

        // Tab type 1 lists on-sale services, and the keyword "全案", a substring of the title, finds
        // it in search.
        assertTrue(screen(tab(start(ServiceManageActivity.class), 1)).contains("品牌全案设计"));
        Intent search = new Intent(X.app(), KeywordSearchActivity.class).putExtra("key", "全案");
        assertTrue(screen(start(search, KeywordSearchActivity.class)).contains("品牌全案设计"));
    }

    @Test
    public void editingAServiceChangesItOnEverySave() {
        State.Store store = provider("13800000032");
        State.Service service = service(store, "旧标题", 1);
        // The stored URLs point at this server, so the editor can load the existing pictures.
        service.banner = server.url() + "uploads/banner.png";
        service.img = server.url() + "uploads/focus.png," + server.url() + "uploads/detail.png";
        ServiceManageActivity manage = start(ServiceManageActivity.class);
        // An on-sale service (state 1) appears under tab type 1, where its edit button opens the
        // editor.
        click(tab(manage, 1).findViewById(R.id.btn_edit));
        ServiceEditActivity edit = start(nextStarted(manage), ServiceEditActivity.class);
        assertEquals("旧标题", text(edit, R.id.et_title));
        type(edit, R.id.et_title, "新标题");
        // New focus and detail pictures mean publish waits for two fresh uploads; no banner is
        // picked, so the old banner URL must survive.
        pick(edit.findViewById(R.id.btn_uploadFocusFigure), png(0x224488));
        chooseType(edit, R.id.item_select_service_type, 20);
        pick(edit.findViewById(R.id.picuploadview), png(0x884422));
        publish(edit, 2);
        assertEquals("保存成功", toast());
        assertEquals("新标题", service.title);
        assertEquals(server.url() + "uploads/banner.png", service.banner);
        // Saving an existing service keeps the editor open, unlike a new publish.
        assertFalse(edit.isFinishing());

        type(edit, R.id.et_price, "1200");
        publish(edit, 2);
        assertEquals("1200", service.money);
        // Saves update the same record; the count stays 1.
        assertEquals(1, server.state().services.size());

        // Uploads that answer after the first 5 s are waited for; failed ones are told and nothing is saved.
        type(edit, R.id.et_price, "1500");
        // Holding the lock on server.state() for the tap and 5 s of looper time keeps the uploads
        // from answering within the screen's first wait.
        synchronized (server.state()) {
            click(edit.findViewById(R.id.btn_publishImmediately));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // The looper is advanced 1 s per poll so the late-upload checks keep firing until the save
        // lands.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "1500".equals(service.money) && "保存成功".equals(toast());
        });
        // With the host unreachable the uploads fail, and after 6 s of looper time the price is
        // still 1500 on the server.
        XUriUtil.saveHost("http://127.0.0.1:1/");
        type(edit, R.id.et_price, "1800");
        click(edit.findViewById(R.id.btn_publishImmediately));
        waitFor(() -> "上传失败".equals(toast()));
        XUriUtil.saveHost(server.url());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        idle();
        assertEquals("1500", service.money);
    }

    /** Taps publish, lets the uploads answer, lets the screen's 5 s wait run out, then waits for the answer's toast. */
    private void publish(ServiceEditActivity edit, int pictures) {
        // The upload count is taken before the tap, so exactly pictures new uploads are awaited.
        int uploads = server.state().uploads.size();
        click(edit.findViewById(R.id.btn_publishImmediately));
        // The uploading toast appears at once on the tap, before any network answer.
        assertEquals("正在上传中，请耐心等候！！", toast());
        waitFor(() -> server.state().uploads.size() == uploads + pictures);
        // Idling delivers the upload answers to the main thread before the 5 s wait is advanced.
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Uploads that answer late are checked for again every 0.5 s; the server's answer then
        // reaches the screen after the server has saved: wait for its toast.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return !"正在上传中，请耐心等候！！".equals(toast());
        });
    }

    @Test
    public void intakeLeadsToStoreSettlementAndTheUserBecomesAProvider() {
        State.User user = signIn("13800000041", 1);
        ServiceProviderIntakeActivity intake = start(ServiceProviderIntakeActivity.class);
        // Intake's check-in button leads to the store form.
        click(intake.findViewById(R.id.btn_immediatelyCheckIn));
        SetStoreInfoActivity form = start(nextStarted(intake), SetStoreInfoActivity.class);
        // The form checks the shop name, then the cover picture, each with its own toast.
        click(form.findViewById(R.id.btn_activateStoreImmediately));
        assertEquals("请输入店铺名称", toast());
        type(form, R.id.et_shopName, "星火设计工作室");
        click(form.findViewById(R.id.btn_activateStoreImmediately));
        assertEquals("请选择店铺封面", toast());
        File banner = png(0x4477aa), front = png(0xaa7744), back = png(0x77aa44);
        pick(form.findViewById(R.id.upv_storeImage), banner);
        pick(form.findViewById(R.id.upv_idcard_positive), front);
        pick(form.findViewById(R.id.upv_idcard_verso), back);
        type(form, R.id.et_wechatname, "xinghuo");
        click(form.findViewById(R.id.btn_activateStoreImmediately));
        // The server sets storeId only when settlement succeeds, so a nonzero id marks completion.
        waitFor(() -> user.storeId != 0);
        idle();
        assertEquals("入驻成功", toast());
        assertTrue(form.isFinishing());

        State.Store store = server.state().stores.get(user.storeId);
        assertEquals("星火设计工作室", store.name);
        assertEquals("xinghuo", store.wx);
        assertEquals(urlOf(banner), store.banner);
        assertEquals(urlOf(front), store.cardOne);
        assertEquals(urlOf(back), store.cardTwo);
        // After MainActivity starts, the cached user info shows identity 2 and the new store's id
        // as s_id.
        start(MainActivity.class);
        assertEquals(2, X.user().getUserInfo().getIdentity());
        assertEquals(String.valueOf(store.id), X.user().getUserInfo().getS_id());
    }

    @Test
    public void serviceManagementListsServicesByStateEditAndRowOpenTheirScreens() {
        State.Store store = provider("13800000051");
        // State 1 is listed under tab type 1 and state 0 under tab type 0.
        State.Service onSale = service(store, "在售的服务", 1);
        service(store, "下架的服务", 0);
        ServiceManageActivity manage = start(ServiceManageActivity.class);
        String selling = screen(tab(manage, 1));
        String withdrawn = screen(tab(manage, 0));
        assertTrue(selling.contains("在售的服务") && !selling.contains("下架的服务"));
        assertTrue(withdrawn.contains("下架的服务") && !withdrawn.contains("在售的服务"));

        // Rows are found by their edit button, so the list's empty-state row is never picked.
        View row = rows(tab(manage, 1), R.id.btn_edit).get(0);
        click(row.findViewById(R.id.btn_edit));
        Intent editor = nextStarted(manage);
        assertEquals(ServiceEditActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the whole ServiceDetailsEntity under "data", not just an id.
        assertEquals("在售的服务", ((ServiceDetailsEntity) editor.getSerializableExtra("data")).getTitle());
        click(row);
        Intent details = nextStarted(manage);
        assertEquals(ServiceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A plain row tap opens details with the service id as a string extra.
        assertEquals(String.valueOf(onSale.id), details.getStringExtra("id"));
    }

    @Test
    public void pinAndUnpinReachTheServerAndShow() {
        State.Store store = provider("13800000061");
        service(store, "第一项服务", 1);
        State.Service second = service(store, "第二项服务", 1);
        ServiceSetTopActivity top = start(ServiceSetTopActivity.class);
        // The screen is searched by title because the rows' order is not fixed here.
        View row = row(top, "第二项服务");
        assertEquals("置顶", text(row, R.id.btn_top));
        click(row.findViewById(R.id.btn_top));
        // Pinning sets order to 1 on the server and the label flips without a reload.
        assertEquals(1, second.order);
        assertEquals("取消置顶", text(row, R.id.btn_top));

        // A fresh screen shows the pinned label from the server, and unpinning sets order back to
        // 0.
        top = start(ServiceSetTopActivity.class);
        row = row(top, "第二项服务");
        assertEquals("取消置顶", text(row, R.id.btn_top));
        click(row.findViewById(R.id.btn_top));
        assertEquals(0, second.order);
        assertEquals("置顶", text(row, R.id.btn_top));
    }

    @Test
    public void aNewOrEditedCaseReachesTheServerIsListedAndShowsOnTheStorePage() {
        State.Store store = provider("13800000071");
        CaseManagementActivity cases = start(CaseManagementActivity.class);
        click(cases.findViewById(R.id.btn_publishingCase));
        CaseEditorActivity editor = start(nextStarted(cases), CaseEditorActivity.class);
        File image = png(0x5588bb), description = png(0xbb8855);
        pick(editor.findViewById(R.id.iv_add_image), image);
        // The main image and the description image go through separate single-picture views,
        // giving separate URLs.
        pick(editor.findViewById(R.id.spu_image), description);
        click(editor.findViewById(R.id.btn_publish));
        // The case request is asynchronous; idling afterwards lets its answer raise the toast.
        waitFor(() -> !server.state().cases.isEmpty());
        idle();
        assertEquals("保存成功", toast());
        State.Case saved = server.state().cases.values().iterator().next();
        assertEquals(store.id, saved.storeId);
        assertEquals(urlOf(image), saved.img);
        assertEquals(urlOf(description), saved.describe);

        cases = start(CaseManagementActivity.class);
        // A new case shows under tab type 1 and not under tab type 2.
        assertEquals(1, rows(tab(cases, 1), R.id.btn_edit).size());
        assertEquals(0, rows(tab(cases, 2), R.id.btn_edit).size());
        click(rows(tab(cases, 1), R.id.btn_edit).get(0).findViewById(R.id.btn_edit));
        editor = start(nextStarted(cases), CaseEditorActivity.class);
        File changed = png(0x55bb88);
        pick(editor.findViewById(R.id.spu_image), changed);
        click(editor.findViewById(R.id.btn_publish));
        // Only the description is replaced; the image URL and the case count stay as before.
        waitFor(() -> !saved.describe.equals(urlOf(description)));
        assertEquals(1, server.state().cases.size());
        assertEquals(urlOf(image), saved.img);
        assertEquals(urlOf(changed), saved.describe);

        Intent page = new Intent(X.app(), StoreServiceActivity.class).putExtra("s_id", String.valueOf(store.id));
        StoreServiceActivity storePage;
        // The server answers once the page is laid out (its case page then waits for the store), as on a device.
        synchronized (server.state()) {
            storePage = start(page, StoreServiceActivity.class);
        }
        View casePage = fragment(storePage, f -> f instanceof StoreCaseFragment);
        // The case fragment fills its list after the lock is released, so the test waits for
        // exactly one image row.
        waitFor(() -> rows(casePage, R.id.iv_image).size() == 1);
    }

    @Test
    public void shopAvatarUploadsANewPictureAndSavesItOnTheStore() {
        State.Store store = provider("13800000081");
        // The store id comes from the reloaded user info's s_id.
        Intent intent = new Intent(X.app(), UpdateShopAvatarActivity.class).putExtra("s_id", X.user().getUserInfo().getS_id());
        UpdateShopAvatarActivity avatar = start(intent, UpdateShopAvatarActivity.class);
        File picture = png(0x9944aa), second = png(0x44aa99);
        pick(avatar.findViewById(R.id.choosepic), picture);
        waitFor(() -> !server.state().uploads.isEmpty());
        // Idling after the first upload lets the view take in its URL before the second pick
        // starts.
        idle();
        // A confirm while a newer picture is still uploading does not save the earlier one.
        synchronized (server.state()) {
            pick(avatar.findViewById(R.id.choosepic), second);
            click(avatar.findViewById(R.id.surechange));
        }
        waitFor(() -> server.state().uploads.size() == 2);
        idle();
        // The store's banner starts as "" and is still empty after the confirm made during the
        // second upload.
        assertEquals("", store.banner);
        // A second confirm, once the newer upload is done, saves that picture's URL.
        click(avatar.findViewById(R.id.surechange));
        waitFor(() -> !store.banner.isEmpty());
        idle();
        assertEquals("店铺头像修改成功！", toast());
        assertEquals(urlOf(second), store.banner);
    }

    // ---- helpers ----

    /** A signed-in provider with a store on the server, the user index reloaded. */
    private State.Store provider(String phone) {
        // The store is named "店铺" plus the phone, and the reload brings its id into the cached
        // user info.
        State.Store store = store(signIn(phone, 2), "店铺" + phone);
        X.user().setUserInfo(YHttp.create(UserInterface.class).index().blockingFirst());
        return store;
    }

    private State.Service service(State.Store store, String title, int state) {
        // State 1 is on sale and 0 withdrawn, as the management tabs split them.
        State.Service service = service(store, title);
        service.state = state;
        return service;
    }

    /** Taps the type button, picks the first type in ChooseServiceWantActivity, hands its result back; returns the name. */
    private String chooseType(Activity caller, int button, int requestCode) {
        click(caller.findViewById(button));
        // The type screen is started for a result, so it is read from the shadow and launched by
        // hand.
        ShadowActivity.IntentForResult pick = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        ChooseServiceWantActivity choose = start(pick.intent, ChooseServiceWantActivity.class);
        View row = ((XRecyclerView) choose.findViewById(R.id.recyclerView)).getRecyclerView().getChildAt(0);
        // The row's text ends in a newline from screen, which trim removes.
        String name = screen(row).trim();
        click(row);
        assertTrue(choose.isFinishing());
        // Robolectric does not deliver results between activities by itself, so the picker's code
        // and intent are handed back to the caller.
        shadowOf(caller).receiveResult(pick.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        idle();
        return name;
    }

    /**
     * Wall-clock time in milliseconds of the last gallery open, kept across tests because
     * PictureSelector's guard is process-wide.
     */
    private static long lastPick;

    /** The gallery's part: a tap on view opens PictureSelector, which hands back these pictures (small, so not recompressed). */
    private static void pick(View view, File... pictures) {
        // PictureSelector ignores an open within 800 ms of the previous one.
        LockSupport.parkNanos(Math.max(0, lastPick + 850 - System.currentTimeMillis()) * 1_000_000);
        // The listener is cleared so the one called below is the one this tap registered, not one
        // left from an earlier pick.
        PictureSelectionConfig.listener = null;
        // A hidden view cannot be tapped, so picking into an invisible slot fails here instead of
        // later.
        assertTrue(view.isShown());
        click(view);
        // Taken after the tap, so the next pick waits about 850 ms from this open; 300 ms later it
        // parks 550 ms, and past 850 ms it parks 0.
        lastPick = System.currentTimeMillis();
        // Only the gallery's start is checked; its screen is never run, and its result is
        // delivered through the listener instead.
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted((Activity) view.getContext()).getComponent().getClassName());
        List<LocalMedia> result = new ArrayList<>();
        for (File picture : pictures) {
            LocalMedia media = new LocalMedia();
            media.setMimeType("image/png");
            media.setPath(picture.getPath());
            // The compressed path is the file itself, so the app uploads exactly these bytes and
            // urlOf can match them.
            media.setCompressed(true);
            media.setCompressPath(picture.getPath());
            result.add(media);
        }
        // The URL before the pick lets the wait tell a new upload from the old one.
        String before = view instanceof SinglePictureUploadView ? ((SinglePictureUploadView) view).getUrl() : null;
        // Delivering the result the way the gallery would triggers the view's own handling.
        PictureSelectionConfig.listener.onResult(result);
        idle();
        // A single-picture view uploads its pick at once and holds the URL the server answers.
        if (view instanceof SinglePictureUploadView)
            waitFor(() -> ((SinglePictureUploadView) view).getUrl() != null && !((SinglePictureUploadView) view).getUrl().equals(before));
    }

    /** A one-pixel PNG picture of that colour. */
    private static File png(int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                // One scanline: a leading zero byte, then red, green and blue from rgb, so
                // 0x3366cc gives 0x33, 0x66, 0xcc.
                z.write(new byte[]{0, (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(out, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            // A fresh temp file per call in the app's cache directory keeps pictures from
            // overwriting each other.
            File file = File.createTempFile("picture", ".png", X.app().getCacheDir());
            Files.write(file.toPath(), out.toByteArray());
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        // The CRC covers the chunk type and data but not the length field.
        crc.update(name);
        crc.update(data);
        // ByteBuffer writes big-endian, so the length and CRC come out as four bytes, most
        // significant first.
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The URL under which the server keeps that picture's bytes. */
    private String urlOf(File picture) {
        try {
            // Matching is by content, so two pictures with identical bytes could not be told
            // apart; distinct colours avoid that.
            byte[] bytes = Files.readAllBytes(picture.toPath());
            for (Map.Entry<String, State.Upload> upload : server.state().uploads.entrySet())
                if (Arrays.equals(bytes, upload.getValue().bytes)) return server.url() + "uploads/" + upload.getKey();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Reached when no upload holds these bytes, meaning the picture never reached the server.
        throw new AssertionError("not uploaded: " + picture);
    }

    /** The view of the first fragment that matches. */
    private static View fragment(FragmentActivity activity, Predicate<Fragment> which) {
        // Fragments are tried in the manager's order, and the first match's view is returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (which.test(f)) return f.getView();
        throw new AssertionError("no such fragment");
    }

    /** The view of the tab fragment made with that "type" argument. */
    private static View tab(FragmentActivity activity, int type) {
        // Fragments without a "type" argument read as -1 and never match.
        return fragment(activity, f -> f.getArguments() != null && f.getArguments().getInt("type", -1) == type);
    }

    /** The list rows under root that hold a view with that id (not the list's empty-state row). */
    private static List<View> rows(View root, int id) {
        View list = root.findViewById(R.id.recyclerView);
        // An XRecyclerView wraps its list, so the inner RecyclerView is unwrapped; any other view
        // is taken as the list itself.
        ViewGroup rows = list instanceof XRecyclerView ? ((XRecyclerView) list).getRecyclerView() : (ViewGroup) list;
        List<View> l = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i).findViewById(id) != null) l.add(rows.getChildAt(i));
        return l;
    }

    /** The list row showing that text. */
    private static View row(Activity activity, String text) {
        // Rows are those holding a pin button, so only the set-top list's rows are searched.
        for (View row : rows(activity.getWindow().getDecorView(), R.id.btn_top))
            if (screen(row).contains(text)) return row;
        throw new AssertionError("no row " + text);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Every text shown under view, one per line. */
    private static String screen(View view) {
        StringBuilder s = new StringBuilder();
        // EditText is a TextView, so typed input is included along with labels.
        if (view instanceof TextView)
            s.append(((TextView) view).getText()).append('\n');
        // Children are walked depth-first, so text appears in layout order.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                s.append(screen(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    private static String screen(Activity activity) {
        return screen(activity.getWindow().getDecorView());
    }
}
