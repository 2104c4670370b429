/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view in
 * source by id, stores it in the fragment's field and attaches click listeners to three buttons,
 * and unbind reverses all of it. The constructor needs the layout to exist already, and unbind may
 * run only once: a second call finds target already null and throws. Two buttons, btn_recommend
 * and btn_recommendRightAway, both lead to onClickRecommend, while btn_edit passes the tapped view
 * to onClick.
 */
package cn.ixvaro.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.flyco.tablayout.SlidingTabLayout2;
import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;
import com.ms.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Views that got a click listener are kept here so unbind can detach it. Each listener captures
   * the final target, so a listener left attached would keep the fragment reachable from the view.
   */
  private View recommendClickView;

  private View recommendRightAwayClickView;

  private View editClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    View view;
    // findRequiredView throws when the id is absent from source, and castView then checks the
    // class, so a layout that lacks this button or gives it another type fails at bind time
    // instead of on first use.
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'mBtnRecommend' and method 'onClickRecommend'");
    target.mBtnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'mBtnRecommend'", TextView.class);
    recommendClickView = view;
    // Wired as @OnClick(R.id.btn_recommend) says. The debouncing listener drops a repeat tap that
    // arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecommend();
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mEtDemand = Utils.findRequiredViewAsType(source, R.id.et_demand, "field 'mEtDemand'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onClick'");
    target.mBtnEdit = Utils.castView(view, R.id.btn_edit, "field 'mBtnEdit'", TextView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Uses the same handler as btn_recommend, so both buttons start one action.
    view = Utils.findRequiredView(source, R.id.btn_recommendRightAway, "field 'mBtnRecommendRightAway' and method 'onClickRecommend'");
    target.mBtnRecommendRightAway = Utils.castView(view, R.id.btn_recommendRightAway, "field 'mBtnRecommendRightAway'", TextView.class);
    recommendRightAwayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecommend();
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout2.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mRvTools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'mRvTools'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlTop = null;
    target.mBtnRecommend = null;
    target.mBanner = null;
    target.mEtDemand = null;
    target.mEtPhone = null;
    target.mBtnEdit = null;
    target.mBtnRecommendRightAway = null;
    target.mSlidingTabLayout = null;
    target.mRecyclerView = null;
    target.mLlTop = null;
    target.mRvTools = null;

    // Listeners are detached after the fields are cleared, which drops the last references from
    // the views back to the fragment.
    recommendClickView.setOnClickListener(null);
    recommendClickView = null;
    recommendRightAwayClickView.setOnClickListener(null);
    recommendRightAwayClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
  }
}
