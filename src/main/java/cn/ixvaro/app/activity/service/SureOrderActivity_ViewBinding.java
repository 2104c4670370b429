/*
 * Binds SureOrderActivity's views to its fields and sends clicks on three of them to its single
 * onClick(View), then undoes both in unbind(). The constructor looks up each view by resource id
 * under the source view, and fails when one is missing or has the wrong type. The three clickable
 * views are also kept in fields of this class, so unbind() can detach their listeners. Call
 * unbind() at most once per instance; a second call throws.
 */
package cn.ixvaro.app.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class SureOrderActivity_ViewBinding implements Unbinder {
  private SureOrderActivity target;

  private View btnSubmitView;

  private View jianshaotvView;

  private View zengjiapriceView;

  /**
   * The search root is the activity's window decor view, so the activity's layout must already be
   * set when this runs.
   */
  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mEtYouWantToDo = Utils.findRequiredViewAsType(source, R.id.et_youWantToDo, "field 'mEtYouWantToDo'", EditText.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'mTvUnitPrice'", TextView.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    target.mEtNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", EditText.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The description strings are used only in the error raised when the id is absent. One lookup
    // serves both the field (via castView) and the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianshaotv, "field 'jianshaotv' and method 'onClick'");
    target.jianshaotv = Utils.castView(view, R.id.jianshaotv, "field 'jianshaotv'", TextView.class);
    jianshaotvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zengjiaprice, "field 'zengjiaprice' and method 'onClick'");
    target.zengjiaprice = Utils.castView(view, R.id.zengjiaprice, "field 'zengjiaprice'", TextView.class);
    zengjiapriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // numberprice is bound without a listener, so unbind() only nulls its field.
    target.numberprice = Utils.findRequiredViewAsType(source, R.id.numberprice, "field 'numberprice'", TextView.class);
  }

  @Override
  public void unbind() {
    SureOrderActivity target = this.target;
    // target doubles as the bound flag: null means unbind() already ran, so a repeat call fails
    // here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtYouWantToDo = null;
    target.mTvUnitPrice = null;
    target.mEtContact = null;
    target.mEtNote = null;
    target.mTvPrice = null;
    target.mBtnSubmit = null;
    target.jianshaotv = null;
    target.zengjiaprice = null;
    target.numberprice = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener and, through it, the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    jianshaotvView.setOnClickListener(null);
    jianshaotvView = null;
    zengjiapriceView.setOnClickListener(null);
    zengjiapriceView = null;
  }
}
