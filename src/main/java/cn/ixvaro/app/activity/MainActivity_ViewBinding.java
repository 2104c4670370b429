/*
 * Connects MainActivity to its views. The constructor finds the pager and the tab bar by id,
 * stores them in the activity's fields, and routes clicks on the publish button to
 * MainActivity.onClick. unbind clears all of this and works only once.
 */
package cn.ixvaro.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnPublishView;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, lookups start from the window's decor view, so the activity's
    // whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mMViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mMViewPager'", XViewPager.class);
    target.mMTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mMTabLayout'", CommonTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    btnPublishView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMViewPager = null;
    target.mMTabLayout = null;

    // Removing the listener drops the button's reference to the activity.
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
