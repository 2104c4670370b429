/*
 * Binds a checkout screen's views to CheckstandActivity: three SmoothCheckBox fields, an amount
 * TextView, and four clickable views whose clicks all go to the activity's single onClick(View).
 * Every lookup is required, so the activity's layout must contain each id before the constructor
 * runs. unbind() reverses this once: it nulls the activity's fields and detaches the four
 * listeners, and a second call throws.
 */
package cn.ixvaro.app.activity.trading;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.zpj.widget.checkbox.SmoothCheckBox;

public class CheckstandActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind() can reach the activity; it becomes null after unbinding, which is how
     * a repeated unbind is detected.
     */
    private CheckstandActivity target;

    /**
     * Kept so unbind() can remove the listeners set on these four clickable views.
     */
    private View view7f0801e3;
    private View view7f0801e1;
    private View view7f0801db;
    private View view7f080166;

    @UiThread
    public CheckstandActivity_ViewBinding(CheckstandActivity target) {
        // Uses the window's decor view as the search root, so the whole activity hierarchy is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckstandActivity_ViewBinding(final CheckstandActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkBox1'", SmoothCheckBox.class);
        target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkBox2'", SmoothCheckBox.class);
        target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkBox3'", SmoothCheckBox.class);
        target.downMonely = Utils.findRequiredViewAsType(source, R.id.downMonely, "field 'downMonely'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llzhifubaopay, "method 'onClick'");
        view7f0801e3 = view;
        // All four listeners forward to the same onClick, so the activity tells the views apart by
        // id; the debouncing base drops rapid repeat taps.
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
    @CallSuper
    public void unbind() {
        CheckstandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox1 = null;
        target.checkBox2 = null;
        target.checkBox3 = null;
        target.downMonely = null;

        // Dropping the listeners removes the anonymous classes that capture the activity, so the
        // views no longer reference it.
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
