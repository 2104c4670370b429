/*
 * Connects a MyProviderFragment to its inflated layout. The constructor looks up each view by
 * resource id, stores it in the fragment's fields, and sends clicks on twenty of those views to
 * the fragment's single onClick(View) method. That method receives the tapped view and must use it
 * to tell the sources apart. unbind() reverses the work: it nulls each fragment field it set and
 * detaches each click listener, and it can run only once per binding. The private *View fields
 * exist only so unbind() can reach the clickable views again, including the shops-preview view,
 * which has no fragment field.
 */
package cn.ixvaro.app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

/**
 * Unbinder lets whoever holds this object call unbind() to release the views it bound.
 */
public class MyProviderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a second call.
   */
  private MyProviderFragment target;

  /**
   * Kept so unbind() can remove the listener set on the settings view; each *View field below
   * plays the same role for its own view.
   */
  private View btnSettingView;

  private View btnMessageView;

  private View ivHeadView;

  private View tvNameView;

  private View ivTagVView;

  private View ivTagBView;

  private View btnHomePageView;

  private View btnSwitchEmployersView;

  private View btnMyBalanceView;

  private View btnServiceManagerView;

  private View btnCaseManagementView;

  private View btnAllOrdersView;

  private View btnWaitingListView;

  private View btnOngoingView;

  private View btnFinishedView;

  private View btnViewAllTasksView;

  private View btnServiceSettopView;

  private View btnPromotionGoldView;

  private View btnPromotionIntroductionView;

  private View btnShopsPreviewView;

  /**
   * source must be the root of a layout that contains every id used below. A missing id, or a view
   * of the wrong class, makes the Utils lookups throw IllegalStateException, and the quoted
   * description names the field or method in that message. Fields assigned before the failing
   * lookup stay set.
   */
  public MyProviderFragment_ViewBinding(MyProviderFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result until that result is cast
    // into the fragment field, saved for unbind() and given its listener.
    View view;
    // Views that need only a field and no click handler are found and cast in a single call.
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    target.mSwWorkingState = Utils.findRequiredViewAsType(source, R.id.sw_workingState, "field 'mSwWorkingState'", Switch.class);
    target.mTvWorkingState = Utils.findRequiredViewAsType(source, R.id.tv_workingState, "field 'mTvWorkingState'", TextView.class);
    // Clickable views take two steps. findRequiredView returns the plain View, so the same object
    // can be cast for the field and also kept as a View for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'mBtnSetting' and method 'onClick'");
    // castView throws if btn_setting is not an ImageView in the layout.
    target.mBtnSetting = Utils.castView(view, R.id.btn_setting, "field 'mBtnSetting'", ImageView.class);
    btnSettingView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs the reset
    // posted by the previous accepted click. That flag is shared by all such listeners, so rapid
    // taps on two different views here also collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same fragment method with the clicked view, so
        // onClick must tell controls apart using that view argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'mBtnMessage' and method 'onClick'");
    target.mBtnMessage = Utils.castView(view, R.id.btn_message, "field 'mBtnMessage'", ImageView.class);
    // Saved before the listener is attached, so unbind() clears the listener on the very instance
    // it was set on.
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Image and text views such as iv_head and tv_name are made clickable the same way as the
    // buttons, and they share the same handler.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tag_v, "field 'mIvTagV' and method 'onClick'");
    target.mIvTagV = Utils.castView(view, R.id.iv_tag_v, "field 'mIvTagV'", ImageView.class);
    ivTagVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tag_b, "field 'mIvTagB' and method 'onClick'");
    target.mIvTagB = Utils.castView(view, R.id.iv_tag_b, "field 'mIvTagB'", ImageView.class);
    ivTagBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the button-named views are cast to TextView rather than ImageView. The class
    // given must match the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_homePage, "field 'mBtnHomePage' and method 'onClick'");
    target.mBtnHomePage = Utils.castView(view, R.id.btn_homePage, "field 'mBtnHomePage'", TextView.class);
    btnHomePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switchEmployers, "field 'mBtnSwitchEmployers' and method 'onClick'");
    target.mBtnSwitchEmployers = Utils.castView(view, R.id.btn_switchEmployers, "field 'mBtnSwitchEmployers'", TextView.class);
    btnSwitchEmployersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_myBalance, "field 'mBtnMyBalance' and method 'onClick'");
    target.mBtnMyBalance = Utils.castView(view, R.id.btn_myBalance, "field 'mBtnMyBalance'", TextView.class);
    btnMyBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_serviceManager, "field 'mBtnServiceManager' and method 'onClick'");
    target.mBtnServiceManager = Utils.castView(view, R.id.btn_serviceManager, "field 'mBtnServiceManager'", TextView.class);
    btnServiceManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_caseManagement, "field 'mBtnCaseManagement' and method 'onClick'");
    target.mBtnCaseManagement = Utils.castView(view, R.id.btn_caseManagement, "field 'mBtnCaseManagement'", TextView.class);
    btnCaseManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_allOrders through btn_finished are four separate click sources, and onClick receives
    // whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.btn_allOrders, "field 'mBtnAllOrders' and method 'onClick'");
    target.mBtnAllOrders = Utils.castView(view, R.id.btn_allOrders, "field 'mBtnAllOrders'", TextView.class);
    btnAllOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_waitingList, "field 'mBtnWaitingList' and method 'onClick'");
    target.mBtnWaitingList = Utils.castView(view, R.id.btn_waitingList, "field 'mBtnWaitingList'", TextView.class);
    btnWaitingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ongoing, "field 'mBtnOngoing' and method 'onClick'");
    target.mBtnOngoing = Utils.castView(view, R.id.btn_ongoing, "field 'mBtnOngoing'", TextView.class);
    btnOngoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finished, "field 'mBtnFinished' and method 'onClick'");
    target.mBtnFinished = Utils.castView(view, R.id.btn_finished, "field 'mBtnFinished'", TextView.class);
    btnFinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_viewAllTasks, "field 'mBtnViewAllTasks' and method 'onClick'");
    // btn_viewAllTasks is bound as a LinearLayout, so the click target is a container. Changing
    // its type in the layout means changing this cast and the fragment field.
    target.mBtnViewAllTasks = Utils.castView(view, R.id.btn_viewAllTasks, "field 'mBtnViewAllTasks'", LinearLayout.class);
    btnViewAllTasksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The task list and the statistics text views are display-only, so they get no listener and no
    // saved *View field.
    target.mRecyclerViewTaskList = Utils.findRequiredViewAsType(source, R.id.recyclerView_taskList, "field 'mRecyclerViewTaskList'", RecyclerView.class);
    target.mTvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_yesterdayIncome, "field 'mTvYesterdayIncome'", TextView.class);
    target.mTv7dayIncome = Utils.findRequiredViewAsType(source, R.id.tv_7dayIncome, "field 'mTv7dayIncome'", TextView.class);
    target.mTvAmountRefundedYesterday = Utils.findRequiredViewAsType(source, R.id.tv_amountRefundedYesterday, "field 'mTvAmountRefundedYesterday'", TextView.class);
    target.mTvYestodayPageView = Utils.findRequiredViewAsType(source, R.id.tv_yestodayPageView, "field 'mTvYestodayPageView'", TextView.class);
    target.mTvNumberVisitorsYesterday = Utils.findRequiredViewAsType(source, R.id.tv_numberVisitorsYesterday, "field 'mTvNumberVisitorsYesterday'", TextView.class);
    target.mTvAverageStayTimeYesterday = Utils.findRequiredViewAsType(source, R.id.tv_averageStayTimeYesterday, "field 'mTvAverageStayTimeYesterday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_serviceSettop, "field 'mBtnServiceSettop' and method 'onClick'");
    target.mBtnServiceSettop = Utils.castView(view, R.id.btn_serviceSettop, "field 'mBtnServiceSettop'", TextView.class);
    btnServiceSettopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_promotionGold, "field 'mBtnPromotionGold' and method 'onClick'");
    target.mBtnPromotionGold = Utils.castView(view, R.id.btn_promotionGold, "field 'mBtnPromotionGold'", TextView.class);
    btnPromotionGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_promotionIntroduction, "field 'mBtnPromotionIntroduction' and method 'onClick'");
    target.mBtnPromotionIntroduction = Utils.castView(view, R.id.btn_promotionIntroduction, "field 'mBtnPromotionIntroduction'", TextView.class);
    btnPromotionIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_shopsPreview is only a click source: no fragment field receives it, and the description
    // names only the method. btnShopsPreviewView is therefore the sole reference kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.btn_shopsPreview, "method 'onClick'");
    btnShopsPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyProviderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment no longer holds the view hierarchy
    // after unbind().
    target.mFlTop = null;
    target.mSwWorkingState = null;
    target.mTvWorkingState = null;
    target.mBtnSetting = null;
    target.mBtnMessage = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mIvTagV = null;
    target.mIvTagB = null;
    target.mBtnHomePage = null;
    target.mBtnSwitchEmployers = null;
    target.mBtnMyBalance = null;
    target.mBtnServiceManager = null;
    target.mBtnCaseManagement = null;
    target.mBtnAllOrders = null;
    target.mBtnWaitingList = null;
    target.mBtnOngoing = null;
    target.mBtnFinished = null;
    target.mBtnViewAllTasks = null;
    target.mRecyclerViewTaskList = null;
    target.mTvYesterdayIncome = null;
    target.mTv7dayIncome = null;
    target.mTvAmountRefundedYesterday = null;
    target.mTvYestodayPageView = null;
    target.mTvNumberVisitorsYesterday = null;
    target.mTvAverageStayTimeYesterday = null;
    target.mBtnServiceSettop = null;
    target.mBtnPromotionGold = null;
    target.mBtnPromotionIntroduction = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the constructor's target, so a listener left in place would keep the fragment reachable from
    // its view.
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivTagVView.setOnClickListener(null);
    ivTagVView = null;
    ivTagBView.setOnClickListener(null);
    ivTagBView = null;
    btnHomePageView.setOnClickListener(null);
    btnHomePageView = null;
    btnSwitchEmployersView.setOnClickListener(null);
    btnSwitchEmployersView = null;
    btnMyBalanceView.setOnClickListener(null);
    btnMyBalanceView = null;
    btnServiceManagerView.setOnClickListener(null);
    btnServiceManagerView = null;
    btnCaseManagementView.setOnClickListener(null);
    btnCaseManagementView = null;
    btnAllOrdersView.setOnClickListener(null);
    btnAllOrdersView = null;
    btnWaitingListView.setOnClickListener(null);
    btnWaitingListView = null;
    btnOngoingView.setOnClickListener(null);
    btnOngoingView = null;
    btnFinishedView.setOnClickListener(null);
    btnFinishedView = null;
    btnViewAllTasksView.setOnClickListener(null);
    btnViewAllTasksView = null;
    btnServiceSettopView.setOnClickListener(null);
    btnServiceSettopView = null;
    btnPromotionGoldView.setOnClickListener(null);
    btnPromotionGoldView = null;
    btnPromotionIntroductionView.setOnClickListener(null);
    btnPromotionIntroductionView = null;
    // The shops-preview listener is cleared here even though no fragment field was ever set for
    // it.
    btnShopsPreviewView.setOnClickListener(null);
    btnShopsPreviewView = null;
  }
}
