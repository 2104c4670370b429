/*
 * Binds the fragment's recycler view field to the view with id recyclerView when constructed, and
 * clears that field in unbind. findRequiredViewAsType fails if the view is missing or has another
 * type. A second unbind throws, because target is already null.
 */
package cn.ixvaro.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;

public class CaseManageFragment_ViewBinding implements Unbinder {
  private CaseManageFragment target;

  public CaseManageFragment_ViewBinding(CaseManageFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CaseManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
