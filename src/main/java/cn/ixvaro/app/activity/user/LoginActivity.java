/*
 * Login screen with two modes, SMS-code login and password login, switched by two tab buttons that
 * share one phone/account input. The selected state of mBtnQuickLogin decides which mode is
 * active: onClick sets it, and login() and afterTextChanged() both read it to pick the request
 * type, the fields to send and the field that must be filled. The activity is the TextWatcher for
 * all three inputs, so the login button stays enabled only while the current mode's inputs are
 * non-empty. A successful login stores the returned token, saves the user and replaces this screen
 * with MainActivity. A successful code request starts the countdown on the get-code button.
 */
package cn.ixvaro.app.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.api.OtherInterface;
import cn.ixvaro.app.api.UserInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.view.TogglePasswordVisibilityEditText;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.CountdownUtil;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.XUriUtil;
import com.elvatra.mvpframework.utils.YContentView;

@YContentView(R.layout.activity_login)
public class LoginActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.tab_phone)
    View mTabPhone;
    @BindView(R.id.tab_password)
    View mTabPassword;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_get_sms_code)
    TextView mBtnGetSmsCode;
    @BindView(R.id.et_sms_code)
    EditText mEtSmsCode;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.btn_wx)
    TextView mBtnWx;
    @BindView(R.id.btn_qq)
    TextView mBtnQq;


    @BindView(R.id.btn_weibo)
    TextView mBtnWeibo;

    @BindView(R.id.v_line_code)
    View mVLineCode;


    @BindView(R.id.et_password)
    TogglePasswordVisibilityEditText mEtPassword;
    @BindView(R.id.btn_quickLogin)
    TextView mBtnQuickLogin;
    /**
     * Created in initView around the get-code button; sendCode starts it only after the server
     * accepts the request.
     */
    CountdownUtil countdownUtil;
    @BindView(R.id.btn_passwordLogin)
    TextView mBtnPasswordLogin;

    @Override
    protected void initView() {
        setTitle("");
        countdownUtil = new CountdownUtil(mBtnGetSmsCode);
        // Runs the quick-login branch once, so the screen opens in SMS mode with tabs, visibility
        // and the login button's enabled state all set.
        onClick(mBtnQuickLogin);
    }

    @Override
    protected void initListener() {
        // Edits to the hidden field also trigger a recheck, but afterTextChanged decides by mode,
        // so they don't change the result.
        mEtPassword.addTextChangedListener(this);
        mEtPhone.addTextChangedListener(this);
        mEtSmsCode.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        XUriUtil.getHostUrl();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Item id 2 is the value onOptionsItemSelected matches to open RegisterActivity.
        menu.add(0, 2, 0, "注册").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == 2){
            startActivity(new Intent(mContext, RegisterActivity.class));
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Also called directly from initView with mBtnQuickLogin, so it must work without a real
     * click.
     */
    @OnClick({R.id.btn_get_sms_code, R.id.btn_login, R.id.btn_quickLogin, R.id.btn_wx, R.id.btn_weibo, R.id.btn_qq, R.id.btn_passwordLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab branch sets every view that differs between modes, so a switch in either
            // direction hides the other mode's inputs, and rechecks the login button for the new mode.
            case R.id.btn_quickLogin:
                mBtnQuickLogin.setSelected(true);
                mBtnPasswordLogin.setSelected(false);
                mTabPhone.setSelected(true);
                mTabPassword.setSelected(false);
                mVLineCode.setVisibility(View.VISIBLE);
                mBtnGetSmsCode.setVisibility(View.VISIBLE);
                mEtPassword.setVisibility(View.GONE);
                mEtSmsCode.setVisibility(View.VISIBLE);
                mEtPhone.setHint("手机号(无须注册)");
                // afterTextChanged ignores its argument, so null is fine; the call is needed
                // because switching mode changes which field counts, with no text changing.
                afterTextChanged(null);
                break;
            case R.id.btn_passwordLogin:
                mBtnQuickLogin.setSelected(false);
                mBtnPasswordLogin.setSelected(true);
                mTabPhone.setSelected(false);
                mTabPassword.setSelected(true);
                mVLineCode.setVisibility(View.GONE);
                mBtnGetSmsCode.setVisibility(View.GONE);
                mEtPassword.setVisibility(View.VISIBLE);
                mEtSmsCode.setVisibility(View.GONE);
                mEtPhone.setHint("手机号/邮箱/用户名");
                afterTextChanged(null);
                break;
            case R.id.btn_get_sms_code:
                sendCode();
                break;
            case R.id.btn_login:
                login();
                break;
            default:
                break;
        }
    }

    private void login() {
        // "1" goes with the SMS mode and "2" with the password mode, both read from the same
        // selected flag the tabs set.
        String type = mBtnQuickLogin.isSelected() ? "1" : "2";
        String phone = mEtPhone.getText().toString();
        // Both the code and the password are sent in either mode; only one of phone or username is
        // nulled below.
        String sms_code = mEtSmsCode.getText().toString();
        String password = mEtPassword.getText().toString();
        String username = mEtPhone.getText().toString();
        // Quick login sends the phone number, password login sends it as the user name
        if (mBtnQuickLogin.isSelected()) {
            username = null;
        } else {
            phone = null;
        }
        YHttp.create(getBaseContext(), UserInterface.class)
                .login(type, phone, sms_code, username, password)
                .subscribe(s -> {
                    X.user().getUserInfo().setToken(s);
                    X.user().save();
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                });
    }

    private void sendCode() {
        String phone = mEtPhone.getText().toString();
        // An empty field stops here with a toast, before any request.
        if (TextUtils.isEmpty(phone)) {
            XToastUtil.showToast("请填写手机号");
            return;
        }
        YHttp.create(mContext, OtherInterface.class)
                .sendMsg(mEtPhone.getText().toString().trim())
                .subscribe(s -> {
                    // Starts only once the send succeeds, so a failed request starts no countdown.
                    countdownUtil.startCountdown();
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: phone filled in SMS mode with an empty code gives false; typing one digit of
        // the code makes it true.
        boolean enabled = !TextUtils.isEmpty(mEtPhone.getText().toString());
        if (mBtnQuickLogin.isSelected()) {
            enabled = enabled && !TextUtils.isEmpty(mEtSmsCode.getText().toString());
        } else {
            enabled = enabled && !TextUtils.isEmpty(mEtPassword.getText().toString());
        }
        mBtnLogin.setEnabled(enabled);
    }

}
