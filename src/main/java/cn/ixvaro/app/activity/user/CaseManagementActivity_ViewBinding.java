/*
 * Finds the pager and tab layout for CaseManagementActivity and wires the publish button's clicks
 * to the activity's no-argument onClick. unbind undoes all of it.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class CaseManagementActivity_ViewBinding implements Unbinder {
  private CaseManagementActivity target;

  private View view7f0800ba;

  public CaseManagementActivity_ViewBinding(CaseManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseManagementActivity_ViewBinding(final CaseManagementActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", XViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_publishingCase, "method 'onClick'");
    view7f0800ba = view;
    // The clicked view is not passed on because the activity's onClick takes no argument. A second
    // click before the next frame is dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CaseManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCommonTabLayout = null;

    // The button is kept in a field only so its listener can be removed here, after target has
    // been cleared.
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
  }
}
