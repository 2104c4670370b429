/*
 * Binds the five views of a SearchInputActivity layout to its fields and routes clicks on the
 * delete and search buttons to its onClick, whose switch separates them by id. Those two buttons
 * are also held privately so unbind can detach their listeners. unbind nulls the target's fields,
 * removes the listeners and clears its own references; because target is nulled first, a second
 * call throws IllegalStateException.
 */
package cn.ixvaro.app.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class SearchInputActivity_ViewBinding implements Unbinder {
  private SearchInputActivity target;

  private View view7f080092;

  private View view7f0800c4;

  public SearchInputActivity_ViewBinding(SearchInputActivity target) {
    // Uses the window's decor view as the root, so the ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchInputActivity_ViewBinding(final SearchInputActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", ImageView.class);
    view7f080092 = view;
    // The debouncing wrapper drops rapid repeat clicks before they reach the activity; the search
    // button gets the same kind of listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The float layout, grid and text box are not clickable here, so each is found and cast in one
    // call with no extra reference kept.
    target.mQflRecentSearch = Utils.findRequiredViewAsType(source, R.id.qfl_recent_search, "field 'mQflRecentSearch'", QMUIFloatLayout.class);
    target.mRecyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot, "field 'mRecyclerViewHot'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDelete = null;
    target.mQflRecentSearch = null;
    target.mRecyclerViewHot = null;
    target.mEtSearch = null;
    target.mBtnSearch = null;

    // Removing the listeners ends the views' references to the anonymous listeners, which hold the
    // activity.
    view7f080092.setOnClickListener(null);
    view7f080092 = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
  }
}
