/*
 * Connects SetStoreInfoActivity's view fields to views found under a root view, and routes taps on
 * the activate-store button to the activity's no-argument onClick(). The one-argument constructor
 * uses the window's decor view as that root. unbind() undoes the work, so it may run only after
 * construction and only once.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;
import cn.ixvaro.app.view.SinglePictureUploadView;

public class SetStoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private SetStoreInfoActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the activate button.
   */
  private View view2131297092;

  public SetStoreInfoActivity_ViewBinding(SetStoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetStoreInfoActivity_ViewBinding(final SetStoreInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mUpvStoreImage = Utils.findRequiredViewAsType(source, R.id.upv_storeImage, "field 'mUpvStoreImage'", SinglePictureUploadView.class);
    target.mEtShopName = Utils.findRequiredViewAsType(source, R.id.et_shopName, "field 'mEtShopName'", EditText.class);
    target.mUpvIdcardPositive = Utils.findRequiredViewAsType(source, R.id.upv_idcard_positive, "field 'mUpvIdcardPositive'", SinglePictureUploadView.class);
    target.mUpvIdcardVerso = Utils.findRequiredViewAsType(source, R.id.upv_idcard_verso, "field 'mUpvIdcardVerso'", SinglePictureUploadView.class);
    // The view is looked up as a plain View first because the same object is both cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_activateStoreImmediately, "field 'mBtnActivateStoreImmediately' and method 'onClick'");
    target.mBtnActivateStoreImmediately = Utils.castView(view, R.id.btn_activateStoreImmediately, "field 'mBtnActivateStoreImmediately'", TextView.class);
    view2131297092 = view;
    // A debouncing listener swallows a quick repeat tap, so the activity's onClick() is not run
    // twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etwechatname = Utils.findRequiredViewAsType(source, R.id.et_wechatname, "field 'etwechatname'", EditText.class);
  }

  @Override
  public void unbind() {
    SetStoreInfoActivity target = this.target;
    // A second call throws IllegalStateException instead of quietly nulling fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpvStoreImage = null;
    target.mEtShopName = null;
    target.mUpvIdcardPositive = null;
    target.mUpvIdcardVerso = null;
    target.mBtnActivateStoreImmediately = null;
    target.etwechatname = null;

    // The anonymous listener captures the final target, so leaving it attached would keep the
    // activity reachable through the button.
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
  }
}
