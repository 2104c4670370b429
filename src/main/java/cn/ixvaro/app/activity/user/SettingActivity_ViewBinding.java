/*
 * Connects SettingActivity's seven option views to the layout and forwards a tap on any of them to
 * the activity's onClick(View), which switches on the tapped view's id. The one-argument
 * constructor binds against the window's decor view. unbind() clears both the fields and the
 * listeners, and it may be called only once.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.ItemOptionView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null value marks the bindings as already cleared.
   */
  private SettingActivity target;

  /**
   * Each of these seven view fields keeps one clickable view so unbind() can detach its listener
   * later.
   */
  private View view2131296738;

  private View view2131296739;

  private View view2131296746;

  private View view2131296751;

  private View view2131296736;

  private View view2131296767;

  private View view2131297134;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws instead of returning null when the layout lacks this id, so a
    // missing row fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.btn_accountNumberSecurity, "field 'mBtnAccountNumberSecurity' and method 'onClick'");
    target.mBtnAccountNumberSecurity = Utils.castView(view, R.id.btn_accountNumberSecurity, "field 'mBtnAccountNumberSecurity'", ItemOptionView.class);
    view2131296738 = view;
    // All seven listeners pass the clicked view p0 on unchanged. This is what lets one
    // onClick(View) tell the rows apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clearCache, "field 'mBtnClearCache' and method 'onClick'");
    target.mBtnClearCache = Utils.castView(view, R.id.btn_clearCache, "field 'mBtnClearCache'", ItemOptionView.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contactUs, "field 'mBtnContactUs' and method 'onClick'");
    target.mBtnContactUs = Utils.castView(view, R.id.btn_contactUs, "field 'mBtnContactUs'", ItemOptionView.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacySettings, "field 'mBtnPrivacySettings' and method 'onClick'");
    target.mBtnPrivacySettings = Utils.castView(view, R.id.btn_privacySettings, "field 'mBtnPrivacySettings'", ItemOptionView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "field 'mBtnAbout' and method 'onClick'");
    target.mBtnAbout = Utils.castView(view, R.id.btn_about, "field 'mBtnAbout'", ItemOptionView.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exit button is cast to TextView, unlike the ItemOptionView rows. A layout view of
    // another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'mBtnExit' and method 'onClick'");
    target.mBtnExit = Utils.castView(view, R.id.btn_exit, "field 'mBtnExit'", TextView.class);
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeavatar, "field 'changeavatar' and method 'onClick'");
    target.changeavatar = Utils.castView(view, R.id.changeavatar, "field 'changeavatar'", ItemOptionView.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.mBtnAccountNumberSecurity = null;
    target.mBtnClearCache = null;
    target.mBtnContactUs = null;
    target.mBtnPrivacySettings = null;
    target.mBtnAbout = null;
    target.mBtnExit = null;
    target.changeavatar = null;

    // The listeners capture the final target, so each must be removed for the activity to stop
    // being reachable from its views.
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
  }
}
