/*
 * ButterKnife binding for TradingFloorActivity. Each of the four sort and filter buttons is found
 * once, cast to TextView for its field, and given a click listener that forwards to onClick. The
 * list view is looked up by type. unbind clears the fields, removes the four listeners and drops
 * the kept views.
 */
package cn.ixvaro.app.activity.trading;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;

public class TradingFloorActivity_ViewBinding implements Unbinder {
  private TradingFloorActivity target;

  private View view7f08008d;

  private View view7f0800ab;

  private View view7f080083;

  private View view7f080099;

  public TradingFloorActivity_ViewBinding(TradingFloorActivity activity) {
    // Without an explicit root view, lookups search from the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public TradingFloorActivity_ViewBinding(final TradingFloorActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description string names
    // both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_composite, "field 'mBtnComposite' and method 'onClick'");
    // castView fails at bind time if the found view is not a TextView, rather than at first use.
    target.mBtnComposite = Utils.castView(view, R.id.btn_composite, "field 'mBtnComposite'", TextView.class);
    // The raw view is kept in this field so unbind can detach its listener.
    view7f08008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_newest, "field 'mBtnNewest' and method 'onClick'");
    target.mBtnNewest = Utils.castView(view, R.id.btn_newest, "field 'mBtnNewest'", TextView.class);
    view7f0800ab = view;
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
    view = Utils.findRequiredView(source, R.id.btn_filtering, "field 'mBtnFiltering' and method 'onClick'");
    target.mBtnFiltering = Utils.castView(view, R.id.btn_filtering, "field 'mBtnFiltering'", TextView.class);
    view7f080099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list has no click binding, so it is only assigned here and nulled on unbind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    TradingFloorActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnComposite = null;
    target.mBtnNewest = null;
    target.mBtnBudget = null;
    target.mBtnFiltering = null;
    target.mRecyclerView = null;

    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f080083.setOnClickListener(null);
    view7f080083 = null;
    view7f080099.setOnClickListener(null);
    view7f080099 = null;
  }
}
