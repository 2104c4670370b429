/*
 * ButterKnife binding that finds the five TextViews of TaskDetailsActivity in its layout, assigns
 * them to its fields, and clears them again on unbind.
 */
package cn.ixvaro.app.activity.trading;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  private TaskDetailsActivity target;

  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    // When no view is given, lookups search the activity's whole window, starting from its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, when the
    // activity binds.
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_budget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tv_budget'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tab_phone, "field 'tvphone'", TextView.class);
    target.btnEagerlyFetch = Utils.findRequiredViewAsType(source, R.id.btn_eagerlyFetch, "field 'btnEagerlyFetch'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_details = null;
    target.tv_price = null;
    target.tv_budget = null;
    target.tvphone = null;
    target.btnEagerlyFetch = null;
  }
}
