/*
 * Binds the XRecyclerView with id recyclerView into ChooseServiceWantActivity's mRecyclerView
 * field and sets that field back to null on unbind. A missing or mistyped view throws from the
 * constructor.
 */
package cn.ixvaro.app.activity.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.recyclerView.XRecyclerView;

public class ChooseServiceWantActivity_ViewBinding implements Unbinder {
    private ChooseServiceWantActivity target;

    public ChooseServiceWantActivity_ViewBinding(ChooseServiceWantActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseServiceWantActivity_ViewBinding(ChooseServiceWantActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, because the first one left target null.
        ChooseServiceWantActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
