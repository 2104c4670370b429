/*
 * ButterKnife binding for TixianActivitiy. It finds the three check boxes and the amount field,
 * and attaches click listeners to the three method rows and the submit button, all forwarding to
 * the activity's onClick. Each view that gets a listener is kept in a field, so unbind can detach
 * its listener and drop the reference.
 */
package cn.ixvaro.app.activity.trading;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.zpj.widget.checkbox.SmoothCheckBox;

public class TixianActivitiy_ViewBinding implements Unbinder {
  private TixianActivitiy target;

  /**
   * Keeps the llzhifubaopay row so unbind can remove its click listener. The next three fields do
   * the same for the other clickable views.
   */
  private View view7f0801e3;

  private View view7f0801e1;

  private View view7f0801db;

  private View view7f080166;

  public TixianActivitiy_ViewBinding(TixianActivitiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public TixianActivitiy_ViewBinding(final TixianActivitiy target, View source) {
    this.target = target;

    View view;
    target.checkBox11 = Utils.findRequiredViewAsType(source, R.id.checkbox11, "field 'checkBox11'", SmoothCheckBox.class);
    target.checkBox22 = Utils.findRequiredViewAsType(source, R.id.checkbox22, "field 'checkBox22'", SmoothCheckBox.class);
    target.checkBox33 = Utils.findRequiredViewAsType(source, R.id.checkbox33, "field 'checkBox33'", SmoothCheckBox.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llzhifubaopay, "method 'onClick'");
    view7f0801e3 = view;
    // DebouncingOnClickListener drops further clicks that arrive before its posted re-enable runs,
    // so a burst of taps reaches onClick once.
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
    // The submit button shares onClick with the rows; the activity tells them apart by view id.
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
    TixianActivitiy target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox11 = null;
    target.checkBox22 = null;
    target.checkBox33 = null;
    target.tv_money = null;

    // Detaching the listeners keeps these views from calling onClick on an activity whose bindings
    // are gone.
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
