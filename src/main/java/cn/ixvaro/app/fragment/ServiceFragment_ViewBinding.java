/*
 * Binds ServiceFragment's header frame and its two RecyclerViews from the inflated layout,
 * throwing if any id is missing or has the wrong class. unbind() nulls those fields again and
 * throws if called a second time.
 */
package cn.ixvaro.app.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'mRecyclerViewLeft'", RecyclerView.class);
    target.mRecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'mRecyclerViewRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind() throw.
    this.target = null;

    target.mFlTop = null;
    target.mRecyclerViewLeft = null;
    target.mRecyclerViewRight = null;
  }
}
