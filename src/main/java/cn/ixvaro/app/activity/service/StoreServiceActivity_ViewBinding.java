/*
 * Wires StoreServiceActivity's fields to views found by id under a root view, and routes clicks on
 * the back, search, focus and more buttons, debounced, to the activity's onClick(View) with the
 * clicked view, so that one method can switch on the id. unbind reverses all of it: it nulls every
 * bound field, detaches the four listeners and throws if called again.
 */
package cn.ixvaro.app.activity.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.viewPager.XViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class StoreServiceActivity_ViewBinding implements Unbinder {
  private StoreServiceActivity target;

  /**
   * Button views are kept only so unbind can remove their listeners.
   */
  private View btnBackView;

  private View btnSearchView;

  private View btnFocusView;

  private View btnMoreView;

  public StoreServiceActivity_ViewBinding(StoreServiceActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public StoreServiceActivity_ViewBinding(final StoreServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through so onClick can tell the four buttons apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    // The search button binds as a TextView, unlike the other three, which are ImageViews.
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_focus, "field 'mBtnFocus' and method 'onClick'");
    target.mBtnFocus = Utils.castView(view, R.id.btn_focus, "field 'mBtnFocus'", ImageView.class);
    btnFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onClick'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", ImageView.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step; each still throws if missing or
    // of another type.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mIvBao = Utils.findRequiredViewAsType(source, R.id.iv_bao, "field 'mIvBao'", ImageView.class);
    target.mIvYou = Utils.findRequiredViewAsType(source, R.id.iv_you, "field 'mIvYou'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvCompletion = Utils.findRequiredViewAsType(source, R.id.tv_completion, "field 'mTvCompletion'", TextView.class);
    target.mTvNumberEmployers = Utils.findRequiredViewAsType(source, R.id.tv_numberEmployers, "field 'mTvNumberEmployers'", TextView.class);
    target.mTvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'mTvGood'", TextView.class);
    // The tab layout and pager are bound like the rest; initView needs them before setting tab
    // data and the adapter.
    target.mMTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mMTabLayout'", CommonTabLayout.class);
    target.mViewPagerView = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPagerView'", XViewPager.class);
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoreServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call fails the null check.
    this.target = null;

    // Dropping these references stops the activity from holding its old views.
    target.mBtnBack = null;
    target.mBtnSearch = null;
    target.mBtnFocus = null;
    target.mBtnMore = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mIvVip = null;
    target.mIvBao = null;
    target.mIvYou = null;
    target.mTvScore = null;
    target.mTvCompletion = null;
    target.mTvNumberEmployers = null;
    target.mTvGood = null;
    target.mMTabLayout = null;
    target.mViewPagerView = null;
    target.mFlTop = null;

    // Each listener captures the final target, so removing it breaks the view's reference to the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnFocusView.setOnClickListener(null);
    btnFocusView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
  }
}
