/*
 * Connects TuiguangjinPayActivity's view fields and click handler to the views of its layout, and
 * later disconnects them. The constructor looks up each required view and fails at once if one is
 * missing. It keeps the four clickable views in fields and routes their clicks to the activity's
 * onClick, and unbind reverses all of this. The three boxes get no listener here; the activity
 * sets those in initListener.
 */
package cn.ixvaro.app.activity.trading;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.zpj.widget.checkbox.SmoothCheckBox;

public class TuiguangjinPayActivity_ViewBinding implements Unbinder {
  private TuiguangjinPayActivity target;

  private View view7f0801e3;

  private View view7f0801e1;

  private View view7f0801db;

  private View view7f080166;

  /**
   * With only the activity given, every lookup starts from its window's decor view.
   */
  public TuiguangjinPayActivity_ViewBinding(TuiguangjinPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiguangjinPayActivity_ViewBinding(final TuiguangjinPayActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox11 = Utils.findRequiredViewAsType(source, R.id.checkbox11, "field 'checkBox11'", SmoothCheckBox.class);
    target.checkBox22 = Utils.findRequiredViewAsType(source, R.id.checkbox22, "field 'checkBox22'", SmoothCheckBox.class);
    target.checkBox33 = Utils.findRequiredViewAsType(source, R.id.checkbox33, "field 'checkBox33'", SmoothCheckBox.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", EditText.class);
    // Each clickable view is kept in a field only so unbind can remove its listener later. Its id
    // reaches onClick unchanged, and the switch there picks the branch.
    view = Utils.findRequiredView(source, R.id.llzhifubaopay, "method 'onClick'");
    view7f0801e3 = view;
    // The debouncing listener drops further clicks until the main thread's next frame, so a fast
    // double tap on gotopay runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weichatpay, "method 'onClick'");
    view7f0801e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_others, "method 'onClick'");
    view7f0801db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotopay, "method 'onClick'");
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuiguangjinPayActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox11 = null;
    target.checkBox22 = null;
    target.checkBox33 = null;
    target.tv_money = null;

    // Removing the listeners stops the views from keeping anonymous classes that hold the
    // activity.
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
    view7f0801db.setOnClickListener(null);
    view7f0801db = null;
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
