/*
 * Finds the XRecyclerView with id recyclerView for ServiceManageFragment, throwing if it is absent
 * or of another class. unbind() clears that field and throws if called a second time.
 */
package cn.ixvaro.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;

public class ServiceManageFragment_ViewBinding implements Unbinder {
  private ServiceManageFragment target;

  public ServiceManageFragment_ViewBinding(ServiceManageFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
