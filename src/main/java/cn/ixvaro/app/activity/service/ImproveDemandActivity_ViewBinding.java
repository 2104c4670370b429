/*
 * Binds the views of an ImproveDemandActivity layout to its fields and routes clicks on five of
 * them to the activity's single onClick. The constructor looks each view up by id in the given
 * root, casts it to the declared widget type and stores it on the target. The clickable views are
 * also kept in private fields so that unbind can detach their listeners later. unbind clears the
 * target's fields, removes the listeners and drops its own references; it works once, and a second
 * call throws.
 */
package cn.ixvaro.app.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.zpj.widget.checkbox.SmoothCheckBox;

public class ImproveDemandActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private ImproveDemandActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the four View fields below serve
   * the same purpose.
   */
  private View view7f0800c2;

  private View view7f080083;

  private View view7f080080;

  private View view7f0800d7;

  private View view7f0800d1;

  public ImproveDemandActivity_ViewBinding(ImproveDemandActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ImproveDemandActivity_ViewBinding(final ImproveDemandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails rather than returning null when the id is absent, and its message
    // names the field and method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_requirementType, "field 'mBtnRequirementType' and method 'onClick'");
    target.mBtnRequirementType = Utils.castView(view, R.id.btn_requirementType, "field 'mBtnRequirementType'", TextView.class);
    view7f0800c2 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick; all five buttons share
    // the activity's onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_budget, "field 'mBtnBudget' and method 'onClick'");
    target.mBtnBudget = Utils.castView(view, R.id.btn_budget, "field 'mBtnBudget'", TextView.class);
    view7f080083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no click listener, so each is looked up and cast in a single call and
    // no reference is kept here.
    target.mEtDemandInfo = Utils.findRequiredViewAsType(source, R.id.et_demandInfo, "field 'mEtDemandInfo'", EditText.class);
    target.mEtRequirementsDescribe = Utils.findRequiredViewAsType(source, R.id.et_requirementsDescribe, "field 'mEtRequirementsDescribe'", EditText.class);
    target.mCbRead = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'mCbRead'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_agreeADeal, "field 'mBtnAgreeADeal' and method 'onClick'");
    target.mBtnAgreeADeal = Utils.castView(view, R.id.btn_agreeADeal, "field 'mBtnAgreeADeal'", TextView.class);
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tradingRules, "field 'mBtnTradingRules' and method 'onClick'");
    target.mBtnTradingRules = Utils.castView(view, R.id.btn_tradingRules, "field 'mBtnTradingRules'", TextView.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    view7f0800d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveDemandActivity target = this.target;
    // this.target is nulled just below, so only the first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRequirementType = null;
    target.mBtnBudget = null;
    target.mEtDemandInfo = null;
    target.mEtRequirementsDescribe = null;
    target.mCbRead = null;
    target.mBtnAgreeADeal = null;
    target.mBtnTradingRules = null;
    target.mBtnSubmit = null;

    // Removing the listener stops the view from holding the anonymous listener, which references
    // the activity.
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f080083.setOnClickListener(null);
    view7f080083 = null;
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
  }
}
