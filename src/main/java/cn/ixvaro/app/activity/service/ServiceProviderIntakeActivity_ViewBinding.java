/*
 * Binds ServiceProviderIntakeActivity's check-in TextView from a view tree and sends its clicks,
 * debounced, to the activity's no-argument onClick; unbind undoes both and can succeed only once.
 */
package cn.ixvaro.app.activity.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class ServiceProviderIntakeActivity_ViewBinding implements Unbinder {
  private ServiceProviderIntakeActivity target;

  private View btnImmediatelyCheckInView;

  public ServiceProviderIntakeActivity_ViewBinding(ServiceProviderIntakeActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceProviderIntakeActivity_ViewBinding(final ServiceProviderIntakeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if no view has this id; the text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_immediatelyCheckIn, "field 'mBtnImmediatelyCheckIn' and method 'onClick'");
    target.mBtnImmediatelyCheckIn = Utils.castView(view, R.id.btn_immediatelyCheckIn, "field 'mBtnImmediatelyCheckIn'", TextView.class);
    btnImmediatelyCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceProviderIntakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnImmediatelyCheckIn = null;

    // The listener captures the final target, so removing it stops the view from holding the
    // activity.
    btnImmediatelyCheckInView.setOnClickListener(null);
    btnImmediatelyCheckInView = null;
  }
}
