/*
 * Binds TaskBarFragment's XRecyclerView field to its layout and clears it again on unbind.
 */
package cn.ixvaro.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;

public class TaskBarFragment_ViewBinding implements Unbinder {
  private TaskBarFragment target;

  public TaskBarFragment_ViewBinding(TaskBarFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an XRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskBarFragment target = this.target;
    // Throws on a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
