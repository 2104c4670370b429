/*
 * Wires a RegisterActivity to its layout: each required view is looked up by id and stored in the
 * matching field. Six of those views also get a click listener that forwards to the activity's
 * single onClick(View). Because the clicked view itself is passed on, onClick tells the buttons
 * apart by id. References to the six clickable views are kept here so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;
import cn.ixvaro.app.view.TogglePasswordVisibilityEditText;

import com.elvatra.mvpframework.view.Toolbar;
import com.zpj.widget.checkbox.SmoothCheckBox;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it as the guard against
     * clearing twice.
     */
    private RegisterActivity target;

    /**
     * These six references exist only so unbind can remove the listener from each clickable view.
     */
    private View btnEmployersView;
    private View btnServiceView;
    private View btnGetSmsCodeView;
    private View btnRegisterView;
    private View btnServiceAgreementView;
    private View btnPrivacyPolicyView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Lookups start at the decor view, so the content layout must already be attached to the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // findRequiredView throws when the id is absent, with a description naming both the field
        // and the method that need the view. castView then checks the type as a separate step.
        view = Utils.findRequiredView(source, R.id.btn_employers, "field 'mBtnEmployers' and method 'onClick'");
        target.mBtnEmployers = Utils.castView(view, R.id.btn_employers, "field 'mBtnEmployers'", ImageView.class);
        btnEmployersView = view;
        // DebouncingOnClickListener drops a second click that arrives before clicks are re-enabled
        // on the main thread after the first. This keeps a quick double tap from running onClick
        // twice, for example sending two SMS requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_service, "field 'mBtnService' and method 'onClick'");
        target.mBtnService = Utils.castView(view, R.id.btn_service, "field 'mBtnService'", ImageView.class);
        btnServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields with no click handler use the single combined lookup-and-cast call.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'mBtnGetSmsCode' and method 'onClick'");
        target.mBtnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'mBtnGetSmsCode'", TextView.class);
        btnGetSmsCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", TogglePasswordVisibilityEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
        target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The agreement checkbox gets no listener here; RegisterActivity reads its selected state
        // only when register is clicked.
        target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", SmoothCheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_serviceAgreement, "field 'mBtnServiceAgreement' and method 'onClick'");
        target.mBtnServiceAgreement = Utils.castView(view, R.id.btn_serviceAgreement, "field 'mBtnServiceAgreement'", TextView.class);
        btnServiceAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_privacyPolicy, "field 'mBtnPrivacyPolicy' and method 'onClick'");
        target.mBtnPrivacyPolicy = Utils.castView(view, R.id.btn_privacyPolicy, "field 'mBtnPrivacyPolicy'", TextView.class);
        btnPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first, then the listeners are removed. A second unbind
        // is stopped by the guard above before it can reach these null references.
        target.mToolbar = null;
        target.mBtnEmployers = null;
        target.mBtnService = null;
        target.mEtPhone = null;
        target.mBtnGetSmsCode = null;
        target.mEtSmsCode = null;
        target.mEtPassword = null;
        target.mBtnRegister = null;
        target.mCbAgree = null;
        target.mBtnServiceAgreement = null;
        target.mBtnPrivacyPolicy = null;
        target.mIvImage = null;

        // Removing each listener drops the anonymous listener's capture of target, so the button
        // no longer holds on to the activity.
        btnEmployersView.setOnClickListener(null);
        btnEmployersView = null;
        btnServiceView.setOnClickListener(null);
        btnServiceView = null;
        btnGetSmsCodeView.setOnClickListener(null);
        btnGetSmsCodeView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        btnServiceAgreementView.setOnClickListener(null);
        btnServiceAgreementView = null;
        btnPrivacyPolicyView.setOnClickListener(null);
        btnPrivacyPolicyView = null;
    }
}
