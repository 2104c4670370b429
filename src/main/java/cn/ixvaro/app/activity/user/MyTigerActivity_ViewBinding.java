/*
 * Looks up three required views in a MyTigerActivity's view tree and stores them in that
 * activity's fields, then clears those fields on unbind. Binding happens in the constructor, and
 * unbind is allowed once.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.view.ItemOptionView;

public class MyTigerActivity_ViewBinding implements Unbinder {
    private MyTigerActivity target;

    public MyTigerActivity_ViewBinding(MyTigerActivity target) {
        // The window's decor view is the search root, so the activity's content must already be
        // set or every lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public MyTigerActivity_ViewBinding(MyTigerActivity target, View source) {
        this.target = target;

        target.moneyfound = Utils.findRequiredViewAsType(source, R.id.moneyfound, "field 'moneyfound'", TextView.class);
        target.gotixian = Utils.findRequiredViewAsType(source, R.id.tixiango, "field 'gotixian'", ItemOptionView.class);
        target.jiaoyihhistory = Utils.findRequiredViewAsType(source, R.id.jiaoyihhistory, "field 'jiaoyihhistory'", ItemOptionView.class);
    }

    @Override
    public void unbind() {
        MyTigerActivity target = this.target;
        // The first unbind nulls target, so a second call stops here instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moneyfound = null;
        target.gotixian = null;
        target.jiaoyihhistory = null;
    }
}
