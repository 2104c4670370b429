/*
 * Binds PayHistoryActivity's eight text views, one for income and one for expenditure in each of
 * four periods. unbind() clears them once and throws if called again.
 */
package cn.ixvaro.app.activity.trading;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class PayHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value means the bindings are gone.
     */
    private PayHistoryActivity target;

    @UiThread
    public PayHistoryActivity_ViewBinding(PayHistoryActivity target) {
        // Uses the decor view as the root, so the activity's content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayHistoryActivity_ViewBinding(PayHistoryActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view that is not a TextView, throws with
        // the field named in the message.
        target.todayincome = Utils.findRequiredViewAsType(source, R.id.todayincome, "field 'todayincome'", TextView.class);
        target.todayoutcome = Utils.findRequiredViewAsType(source, R.id.todayoutcome, "field 'todayoutcome'", TextView.class);
        target.yesterincome = Utils.findRequiredViewAsType(source, R.id.yesterincome, "field 'yesterincome'", TextView.class);
        target.yesteroutcom = Utils.findRequiredViewAsType(source, R.id.yesteroutcom, "field 'yesteroutcom'", TextView.class);
        target.weeklyincome = Utils.findRequiredViewAsType(source, R.id.weeklyincome, "field 'weeklyincome'", TextView.class);
        target.weeklyoutcom = Utils.findRequiredViewAsType(source, R.id.weeklyoutcom, "field 'weeklyoutcom'", TextView.class);
        target.monthincome = Utils.findRequiredViewAsType(source, R.id.monthincome, "field 'monthincome'", TextView.class);
        target.monthoutcom = Utils.findRequiredViewAsType(source, R.id.monthoutcom, "field 'monthoutcom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this first makes any later unbind() call fail fast instead of clearing the
        // fields twice.
        this.target = null;

        target.todayincome = null;
        target.todayoutcome = null;
        target.yesterincome = null;
        target.yesteroutcom = null;
        target.weeklyincome = null;
        target.weeklyoutcom = null;
        target.monthincome = null;
        target.monthoutcom = null;
    }
}
