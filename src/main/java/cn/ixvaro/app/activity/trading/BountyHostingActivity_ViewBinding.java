/*
 * Binds BountyHostingActivity's two price fields, both as EditText, and sends clicks on the
 * custody button to its no-argument onClick(). unbind() reverses this once and throws on a second
 * call.
 */
package cn.ixvaro.app.activity.trading;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class BountyHostingActivity_ViewBinding implements Unbinder {
  private BountyHostingActivity target;

  private View immediateCustodyBountyView;

  public BountyHostingActivity_ViewBinding(BountyHostingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BountyHostingActivity_ViewBinding(final BountyHostingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    // The button has no field in the activity; its view is kept here only so unbind() can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_immediateCustodyBounty, "method 'onClick'");
    immediateCustodyBountyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no parameter, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BountyHostingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mEtPrice = null;

    immediateCustodyBountyView.setOnClickListener(null);
    immediateCustodyBountyView = null;
  }
}
