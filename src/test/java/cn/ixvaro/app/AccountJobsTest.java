/*
 * Drives the app's account screens end to end under Robolectric against the local backend the base
 * class provides: guide, login by password and SMS code, registration, agreement documents and
 * dialog, settings and the forced return to login when a token stops being valid. Each test starts
 * screens, taps views and then checks both what the UI shows and what the server state recorded,
 * and TestApp.newProcess is used to check what survives a restart.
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
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.State;

import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.activity.other.GoodFaithDepositActivity;
import cn.ixvaro.app.activity.other.GuideActivity;
import cn.ixvaro.app.activity.service.ImproveDemandActivity;
import cn.ixvaro.app.activity.user.AboutActivity;
import cn.ixvaro.app.activity.user.LoginActivity;
import cn.ixvaro.app.activity.user.MessageActivity;
import cn.ixvaro.app.activity.user.RegisterActivity;
import cn.ixvaro.app.activity.user.SettingActivity;
import cn.ixvaro.app.activity.user.UpdateShopAvatarActivity;
import cn.ixvaro.app.activity.user.XieyActivity;
import cn.ixvaro.app.dialog.AgreementDialog;
import cn.ixvaro.app.fragment.HomeFragment;
import cn.ixvaro.app.fragment.MyFragment;
import cn.ixvaro.app.fragment.MyProviderFragment;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.utils.XUriUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountJobsTest extends AppTestBase {

    @Test
    public void theGuidePagesThroughLeadsToRegisterOrLetsAGuestLookAroundAndIsNotShownAgain() {
        // A first launch opens the guide; the end of this test checks that later launches do not.
        assertEquals(GuideActivity.class.getName(), StartTest.launch());
        GuideActivity guide = start(GuideActivity.class);
        // The ViewPager is taken as the banner's first child; the second page must show the
        // expected picture resource after idle lets the pager settle.
        ViewPager pager = (ViewPager) ((ViewGroup) guide.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        idle();
        ImageView page = pager.getChildAt(1).findViewById(R.id.iv_image);
        assertEquals(R.mipmap.fwecdsv, shadowOf(page.getDrawable()).getCreatedFromResId());

        click(guide.findViewById(R.id.btn_service_providers));
        // Choosing the provider path opens registration with the service role already selected and
        // closes the guide.
        Intent register = nextStarted(guide);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertTrue(start(register, RegisterActivity.class).findViewById(R.id.btn_service).isSelected());

        guide = start(GuideActivity.class);
        click(guide.findViewById(R.id.btn_look_around));
        // Looking around reaches the home screen without signing in, without a toast and without
        // moving on to another screen.
        MainActivity main = start(nextStarted(guide), MainActivity.class);
        assertEquals(4, ((ViewGroup) fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_top)).getChildCount());
        assertFalse(main.isFinishing());
        assertNull(nextStarted(main));
        assertEquals(0, ShadowToast.shownToastCount());
        // After a restart the guide is not shown again; the login screen comes first.
        TestApp.newProcess();
        assertEquals(LoginActivity.class.getName(), StartTest.launch());
    }

    @Test
    public void logInByPasswordSavesTheTokenAndAWrongPasswordIsRefused() {
        // Creates the user on the server with a known password; the app holds no token until a
        // login succeeds.
        State.User user = server.state().newUser("13800000002");
        user.pwd = "secret";
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.btn_passwordLogin));
        type(login, R.id.et_phone, "13800000002");
        // Login stays disabled while only the phone is filled in.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_password, "wrong");
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(X.user().isLogin());

        type(login, R.id.et_password, "secret");
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        // The token the app saved must be one the server issued for this user's uid.
        assertEquals(user.uid, (long) server.state().tokens.get(X.user().getUserInfo().getToken()));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void logInBySmsCodeWithTheCodeTheServerMade() {
        LoginActivity login = start(LoginActivity.class);
        TextView getCode = login.findViewById(R.id.btn_get_sms_code);
        click(getCode);
        // Asking for a code with no phone number is refused with a toast.
        assertEquals("请填写手机号", toast());
        type(login, R.id.et_phone, "13800000003");
        click(getCode);
        // The button disables once a code is requested; after idle its text is the countdown.
        waitFor(() -> !getCode.isEnabled());
        idle();
        assertTrue(getCode.getText().toString().endsWith("秒"));
        // Reads the code the backend generated for this number.
        String code = server.state().smsCodes.get("13800000003");

        // Appending a digit makes a code that cannot match.
        type(login, R.id.et_sms_code, code + "9");
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());

        type(login, R.id.et_sms_code, code);
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        State.User user = server.state().userByLogin("13800000003");
        assertEquals(user.uid, (long) server.state().tokens.get(X.user().getUserInfo().getToken()));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void registerSendsTheChosenRoleOnceTheAgreementIsTicked() {
        LoginActivity login = start(LoginActivity.class);
        // Registration is reached through the login screen's options menu item 2.
        shadowOf(login).clickMenuItem(2);
        RegisterActivity register = start(nextStarted(login), RegisterActivity.class);
        // The employer role is preselected; tapping service switches the role sent to the server.
        assertTrue(register.findViewById(R.id.btn_employers).isSelected());
        click(register.findViewById(R.id.btn_service));
        type(register, R.id.et_phone, "13800000004");
        View getCode = register.findViewById(R.id.btn_get_sms_code);
        click(getCode);
        waitFor(() -> !getCode.isEnabled());
        type(register, R.id.et_sms_code, server.state().smsCodes.get("13800000004"));
        type(register, R.id.et_password, "pw4");
        click(register.findViewById(R.id.btn_register));
        // Without the agreement ticked, registration is refused and no user is created on the
        // server.
        assertEquals("请同意协议", toast());
        assertNull(server.state().userByLogin("13800000004"));

        click(register.findViewById(R.id.cb_agree));
        click(register.findViewById(R.id.btn_register));
        waitFor(register::isFinishing);
        State.User user = server.state().userByLogin("13800000004");
        // Identity 2 is the service role chosen above, and the password is stored as typed.
        assertEquals(2, user.identity);
        assertEquals("pw4", user.pwd);
        assertEquals(user.uid, (long) server.state().tokens.get(X.user().getUserInfo().getToken()));
        assertEquals(MainActivity.class.getName(), nextStarted(register).getComponent().getClassName());
    }

    @Test
    public void eachAgreementLinkShowsItsOwnDocument() {
        RegisterActivity register = start(RegisterActivity.class);
        ImproveDemandActivity demand = start(new Intent(X.app(), ImproveDemandActivity.class)
                .putExtra("demand", "logo").putExtra("phone", "13800000005"), ImproveDemandActivity.class);
        GoodFaithDepositActivity deposit = start(GoodFaithDepositActivity.class);
        assertEquals("隐私保护政策", document(register, R.id.btn_privacyPolicy));
        assertEquals("服务协议", document(register, R.id.btn_serviceAgreement));
        // The same button id leads to different documents on the demand and deposit screens, so
        // each screen chooses its own document.
        assertEquals("交易规则", document(demand, R.id.btn_tradingRules));
        assertEquals("诚信保证金协议", document(deposit, R.id.btn_tradingRules));
    }

    @Test
    public void theMainAgreementDialogShowsUntilAcceptedAndNotAfter() {
        signIn("13800000006", 1);
        MainActivity main = start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A signed-in user opening the main screen gets the agreement dialog first.
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        TextView message = dialog.findViewById(R.id.tv_message);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        // The two links in the message start screens with type extras 1 and 2.
        links[0].onClick(message);
        assertEquals("1", nextStarted(main).getStringExtra("type"));
        links[1].onClick(message);
        assertEquals("2", nextStarted(main).getStringExtra("type"));
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());

        main.finish();
        TestApp.newProcess();
        start(MainActivity.class);
        // After accepting and restarting, no new dialog appears: the latest dialog is still the
        // accepted one.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsFromTheEmployerPageOfferItsEntriesAndLogOutLeadsToLogin() {
        StartTest.launch();
        signIn("13800000007", 1);
        MainActivity main = start(MainActivity.class);
        click(fragment(main, MyFragment.class).getView().findViewById(R.id.btn_setting));
        SettingActivity setting = start(nextStarted(main), SettingActivity.class);
        // An employer, identity 1, sees no shop avatar entry.
        assertEquals(View.GONE, setting.findViewById(R.id.changeavatar).getVisibility());
        assertEquals("关于我们", ((TextView) ((ViewGroup) setting.findViewById(R.id.btn_about)).getChildAt(0)).getText().toString());
        click(setting.findViewById(R.id.btn_accountNumberSecurity));
        assertEquals("敬请期待...", toast());
        click(setting.findViewById(R.id.btn_contactUs));
        // Contact us shows a number in an alert dialog.
        assertEquals("12345678900", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(setting.findViewById(R.id.btn_about));
        AboutActivity about = start(nextStarted(setting), AboutActivity.class);
        // About opens a screen with a substantial text, more than 100 characters.
        assertTrue(text(about, R.id.textview_content).length() > 100);

        click(setting.findViewById(R.id.btn_exit));
        assertFalse(X.user().isLogin());
        // Logging out clears the user, closes settings and the main screen beneath it, and opens
        // login; a restart still lands on login.
        assertTrue(setting.isFinishing() && main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        TestApp.newProcess();
        assertEquals(LoginActivity.class.getName(), StartTest.launch());
    }

    @Test
    public void settingsFromTheProviderPageChangeTheShopAvatarOfTheOwnStore() {
        // Identity 2 opens the provider page, whose settings show the avatar entry for the user's
        // own store.
        State.User user = signIn("13800000008", 2);
        State.Store store = store(user, "");
        MainActivity main = start(MainActivity.class);
        click(fragment(main, MyProviderFragment.class).getView().findViewById(R.id.btn_setting));
        SettingActivity setting = start(nextStarted(main), SettingActivity.class);
        View avatar = setting.findViewById(R.id.changeavatar);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        click(avatar);
        Intent next = nextStarted(setting);
        assertEquals(UpdateShopAvatarActivity.class.getName(), next.getComponent().getClassName());
        // The store id is passed as a string extra, not a number.
        assertEquals(String.valueOf(store.id), next.getStringExtra("s_id"));
    }

    @Test
    public void anAuthInvalidAnswerClosesTheScreensAndOpensLogin() {
        signIn("13800000009", 1);
        MainActivity main = start(MainActivity.class);
        // Wiping the server's tokens invalidates the saved one without the app knowing.
        server.state().tokens.clear();
        MessageActivity messages = start(MessageActivity.class);
        waitFor(messages::isFinishing);
        assertTrue(main.isFinishing());
        Intent next = nextStarted(messages);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is told it was opened because of an auth failure.
        assertTrue(next.getBooleanExtra("ON_AUTH", false));
    }

    @Test
    public void requestsGoToTheSavedHost() {
        // Port 0 lets a second backend take any free port.
        BackendServer other = BackendServer.start(0);
        try {
            // Saving this host must redirect requests; the code landing only on the second server
            // proves it.
            XUriUtil.saveHost(other.url());
            LoginActivity login = start(LoginActivity.class);
            type(login, R.id.et_phone, "13800000010");
            View getCode = login.findViewById(R.id.btn_get_sms_code);
            click(getCode);
            waitFor(() -> !getCode.isEnabled());
            assertTrue(other.state().smsCodes.containsKey("13800000010"));
            assertFalse(server.state().smsCodes.containsKey("13800000010"));
        } finally {
            // Stopped even if an assertion fails, so the extra server does not outlive the test.
            other.stop();
        }
    }

    /** Taps the link on the screen and returns the first line of the document that it opens. */
    private String document(Activity activity, int link) {
        // Returns only the first line, where the asserted document name is shown.
        click(activity.findViewById(link));
        XieyActivity xiey = start(nextStarted(activity), XieyActivity.class);
        return text(xiey, R.id.textview_content).split("\n")[0];
    }

    private static Fragment fragment(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f))
                return f;
        // Fails the test with the fragment's name when the main screen is not showing it.
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }
}
