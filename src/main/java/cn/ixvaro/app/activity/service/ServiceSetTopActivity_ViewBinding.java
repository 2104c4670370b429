/*
 * Looks up ServiceSetTopActivity's recyclerView by id and stores it in mRecyclerView; unbind
 * clears that field and throws if called a second time.
 */
package cn.ixvaro.app.activity.service;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;

public class ServiceSetTopActivity_ViewBinding implements Unbinder {
  private ServiceSetTopActivity target;

  public ServiceSetTopActivity_ViewBinding(ServiceSetTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceSetTopActivity_ViewBinding(ServiceSetTopActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an XRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceSetTopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeat call trips the check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
