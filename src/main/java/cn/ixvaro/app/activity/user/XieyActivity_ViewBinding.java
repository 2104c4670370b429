/*
 * Finds XieyActivity's single content text view under a root view (by default the window's decor
 * view) and nulls it again in unbind().
 */
package cn.ixvaro.app.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class XieyActivity_ViewBinding implements Unbinder {
  private XieyActivity target;

  public XieyActivity_ViewBinding(XieyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XieyActivity_ViewBinding(XieyActivity target, View source) {
    this.target = target;

    target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
  }

  @Override
  public void unbind() {
    XieyActivity target = this.target;
    // A second unbind() throws IllegalStateException instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview_content = null;
  }
}
