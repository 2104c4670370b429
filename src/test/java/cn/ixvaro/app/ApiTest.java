/*
 * Calls the app's API interfaces directly against the local backend, without screens, to check the
 * server contract the app relies on: registration and both login modes, store setup with image
 * upload, service publishing and search, task posting and order lists, and the auth-failure path.
 * Requests block on blockingFirst, and tests switch identity by changing the token held in X.user.
 */
package cn.ixvaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.State;

import cn.ixvaro.app.activity.user.LoginActivity;
import cn.ixvaro.app.activity.user.MessageActivity;
import cn.ixvaro.app.api.OtherInterface;
import cn.ixvaro.app.api.StoreInterface;
import cn.ixvaro.app.api.UserInterface;
import cn.ixvaro.app.entity.BaseBean;
import cn.ixvaro.app.entity.MultiPicResponseBean;
import cn.ixvaro.app.entity.OrderEntity;
import cn.ixvaro.app.entity.ServiceDetailsEntity;
import cn.ixvaro.app.entity.ServiceItemEntity;
import cn.ixvaro.app.entity.ServiceTypeEntity;
import cn.ixvaro.app.entity.TaskEntity;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.model.UserInfoEntity;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.Image.XImageUtils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.wrapper.param.RxHttp;

public class ApiTest extends AppTestBase {

    /** The API as the screens create it from getBaseContext(): no activity, so the call runs off the main looper. */
    private static <T> T api(Class<T> service) {
        return YHttp.create(X.app().getBaseContext(), service);
    }

    /** What LoginActivity and RegisterActivity do with the token they get. */
    private static void keep(String token) {
        X.user().getUserInfo().setToken(token);
        X.user().save();
    }

    @Test
    public void registerWithTheSmsCodeThenLogInByPasswordAndByCodeAndTheUserIndexKeepsTheToken() {
        String phone = "13900000001";
        // Asks the backend for a code first, so a code exists for the phone before the wrong one
        // is tried.
        api(OtherInterface.class).sendMsg(phone).blockingFirst();
        try {
            api(UserInterface.class).register("000000x", phone, "secret", "2").blockingFirst();
            throw new AssertionError("registered with a wrong code");
        } catch (RuntimeException expected) {
            assertEquals(0, server.state().users.size());
        }
        String registered = api(UserInterface.class).register(server.state().smsCodes.get(phone), phone, "secret", "2").blockingFirst();
        keep(registered);
        // The index call, built without a context, must echo the saved token, the chosen identity
        // 2 and the phone.
        UserInfoEntity info = YHttp.create(UserInterface.class).index().blockingFirst();
        assertEquals(registered, info.getToken());
        assertEquals(2, info.getIdentity());
        assertEquals(phone, info.getPhone());

        // Login type 2 takes phone and password in the last two places; type 1 takes phone and SMS
        // code in the second and third.
        String byPassword = api(UserInterface.class).login("2", null, "", phone, "secret").blockingFirst();
        api(OtherInterface.class).sendMsg(phone).blockingFirst();
        String byCode = api(UserInterface.class).login("1", phone, server.state().smsCodes.get(phone), null, "").blockingFirst();
        // The password login got a token different from the registration one; the code login's
        // token still resolves to the same uid, and no second user was made.
        assertNotEquals(registered, byPassword);
        keep(byCode);
        X.user().setUserInfo(YHttp.create(UserInterface.class).index().blockingFirst());
        assertEquals(byCode, X.user().getUserInfo().getToken());
        assertEquals(info.getUid(), X.user().getUserInfo().getUid());
        assertEquals(1, server.state().users.size());
    }

