/*
 * Binds the deposit screen's views and clicks. The constructor looks up every required view under
 * source and stores it in the activity's fields. It wraps each of the four clickable views in a
 * debouncing listener that forwards to the activity's onClick, and keeps those views so unbind can
 * detach the listeners. unbind clears the fields and listeners and may run only once.
 */
package cn.ixvaro.app.activity.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.zpj.widget.checkbox.SmoothCheckBox;

public class GoodFaithDepositActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private GoodFaithDepositActivity target;

  private View viewCbRead;

  private View viewJoinin;

  private View viewAgreeADeal;

  private View viewTradingRules;

  public GoodFaithDepositActivity_ViewBinding(GoodFaithDepositActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public GoodFaithDepositActivity_ViewBinding(final GoodFaithDepositActivity target, View source) {
    this.target = target;

    View view;
    target.mTvFaq = Utils.findRequiredViewAsType(source, R.id.tv_faq, "field 'mTvFaq'", TextView.class);
    target.text44 = Utils.findRequiredViewAsType(source, R.id.text44, "field 'text44'", TextView.class);
    target.textx66 = Utils.findRequiredViewAsType(source, R.id.textx66, "field 'textx66'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, so a layout missing cb_read
    // fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.cb_read, "field 'mCbRead' and method 'onClick'");
    target.mCbRead = Utils.castView(view, R.id.cb_read, "field 'mCbRead'", SmoothCheckBox.class);
    viewCbRead = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinin, "field 'joinin' and method 'onClick'");
    target.joinin = Utils.castView(view, R.id.joinin, "field 'joinin'", TextView.class);
    viewJoinin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button has a click handler but no field, so the view is kept only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_agreeADeal, "method 'onClick'");
    viewAgreeADeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tradingRules, "method 'onClick'");
    viewTradingRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodFaithDepositActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFaq = null;
    target.text44 = null;
    target.textx66 = null;
    target.mCbRead = null;
    target.joinin = null;

    // Listeners are removed so the detached views no longer hold the anonymous listeners that
    // reference the activity.
    viewCbRead.setOnClickListener(null);
    viewCbRead = null;
    viewJoinin.setOnClickListener(null);
    viewJoinin = null;
    viewAgreeADeal.setOnClickListener(null);
    viewAgreeADeal = null;
    viewTradingRules.setOnClickListener(null);
    viewTradingRules = null;
  }
}
