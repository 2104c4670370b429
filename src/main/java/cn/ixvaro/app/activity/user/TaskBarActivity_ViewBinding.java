/*
 * Finds TaskBarActivity's pager and tab layout under a root view (by default the window's decor
 * view) and clears them again in unbind(). There are no click listeners, so unbinding only nulls
 * the fields.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class TaskBarActivity_ViewBinding implements Unbinder {
  private TaskBarActivity target;

  public TaskBarActivity_ViewBinding(TaskBarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskBarActivity_ViewBinding(TaskBarActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", XViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    TaskBarActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCommonTabLayout = null;
  }
}
