/*
 * Binds the service details screen's views to fields on a ServiceDetailsActivity and routes taps
 * on eight of those views to the activity's single onClick method. The constructor finds each view
 * by resource id inside a root view, casts it to the field's declared type and stores it on the
 * activity. For the clickable views, it also keeps its own reference so the listener can be
 * detached later. unbind reverses all of this once, clearing the activity's view fields and then
 * the listeners.
 */
package cn.ixvaro.app.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.flyco.tablayout.CommonTabLayout;
import com.ms.banner.Banner;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

/**
 * ButterKnife Unbinder for ServiceDetailsActivity: construction does the binding and unbind undoes
 * it, and unbind may be called only once per instance.
 */
public class ServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private ServiceDetailsActivity target;

  /**
   * The binding keeps this and the seven fields below so unbind can still remove their click
   * listeners after the activity's own fields have been nulled.
   */
  private View btnMoreView;

  private View btnIntoTheStoreToSeeView;

  private View btnViewAllCasesView;

  private View btnShopView;

  private View btnCollectionView;

  private View btnWxconsultingView;

  private View btnTelephoneCounselingView;

  private View btnBuyNowView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be inflated into the window, or the first required lookup fails.
   */
  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views in the order they appear below; a missing id or a view of the wrong class makes
   * the ButterKnife lookup throw, and the quoted description names the field in that error.
   */
  public ServiceDetailsActivity_ViewBinding(final ServiceDetailsActivity target, View source) {
    this.target = target;

    target.mMCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mMCommonTabLayout'", CommonTabLayout.class);
    // Reused for each clickable view so the one lookup serves the field, the stored reference and
    // the listener.
    View view;
    // Clickable views are found untyped first and then cast, because the same View object is
    // needed both as the typed field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onClick'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", ImageView.class);
    btnMoreView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every one of the eight listeners calls the same method, so onClick must tell the buttons
        // apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    // Display-only views use the combined find-and-cast lookup and store no separate reference,
    // because there is no listener to remove later.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mQmFlTag = Utils.findRequiredViewAsType(source, R.id.qmFl_tag, "field 'mQmFlTag'", QMUIFloatLayout.class);
    target.mTvPriceService = Utils.findRequiredViewAsType(source, R.id.tv_price_service, "field 'mTvPriceService'", TextView.class);
    target.mTvAverageWorkingHours = Utils.findRequiredViewAsType(source, R.id.tv_averageWorkingHours, "field 'mTvAverageWorkingHours'", TextView.class);
    target.mTvCorrespondingAverage = Utils.findRequiredViewAsType(source, R.id.tv_correspondingAverage, "field 'mTvCorrespondingAverage'", TextView.class);
    target.mTvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_totalSales, "field 'mTvTotalSales'", TextView.class);
    target.mTvCollectNumber = Utils.findRequiredViewAsType(source, R.id.tv_collectNumber, "field 'mTvCollectNumber'", TextView.class);
    target.mTvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'mTvAttribute'", TextView.class);
    target.mTvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'mTvMargin'", TextView.class);
    target.mTvCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_commentsNum, "field 'mTvCommentsNum'", TextView.class);
    target.mBtnShowAll = Utils.findRequiredViewAsType(source, R.id.btn_show_all, "field 'mBtnShowAll'", TextView.class);
    target.mQmflEvaluationTag = Utils.findRequiredViewAsType(source, R.id.qmfl_evaluation_tag, "field 'mQmflEvaluationTag'", QMUIFloatLayout.class);
    target.mIvEvaluateHead = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_head, "field 'mIvEvaluateHead'", ImageView.class);
    target.mTvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'mTvEvaluateName'", TextView.class);
    target.mTvEvaluateMessage = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_message, "field 'mTvEvaluateMessage'", TextView.class);
    target.mIvShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'mIvShopLogo'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvServicesEmployersNum = Utils.findRequiredViewAsType(source, R.id.tv_servicesEmployersNum, "field 'mTvServicesEmployersNum'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    // The store entry is a RelativeLayout, so a click anywhere inside that layout reaches onClick
    // unless a child consumes it.
    view = Utils.findRequiredView(source, R.id.btn_intoTheStoreToSee, "field 'mBtnIntoTheStoreToSee' and method 'onClick'");
    target.mBtnIntoTheStoreToSee = Utils.castView(view, R.id.btn_intoTheStoreToSee, "field 'mBtnIntoTheStoreToSee'", RelativeLayout.class);
    btnIntoTheStoreToSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_viewAllCases, "field 'mBtnViewAllCases' and method 'onClick'");
    target.mBtnViewAllCases = Utils.castView(view, R.id.btn_viewAllCases, "field 'mBtnViewAllCases'", TextView.class);
    btnViewAllCasesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The case banner is a second Banner, bound separately from mBanner near the top of the
    // screen.
    target.mBannerCase = Utils.findRequiredViewAsType(source, R.id.banner_case, "field 'mBannerCase'", Banner.class);
    target.mIvDetails = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'mIvDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop, "field 'mBtnShop' and method 'onClick'");
    target.mBtnShop = Utils.castView(view, R.id.btn_shop, "field 'mBtnShop'", TextView.class);
    btnShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'mBtnCollection' and method 'onClick'");
    target.mBtnCollection = Utils.castView(view, R.id.btn_collection, "field 'mBtnCollection'", TextView.class);
    btnCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wxconsulting, "field 'mBtnWxconsulting' and method 'onClick'");
    target.mBtnWxconsulting = Utils.castView(view, R.id.btn_wxconsulting, "field 'mBtnWxconsulting'", TextView.class);
    btnWxconsultingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_telephoneCounseling, "field 'mBtnTelephoneCounseling' and method 'onClick'");
    target.mBtnTelephoneCounseling = Utils.castView(view, R.id.btn_telephoneCounseling, "field 'mBtnTelephoneCounseling'", TextView.class);
    btnTelephoneCounselingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buyNow, "field 'mBtnBuyNow' and method 'onClick'");
    target.mBtnBuyNow = Utils.castView(view, R.id.btn_buyNow, "field 'mBtnBuyNow'", TextView.class);
    btnBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four containers are bound without listeners; the nested scroll view and the tab layout
    // bound first are the only scroll and tab widgets on this screen.
    target.mLlMargin = Utils.findRequiredViewAsType(source, R.id.ll_margin, "field 'mLlMargin'", LinearLayout.class);
    target.mMNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mMNestedScrollView'", NestedScrollView.class);
    target.mLlKhpj = Utils.findRequiredViewAsType(source, R.id.ll_khpj, "field 'mLlKhpj'", LinearLayout.class);
    target.mLlXiangq = Utils.findRequiredViewAsType(source, R.id.ll_xiangq, "field 'mLlXiangq'", LinearLayout.class);
  }

  /**
   * Returns the activity to its unbound state; call it when the views are no longer used, such as
   * when the activity is destroyed.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the field can be cleared before the activity's views are
    // released.
    ServiceDetailsActivity target = this.target;
    // A second unbind finds target already null and fails here rather than dereferencing cleared
    // view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before any other work so that a call made during or after this one hits the guard
    // above.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so that the activity holds no
    // views after unbinding.
    target.mMCommonTabLayout = null;
    target.mBtnMore = null;
    target.mBanner = null;
    target.mTvTitle = null;
    target.mQmFlTag = null;
    target.mTvPriceService = null;
    target.mTvAverageWorkingHours = null;
    target.mTvCorrespondingAverage = null;
    target.mTvTotalSales = null;
    target.mTvCollectNumber = null;
    target.mTvAttribute = null;
    target.mTvMargin = null;
    target.mTvCommentsNum = null;
    target.mBtnShowAll = null;
    target.mQmflEvaluationTag = null;
    target.mIvEvaluateHead = null;
    target.mTvEvaluateName = null;
    target.mTvEvaluateMessage = null;
    target.mIvShopLogo = null;
    target.mTvShopName = null;
    target.mTvServicesEmployersNum = null;
    target.mRate = null;
    target.mBtnIntoTheStoreToSee = null;
    target.mBtnViewAllCases = null;
    target.mBannerCase = null;
    target.mIvDetails = null;
    target.mBtnShop = null;
    target.mBtnCollection = null;
    target.mBtnWxconsulting = null;
    target.mBtnTelephoneCounseling = null;
    target.mBtnBuyNow = null;
    target.mLlMargin = null;
    target.mMNestedScrollView = null;
    target.mLlKhpj = null;
    target.mLlXiangq = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable through this binding.
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnIntoTheStoreToSeeView.setOnClickListener(null);
    btnIntoTheStoreToSeeView = null;
    btnViewAllCasesView.setOnClickListener(null);
    btnViewAllCasesView = null;
    btnShopView.setOnClickListener(null);
    btnShopView = null;
    btnCollectionView.setOnClickListener(null);
    btnCollectionView = null;
    btnWxconsultingView.setOnClickListener(null);
    btnWxconsultingView = null;
    btnTelephoneCounselingView.setOnClickListener(null);
    btnTelephoneCounselingView = null;
    btnBuyNowView.setOnClickListener(null);
    btnBuyNowView = null;
  }
}
