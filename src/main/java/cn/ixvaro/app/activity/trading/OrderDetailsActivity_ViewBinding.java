/*
 * Binds OrderDetailsActivity's text views, list, finish button and bottom bar, and routes clicks
 * on the finish button, close view and trust view to the activity's onClick(View). unbind() runs
 * once: it nulls the six fields, removes the three listeners, and throws if called again.
 */
package cn.ixvaro.app.activity.trading;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbinding; the check on it turns a second unbind into an IllegalStateException.
     */
    private OrderDetailsActivity target;

    /**
     * References to the clicked views, kept only so unbind() can detach their listeners.
     */
    private View view7f08009a;
    private View view7f080329;
    private View view7f080368;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // The decor view is the search root, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'mTvDetails'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'mTvBudget'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The finish button is both a field and a click target. It is looked up once as a plain
        // View, then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_finished, "field 'btnfinished' and method 'onClick'");
        target.btnfinished = Utils.castView(view, R.id.btn_finished, "field 'btnfinished'", TextView.class);
        view7f08009a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Lookup order does not matter, because each call is an independent required search of the
        // same root.
        target.guzhubottom = Utils.findRequiredViewAsType(source, R.id.ghost_view, "field 'guzhubottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
        view7f080329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trust, "method 'onClick'");
        view7f080368 = view;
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
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDetails = null;
        target.mTvPrice = null;
        target.mTvBudget = null;
        target.mRecyclerView = null;
        target.btnfinished = null;
        target.guzhubottom = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views stop referencing it.
        view7f08009a.setOnClickListener(null);
        view7f08009a = null;
        view7f080329.setOnClickListener(null);
        view7f080329 = null;
        view7f080368.setOnClickListener(null);
        view7f080368 = null;
    }
}