    @Test
    public void aPublishedServiceIsFoundBySearchAndOpensItsDetails() throws Exception {
        signIn("13900000002", 1);
        // Creates the store whose name the service details must show later.
        api(StoreInterface.class).settlement("Lamp Studio", "", "", "", "wx2").blockingFirst();
        File png = new File(X.app().getCacheDir(), "p.png");
        // Nine bytes starting with the PNG signature, small enough to compare with what the server
        // later serves.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 7});
        String base64 = XImageUtils.imageToBase64(png.getPath());
        String banner = api(OtherInterface.class).uplodeImg(base64).blockingFirst();
        Map<String, String> pictures = new HashMap<>();
        pictures.put("img0", base64);
        pictures.put("img1", base64);
        // Two pictures sent as a form give back two image addresses, joined with commas as the
        // service's img field.
        MultiPicResponseBean uploaded = RxHttp.postForm("http://m.service-portal.example/api/common/addReport")
                .addAll(pictures).asObject(MultiPicResponseBean.class).blockingFirst();
        assertEquals(200, uploaded.getCode());
        assertEquals(2, uploaded.getData().size());
        // Uses the fifth service type, whose name must come back as the service's menu.
        ServiceTypeEntity type = api(StoreInterface.class).getServiceType().blockingFirst().get(4);
        String img = String.join(",", uploaded.getData());
        assertEquals(200, api(StoreInterface.class).publisher(null, "Desk lamp design", banner, img, "标签", "88", type.getId(), null)
                .blockingFirst().getCode());

        // A search for part of the title finds exactly this one service.
        List<ServiceItemEntity> care = api(StoreInterface.class).search("lamp design", "1", 1, 1).blockingFirst().getCare();
        assertEquals(1, care.size());
        assertEquals("Desk lamp design", care.get(0).getTitle());
        assertEquals("88", care.get(0).getMoney());
        ServiceDetailsEntity details = api(StoreInterface.class).getServiceDetails(String.valueOf(care.get(0).getId())).blockingFirst();
        assertEquals("Desk lamp design", details.getTitle());
        assertEquals(banner, details.getBanner());
        assertEquals(img, details.getImg());
        assertEquals(type.getName(), details.getMenu());
        assertEquals("Lamp Studio", details.getShop().getName());
        // The service's s_id and its shop's id name the same store.
        assertEquals(details.getS_id(), details.getShop().getId());
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(banner).build()).execute().body().bytes();
        // Fetching the banner address returns the nine uploaded bytes.
        assertEquals(9, served.length);
    }

    @Test
    public void aPushedTaskShowsOnTheTaskFloorAndInMyOrders() {
        State.User provider = signIn("13900000003", 2);
        // The provider's store is the target of the directed task below; signing in as the
        // employer next makes that user the one the requests act for.
        State.Store store = store(provider, "Pixel Shop");
        signIn("13900000004", 1);

        // Posted with a plain GET carrying the task fields as query parameters, outside the API
        // interfaces.
        BaseBean pushed = RxHttp.get("http://m.demand-platform.example/api/task/push_task")
                .add("name", "Need a logo").add("m_id", "1").add("budget", "500-1000").add("phone", "13900000004")
                .add("bz", "flat style").asObject(BaseBean.class).blockingFirst();
        assertEquals(200, pushed.getCode());
        List<TaskEntity> floor = api(StoreInterface.class).getTask("1", null, 1).blockingFirst();
        assertEquals(1, floor.size());
        assertEquals("Need a logo", floor.get(0).getName());
        // Category 1 is reported by its name rather than its id.
        assertEquals("Logo设计", floor.get(0).getType());
        List<OrderEntity> released = api(StoreInterface.class).getOrderList(0, 1, 1).blockingFirst().getDatalist();
        assertEquals("Need a logo", released.get(0).getName());

        assertEquals(200, api(StoreInterface.class).pushTask("Poster", null, "50", "13900000004", String.valueOf(store.id), "A3")
                .blockingFirst().getCode());
        // A task pushed to one store does not join the open task floor, which still holds one
        // task.
        assertEquals(1, api(StoreInterface.class).getTask("1", null, 1).blockingFirst().size());
        assertEquals("Poster", api(StoreInterface.class).getOrderList(1, 1, 1).blockingFirst().getDatalist().get(0).getName());
        // Switching to a fresh provider token shows the same task in the provider's list with the
        // employer's phone.
        X.user().getUserInfo().setToken(server.state().login(provider));
        List<OrderEntity> toFollow = api(StoreInterface.class).getOrderList(1, 2, 1).blockingFirst().getDatalist();
        assertEquals(1, toFollow.size());
        assertEquals("Poster", toFollow.get(0).getName());
        assertEquals("13900000004", toFollow.get(0).getPhone());
    }

    @Test
    public void aCallWithoutAValidTokenClosesTheScreensAndOpensLoginOnAuth() {
        // Both a missing token and an unknown one must trigger the same auth flow.
        for (String token : new String[]{null, "not-a-token"}) {
            X.user().getUserInfo().setToken(token);
            MessageActivity messages = start(MessageActivity.class);
            waitFor(() -> messages.isFinishing());
            Intent login = nextStarted(messages);
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(login.getBooleanExtra("ON_AUTH", false));
        }
    }
}
