/*
 * Binds UpdateShopAvatarActivity's image view and its two tappable texts to the layout, and
 * forwards taps on the texts to the activity's onClick(View). The one-argument constructor uses
 * the window's decor view. unbind() nulls the fields and removes both listeners, and it must run
 * only once.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class UpdateShopAvatarActivity_ViewBinding implements Unbinder {
  private UpdateShopAvatarActivity target;

  /**
   * The two stored views are the ones that receive listeners, kept so unbind() can detach them.
   */
  private View view2131296363;

  private View view2131296695;

  public UpdateShopAvatarActivity_ViewBinding(UpdateShopAvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateShopAvatarActivity_ViewBinding(final UpdateShopAvatarActivity target,
      View source) {
    this.target = target;

    View view;
    // The image view is only looked up. It gets no listener, so it needs no stored view field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.upv_storeImage, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choosepic, "field 'choosepic' and method 'onClick'");
    target.choosepic = Utils.castView(view, R.id.choosepic, "field 'choosepic'", TextView.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's switch can tell "choose picture" from
        // "confirm change".
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surechange, "field 'surechange' and method 'onClick'");
    target.surechange = Utils.castView(view, R.id.surechange, "field 'surechange'", TextView.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateShopAvatarActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.choosepic = null;
    target.surechange = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
  }
}
