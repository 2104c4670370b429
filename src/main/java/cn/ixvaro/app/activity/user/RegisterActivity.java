/*
 * Registration screen: the user picks an employer or service role, requests an SMS code for a
 * phone number, fills in the code and a password, and submits. The activity itself is the
 * TextWatcher for all three text fields, and it enables the register button only while none of
 * them is empty. A successful register call stores the returned token in the user store and saves
 * it, then opens MainActivity and closes this screen.
 */
package cn.ixvaro.app.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixvaro.app.R;
import cn.ixvaro.app.activity.MainActivity;
import cn.ixvaro.app.api.OtherInterface;
import cn.ixvaro.app.api.UserInterface;
import cn.ixvaro.app.base.BaseActivity;
import cn.ixvaro.app.constants.IntentExtraKey;
import cn.ixvaro.app.constants.TypeConstant;
import cn.ixvaro.app.view.TogglePasswordVisibilityEditText;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.http.YHttp;
import com.elvatra.mvpframework.utils.CountdownUtil;
import com.elvatra.mvpframework.utils.XToastUtil;
import com.elvatra.mvpframework.utils.YContentView;
import com.elvatra.mvpframework.view.Toolbar;
import com.zpj.widget.checkbox.SmoothCheckBox;

@YContentView(R.layout.activity_register)
public class RegisterActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_employers)
    ImageView mBtnEmployers;
    @BindView(R.id.btn_service)
    ImageView mBtnService;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_get_sms_code)
    TextView mBtnGetSmsCode;
    @BindView(R.id.et_sms_code)
    EditText mEtSmsCode;
    @BindView(R.id.et_password)
    TogglePasswordVisibilityEditText mEtPassword;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.cb_agree)
    SmoothCheckBox mCbAgree;
    @BindView(R.id.btn_serviceAgreement)
    TextView mBtnServiceAgreement;
    @BindView(R.id.btn_privacyPolicy)
    TextView mBtnPrivacyPolicy;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    /**
     * Drives the countdown on the get-code button. It is created in initView, so initView must run
     * before any code request returns.
     */
    CountdownUtil countdownUtil;

    /**
     * Read from the intent in initData, with REG_TYPE_EMPLOYERS as the default when the extra is
     * missing. It is only used to preselect one of the two role buttons.
     */
    private int regType;

    @Override
    protected void initView() {
        countdownUtil = new CountdownUtil(mBtnGetSmsCode);
    }

    @Override
    protected void initListener() {
        mEtPhone.addTextChangedListener(this);
        mEtSmsCode.addTextChangedListener(this);
        mEtPassword.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        regType = getIntent().getIntExtra(IntentExtraKey.REG_TYPE, TypeConstant.REG_TYPE_EMPLOYERS);
        if (regType == TypeConstant.REG_TYPE_EMPLOYERS) {
            mBtnEmployers.setSelected(true);
        } else {
            mBtnService.setSelected(true);
        }
    }

    @OnClick({R.id.btn_employers, R.id.btn_service, R.id.btn_get_sms_code, R.id.btn_register, R.id.btn_serviceAgreement, R.id.btn_privacyPolicy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_employers:
                mBtnEmployers.setSelected(true);
                mBtnService.setSelected(false);
                // Each role button deselects the other, so exactly one stays selected. The
                // register case reads only mBtnEmployers to derive the role.
                mIvImage.setImageResource(R.mipmap.gerfwef);
                break;
            case R.id.btn_service:
                mBtnEmployers.setSelected(false);
                mBtnService.setSelected(true);
                mIvImage.setImageResource(R.mipmap.gsdfbeb_sb);
                break;
            case R.id.btn_get_sms_code:
                // Only emptiness is checked here, and the trimmed number is sent. The countdown
                // starts only in the success callback.
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    XToastUtil.showToast("请填写手机号");
                    return;
                }
                YHttp.create(mContext, OtherInterface.class)
                        .sendMsg(mEtPhone.getText().toString().trim())
                        .subscribe(result -> {
                            countdownUtil.startCountdown();
                        });
                break;
            case R.id.btn_register:
                // 注册
                String phone = mEtPhone.getText().toString();
                String smsCode = mEtSmsCode.getText().toString();
                String password = mEtPassword.getText().toString();
                // The role comes from the employer/provider choice (identity 2 = provider, as the app reads it).
                String role = mBtnEmployers.isSelected() ? "1" : "2";
                // The agreement box is the only check in this branch. Empty fields are guarded
                // only by afterTextChanged, which disables the button while any of the three is
                // empty.
                if (!mCbAgree.isSelected()) {
                    XToastUtil.showToast("请同意协议");
                    return;
                }
                YHttp.create(getBaseContext(), UserInterface.class)
                        .register(smsCode, phone, password, role)
                        .subscribe(token -> {
                            // The token is written into the shared user info and persisted before
                            // MainActivity starts. finish then removes registration from the back
                            // stack.
                            X.user().getUserInfo().setToken(token);
                            X.user().save();
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();
                        });
                break;
            case R.id.btn_serviceAgreement: {
                // The agreement and privacy screens both use XieyActivity, told apart by the
                // string extra "type": "2" for the service agreement and "1" for the privacy
                // policy.
                Intent intent = new Intent(this, XieyActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
            break;
            case R.id.btn_privacyPolicy: {
                Intent intent = new Intent(this, XieyActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The non-short-circuit & evaluates all three checks but gives the same result as &&.
        // Example: phone and code filled with the password empty gives false, so the button is
        // disabled. This runs after an edit to any of the three fields, since they share this
        // watcher.
        boolean enabled = !TextUtils.isEmpty(mEtPhone.getText())
                & !TextUtils.isEmpty(mEtSmsCode.getText())
                & !TextUtils.isEmpty(mEtPassword.getText());
        mBtnRegister.setEnabled(enabled);

    }
}
