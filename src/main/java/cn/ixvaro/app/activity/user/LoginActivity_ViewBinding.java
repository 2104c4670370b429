/*
 * Butter Knife binding for LoginActivity. The constructor finds each annotated view in the given
 * root, writes it into the activity's fields and wires each clickable view to the activity's
 * onClick through a DebouncingOnClickListener. Clickable views are also kept in private fields, so
 * unbind() can detach their listeners after clearing the activity's fields. Because lookups go
 * through the root, the layout must already be set, and unbind() may run once only.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;
import cn.ixvaro.app.view.TogglePasswordVisibilityEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View btnGetSmsCodeView;
  private View btnLoginView;
  private View btnWxView;
  private View btnQqView;
  private View btnWeiboView;
  private View btnQuickLoginView;
  private View btnPasswordLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, so a layout
    // without one of these ids fails here, not later with a NullPointerException.
    target.mTabPhone = Utils.findRequiredView(source, R.id.tab_phone, "field 'mTabPhone'");
    target.mTabPassword = Utils.findRequiredView(source, R.id.tab_password, "field 'mTabPassword'");
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The description names both the field and the method because this view is bound twice, as a
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'mBtnGetSmsCode' and method 'onClick'");
    // castView checks the class, so a view of another type fails here with that description.
    target.mBtnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'mBtnGetSmsCode'", TextView.class);
    btnGetSmsCodeView = view;
    // Butter Knife's debouncing listener drops clicks on any debounced view until its reset,
    // posted to the main thread, runs, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx, "field 'mBtnWx' and method 'onClick'");
    target.mBtnWx = Utils.castView(view, R.id.btn_wx, "field 'mBtnWx'", TextView.class);
    btnWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq, "field 'mBtnQq' and method 'onClick'");
    target.mBtnQq = Utils.castView(view, R.id.btn_qq, "field 'mBtnQq'", TextView.class);
    btnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weibo, "field 'mBtnWeibo' and method 'onClick'");
    target.mBtnWeibo = Utils.castView(view, R.id.btn_weibo, "field 'mBtnWeibo'", TextView.class);
    btnWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are assigned as plain fields, with no listener.
    target.mVLineCode = Utils.findRequiredView(source, R.id.v_line_code, "field 'mVLineCode'");
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", TogglePasswordVisibilityEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_quickLogin, "field 'mBtnQuickLogin' and method 'onClick'");
    target.mBtnQuickLogin = Utils.castView(view, R.id.btn_quickLogin, "field 'mBtnQuickLogin'", TextView.class);
    btnQuickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_passwordLogin, "field 'mBtnPasswordLogin' and method 'onClick'");
    target.mBtnPasswordLogin = Utils.castView(view, R.id.btn_passwordLogin, "field 'mBtnPasswordLogin'", TextView.class);
    btnPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding counts as released even if a later
    // step throws.
    this.target = null;

    target.mTabPhone = null;
    target.mTabPassword = null;
    target.mEtPhone = null;
    target.mBtnGetSmsCode = null;
    target.mEtSmsCode = null;
    target.mBtnLogin = null;
    target.mBtnWx = null;
    target.mBtnQq = null;
    target.mBtnWeibo = null;
    target.mVLineCode = null;
    target.mEtPassword = null;
    target.mBtnQuickLogin = null;
    target.mBtnPasswordLogin = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    btnGetSmsCodeView.setOnClickListener(null);
    btnGetSmsCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnWxView.setOnClickListener(null);
    btnWxView = null;
    btnQqView.setOnClickListener(null);
    btnQqView = null;
    btnWeiboView.setOnClickListener(null);
    btnWeiboView = null;
    btnQuickLoginView.setOnClickListener(null);
    btnQuickLoginView = null;
    btnPasswordLoginView.setOnClickListener(null);
    btnPasswordLoginView = null;
  }
}
