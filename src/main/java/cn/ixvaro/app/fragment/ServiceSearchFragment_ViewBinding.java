/*
 * Connects ServiceSearchFragment's annotated fields and click handler to the views of its inflated
 * layout, and undoes that link. The constructor looks up each required view by id and casts it
 * into the matching fragment field. For the four buttons it also keeps the view and sets a
 * debouncing click listener that forwards to target.onClick. unbind clears the fragment fields and
 * those listeners and can run only once.
 */
package cn.ixvaro.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;

public class ServiceSearchFragment_ViewBinding implements Unbinder {
  private ServiceSearchFragment target;

  /**
   * The four button views are kept here so unbind can remove their listeners after the fragment's
   * own fields are cleared.
   */
  private View viewBtnSynthesize;

  private View viewBtnSales;

  private View viewBtnCreditFirst;

  private View viewBtnFilter;

  public ServiceSearchFragment_ViewBinding(final ServiceSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_synthesize, "field 'mBtnSynthesize' and method 'onClick'");
    target.mBtnSynthesize = Utils.castView(view, R.id.btn_synthesize, "field 'mBtnSynthesize'", TextView.class);
    viewBtnSynthesize = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sales, "field 'mBtnSales' and method 'onClick'");
    target.mBtnSales = Utils.castView(view, R.id.btn_sales, "field 'mBtnSales'", TextView.class);
    viewBtnSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_creditFirst, "field 'mBtnCreditFirst' and method 'onClick'");
    target.mBtnCreditFirst = Utils.castView(view, R.id.btn_creditFirst, "field 'mBtnCreditFirst'", TextView.class);
    viewBtnCreditFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'mBtnFilter' and method 'onClick'");
    target.mBtnFilter = Utils.castView(view, R.id.btn_filter, "field 'mBtnFilter'", TextView.class);
    viewBtnFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The recycler view only needs a typed lookup; it gets no click listener, so unbind keeps no
    // view of it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceSearchFragment target = this.target;
    // A second unbind throws here, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSynthesize = null;
    target.mBtnSales = null;
    target.mBtnCreditFirst = null;
    target.mBtnFilter = null;
    target.mRecyclerView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer
    // back to the fragment.
    viewBtnSynthesize.setOnClickListener(null);
    viewBtnSynthesize = null;
    viewBtnSales.setOnClickListener(null);
    viewBtnSales = null;
    viewBtnCreditFirst.setOnClickListener(null);
    viewBtnCreditFirst = null;
    viewBtnFilter.setOnClickListener(null);
    viewBtnFilter = null;
  }
}
