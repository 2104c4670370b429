/*
 * Binds a MyFragment to its inflated layout for ButterKnife. The constructor resolves nineteen
 * required views by id into the fragment's fields and gives sixteen of them a click listener that
 * calls the fragment's single onClick with the tapped view, which then switches on its id. The
 * recycler, the top frame and the orders row are bound without listeners. unbind undoes both steps
 * and may be called only once; a second call throws because target is already null.
 */
package cn.ixvaro.app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;
import cn.ixvaro.app.view.OrderTagTextView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; its null state is what marks the binding as cleared.
   */
  private MyFragment target;

  /**
   * One field per clickable view, so unbind can remove its listener. Each anonymous listener
   * captures the final target, so a listener left attached would keep the fragment reachable from
   * the view.
   */
  private View settingClickView;

  private View messageClickView;

  private View headClickView;

  private View nameClickView;

  private View homePageClickView;

  private View switchingServiceProviderClickView;

  private View myFavoriteClickView;

  private View myFocusClickView;

  private View footprintClickView;

  private View couponsClickView;

  private View allOrdersClickView;

  private View eagerlyFetchClickView;

  private View publishedClickView;

  private View ongoingClickView;

  private View evaluateClickView;

  private View completeClickView;

  /**
   * source is the root of the fragment's inflated layout. Every lookup below is required, so a
   * missing id throws here instead of leaving a field null.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // findRequiredView fetches the view untyped, so one reference can both be cast into the field
    // and receive the listener; castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'mBtnSetting' and method 'onClick'");
    target.mBtnSetting = Utils.castView(view, R.id.btn_setting, "field 'mBtnSetting'", ImageView.class);
    settingClickView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // dispatched, so a quick double tap on settings starts one SettingActivity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'mBtnMessage' and method 'onClick'");
    target.mBtnMessage = Utils.castView(view, R.id.btn_message, "field 'mBtnMessage'", ImageView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The name label is clickable too. It shares the handler with the avatar and the home page
    // button, and onClick sends all three to the same branch.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_homePage, "field 'mBtnHomePage' and method 'onClick'");
    target.mBtnHomePage = Utils.castView(view, R.id.btn_homePage, "field 'mBtnHomePage'", TextView.class);
    homePageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Whether this tap opens the intake screen or posts a switch event is decided in
    // MyFragment.onClick from the user's identity at tap time.
    view = Utils.findRequiredView(source, R.id.btn_switchingServiceProvider, "field 'mBtnSwitchingServiceProvider' and method 'onClick'");
    target.mBtnSwitchingServiceProvider = Utils.castView(view, R.id.btn_switchingServiceProvider, "field 'mBtnSwitchingServiceProvider'", TextView.class);
    switchingServiceProviderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The favorite, focus, footprint and coupons labels are also counters that
    // onUserInfoUpdateListener rewrites; binding them here is what gives that method non-null
    // views.
    view = Utils.findRequiredView(source, R.id.btn_myFavorite, "field 'mBtnMyFavorite' and method 'onClick'");
    target.mBtnMyFavorite = Utils.castView(view, R.id.btn_myFavorite, "field 'mBtnMyFavorite'", TextView.class);
    myFavoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_myFocus, "field 'mBtnMyFocus' and method 'onClick'");
    target.mBtnMyFocus = Utils.castView(view, R.id.btn_myFocus, "field 'mBtnMyFocus'", TextView.class);
    myFocusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_footprint, "field 'mBtnFootprint' and method 'onClick'");
    target.mBtnFootprint = Utils.castView(view, R.id.btn_footprint, "field 'mBtnFootprint'", TextView.class);
    footprintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupons, "field 'mBtnCoupons' and method 'onClick'");
    target.mBtnCoupons = Utils.castView(view, R.id.btn_coupons, "field 'mBtnCoupons'", TextView.class);
    couponsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The top frame only gets a field, used for the status bar padding set in initData, and has no
    // listener.
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_allOrders, "field 'mBtnAllOrders' and method 'onClick'");
    target.mBtnAllOrders = Utils.castView(view, R.id.btn_allOrders, "field 'mBtnAllOrders'", TextView.class);
    allOrdersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_eagerlyFetch, "field 'mBtnEagerlyFetch' and method 'onClick'");
    target.mBtnEagerlyFetch = Utils.castView(view, R.id.btn_eagerlyFetch, "field 'mBtnEagerlyFetch'", TextView.class);
    eagerlyFetchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four order tags are cast to OrderTagTextView, so the layout must declare that class for
    // these ids.
    view = Utils.findRequiredView(source, R.id.btn_published, "field 'mBtnPublished' and method 'onClick'");
    target.mBtnPublished = Utils.castView(view, R.id.btn_published, "field 'mBtnPublished'", OrderTagTextView.class);
    publishedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ongoing, "field 'mBtnOngoing' and method 'onClick'");
    target.mBtnOngoing = Utils.castView(view, R.id.btn_ongoing, "field 'mBtnOngoing'", OrderTagTextView.class);
    ongoingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'mBtnEvaluate' and method 'onClick'");
    target.mBtnEvaluate = Utils.castView(view, R.id.btn_evaluate, "field 'mBtnEvaluate'", OrderTagTextView.class);
    evaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", OrderTagTextView.class);
    completeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last and without a listener. onUserInfoUpdateListener toggles its visibility and
    // null-checks it for the time after unbind.
    target.mLlThereAreOrders = Utils.findRequiredViewAsType(source, R.id.ll_thereAreOrders, "field 'mLlThereAreOrders'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // target is read into a local before the field is cleared, so the nulling below still reaches
    // the fragment while any second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the fragment outlive its views without holding them.
    target.mRecyclerView = null;
    target.mBtnSetting = null;
    target.mBtnMessage = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mBtnHomePage = null;
    target.mBtnSwitchingServiceProvider = null;
    target.mBtnMyFavorite = null;
    target.mBtnMyFocus = null;
    target.mBtnFootprint = null;
    target.mBtnCoupons = null;
    target.mFlTop = null;
    target.mBtnAllOrders = null;
    target.mBtnEagerlyFetch = null;
    target.mBtnPublished = null;
    target.mBtnOngoing = null;
    target.mBtnEvaluate = null;
    target.mBtnComplete = null;
    target.mLlThereAreOrders = null;

    // Listeners are removed after the fields are cleared. Each removal uses the stored view,
    // because the fragment's own fields are already null at this point.
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    homePageClickView.setOnClickListener(null);
    homePageClickView = null;
    switchingServiceProviderClickView.setOnClickListener(null);
    switchingServiceProviderClickView = null;
    myFavoriteClickView.setOnClickListener(null);
    myFavoriteClickView = null;
    myFocusClickView.setOnClickListener(null);
    myFocusClickView = null;
    footprintClickView.setOnClickListener(null);
    footprintClickView = null;
    couponsClickView.setOnClickListener(null);
    couponsClickView = null;
    allOrdersClickView.setOnClickListener(null);
    allOrdersClickView = null;
    eagerlyFetchClickView.setOnClickListener(null);
    eagerlyFetchClickView = null;
    publishedClickView.setOnClickListener(null);
    publishedClickView = null;
    ongoingClickView.setOnClickListener(null);
    ongoingClickView = null;
    evaluateClickView.setOnClickListener(null);
    evaluateClickView = null;
    // This removes the last listener; after this the binding holds no views and cannot be reused.
    completeClickView.setOnClickListener(null);
    completeClickView = null;
  }
}
