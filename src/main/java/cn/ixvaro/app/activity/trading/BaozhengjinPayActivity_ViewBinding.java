/*
 * Binds BaozhengjinPayActivity's three checkboxes and its amount text to fields. Clicks on the
 * three payment rows and on the confirm button all go to its onClick(View), which tells them apart
 * by view id. The four clickable views have no field in the activity; this class keeps them only
 * so unbind() can detach their listeners. unbind() clears everything once and throws if it is
 * called again.
 */
package cn.ixvaro.app.activity.trading;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.zpj.widget.checkbox.SmoothCheckBox;

public class BaozhengjinPayActivity_ViewBinding implements Unbinder {
  private BaozhengjinPayActivity target;

  private View llzhifubaopayView;

  private View llWeichatpayView;

  private View llOthersView;

  private View gotopayView;

  public BaozhengjinPayActivity_ViewBinding(BaozhengjinPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaozhengjinPayActivity_ViewBinding(final BaozhengjinPayActivity target, View source) {
    this.target = target;

    View view;
    // The checkboxes are bound only as fields; their click handlers are set in the activity's
    // initListener.
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkBox1'", SmoothCheckBox.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkBox2'", SmoothCheckBox.class);
    target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkBox3'", SmoothCheckBox.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The "method 'onClick'" text appears only in the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.llzhifubaopay, "method 'onClick'");
    llzhifubaopayView = view;
    // All four listeners call the same onClick and pass the tapped view, whose id chooses the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weichatpay, "method 'onClick'");
    llWeichatpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_others, "method 'onClick'");
    llOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotopay, "method 'onClick'");
    gotopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaozhengjinPayActivity target = this.target;
    // A null target marks bindings that are already released, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox1 = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
    target.tv_money = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    llzhifubaopayView.setOnClickListener(null);
    llzhifubaopayView = null;
    llWeichatpayView.setOnClickListener(null);
    llWeichatpayView = null;
    llOthersView.setOnClickListener(null);
    llOthersView = null;
    gotopayView.setOnClickListener(null);
    gotopayView = null;
  }
}
