/*
 * Butter Knife binding that assigns the XRecyclerView with id recyclerView to
 * MyCollectionActivity's field, checking its class so a different view type fails at bind time.
 * unbind() nulls the field, and a second unbind() throws IllegalStateException because the stored
 * target is already null.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
