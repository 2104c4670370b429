/*
 * Binds the guide screen's views and clicks. The constructor resolves each required view under
 * source into the activity's fields. The three buttons also get a debouncing listener that calls
 * the activity's onClick, and those button views are kept for unbind. The banner and tab layout
 * are fields only and have no listener. unbind nulls the fields, detaches the three listeners and
 * throws if called twice.
 */
package cn.ixvaro.app.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.ms.banner.Banner;

public class GuideActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null state to reject a repeat call.
   */
  private GuideActivity target;

  private View viewServiceProviders;

  private View viewEmployers;

  private View viewLookAround;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a Banner, so layout and field type must agree.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // One lookup serves both purposes: the view is cast into the field and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_service_providers, "field 'mBtnServiceProviders' and method 'onClick'");
    target.mBtnServiceProviders = Utils.castView(view, R.id.btn_service_providers, "field 'mBtnServiceProviders'", ImageView.class);
    viewServiceProviders = view;
    // The debouncing wrapper drops a rapid second tap, which would otherwise start
    // RegisterActivity twice before finish takes effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_employers, "field 'mBtnEmployers' and method 'onClick'");
    target.mBtnEmployers = Utils.castView(view, R.id.btn_employers, "field 'mBtnEmployers'", ImageView.class);
    viewEmployers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field only; no click handler is attached, so unbind has no listener to remove for it.
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_look_around, "field 'mBtnLookAround' and method 'onClick'");
    target.mBtnLookAround = Utils.castView(view, R.id.btn_look_around, "field 'mBtnLookAround'", TextView.class);
    viewLookAround = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a later unbind call hits the guard above even if clearing
    // the fields below fails.
    this.target = null;

    target.mBanner = null;
    target.mBtnServiceProviders = null;
    target.mBtnEmployers = null;
    target.mLlTab = null;
    target.mBtnLookAround = null;

    // Detaching listeners drops the anonymous click handlers that hold the activity reference.
    viewServiceProviders.setOnClickListener(null);
    viewServiceProviders = null;
    viewEmployers.setOnClickListener(null);
    viewEmployers = null;
    viewLookAround.setOnClickListener(null);
    viewLookAround = null;
  }
}
